package com.calraria.baselibrary.engine.loginEngine

import com.calraria.baselibrary.entity.respond.RespUserInfoEntity

/**
 * @desc 登录状态回调；通过 LoginNotificationEngine.loginStateChangeMap 注册
 */
interface ILoginBackCall {
    /**
     * 登录成功
     * @param enter 发起登录时传给 OneKeyLoginEngine.toLogin 的标记
     */
    fun onLoginSuccess(enter: String)

    /**
     * 登录成功后用户信息加载完成
     */
    fun onLoginUserInfo(enter: String, userInfo: RespUserInfoEntity.UserInfo)

    /**
     * 退出登录
     */
    fun onQuitLogin()
}
