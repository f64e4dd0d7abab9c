/*
 * A single success callback and a single failure callback for a user-info modification.
 */
package com.calraria.service_user.mvp.v

import com.calraria.baselibrary.mvp.IBaseView

interface IModifyUserInfoView : IBaseView {
    fun modifySuccess()
    fun modifyFail()
}
