/*
 * Callbacks for SMS code login: code sent, captcha visibility, and the token on success.
 */
package com.calraria.client.mvp.v

import com.calraria.baselibrary.mvp.IBaseView

interface IVerificationCodeLoginView : IBaseView {
    /**
     * 短信验证码成功
     */
    fun smsCodeRequestSuccess()

    /**
     * 是否显示图形验证码布局
     */
    fun showImageCodeView(isShow: Boolean)

    fun loginSuccess(token: String)
}
