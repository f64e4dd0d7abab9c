/*
 * Screen callback that receives the token after a successful account login.
 */
package com.calraria.client.mvp.v

import com.calraria.baselibrary.mvp.IBaseView

interface IAccountLoginView : IBaseView {
    /**
     * 登录成功
     */
    fun loginSuccess(token: String)
}
