/*
 * Adds one argument-free callback, systemMessageData; no message data passes through it.
 */
package com.calraria.service_user.mvp.v

import com.calraria.baselibrary.mvp.IBaseView

interface ISystemMessageView:IBaseView {

    fun systemMessageData()
}
