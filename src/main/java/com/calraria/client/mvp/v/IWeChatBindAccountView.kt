/*
 * Callbacks for binding a WeChat login to an account: success with an enter value and token, SMS
 * sent, and captcha visibility.
 */
package com.calraria.client.mvp.v

import com.calraria.baselibrary.mvp.IBaseView

interface IWeChatBindAccountView : IBaseView {
    /**
     * 微信绑定账号成功
     */
    fun weChatBindAccountSuccess(enter: Int, token: String)

    /**
     * 短信验证码成功
     */
    fun smsCodeRequestSuccess()

    /**
     * 是否显示图形验证码布局
     */
    fun showImageCodeView(isShow: Boolean)
}
