/*
 * Registration screen callbacks: the token on success, image captcha visibility, and confirmation
 * that the SMS code was sent.
 */
package com.calraria.client.mvp.v

import com.calraria.baselibrary.mvp.IBaseView

interface IUserRegisterView : IBaseView {
    /**
     * 注册成功
     */
    fun registerSuccess(token: String)

    /**
     * 是否显示图形验证码布局
     */
    fun showImageCodeView(isShow: Boolean)

    /**
     * 短信验证码发送成功
     */
    fun smsSendSuccess()
}
