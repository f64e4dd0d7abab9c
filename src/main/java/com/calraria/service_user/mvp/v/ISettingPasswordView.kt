/*
 * Separate callbacks for a successfully set password and a successfully sent SMS.
 */
package com.calraria.service_user.mvp.v

import com.calraria.baselibrary.mvp.IBaseView

interface ISettingPasswordView : IBaseView {
    fun setPasswordSuccess()
    fun smsSendSuccess()
}
