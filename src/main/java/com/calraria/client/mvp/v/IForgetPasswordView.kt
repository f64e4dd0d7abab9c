/*
 * Callbacks for the password reset flow: showing or hiding the image captcha, confirming the SMS
 * was sent, and confirming the password change.
 */
package com.calraria.client.mvp.v

import com.calraria.baselibrary.mvp.IBaseView

interface IForgetPasswordView : IBaseView {
    /**
     * 是否显示图形验证码视图
     */
    fun showImageCodeView(isShow: Boolean)

    /**
     * 短信发送成功
     */
    fun smsSendSuccess()

    /**
     * 修改密码成功
     */
    fun modifyPasswordSuccess()
}
