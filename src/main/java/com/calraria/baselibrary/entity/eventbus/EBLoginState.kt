/*
 * Carries a login outcome as an event payload: which login route was used, as one of the companion
 * constants, and whether the user ended up logged in. Both setters return the same instance, so
 * the two values can be set in one chained expression.
 */
package com.calraria.baselibrary.entity.eventbus

/**
 * @desc 登录状态的枚举
 */
class EBLoginState {
    /**
     * Defaults to 0, which matches none of the constants 1 to 7 below, so an unset value differs
     * from every login type.
     */
    var enter: Int = 0
        private set
    var isLogin: Boolean = false
        private set

    fun setEnter(enter: Int): EBLoginState {
        this.enter = enter
        return this
    }

    fun setLogin(login: Boolean): EBLoginState {
        isLogin = login
        return this
    }

    companion object {

        const val VERIFY_CODE_LOGIN = 1//验证码登录
        const val ACCOUNT_PASSWORD_LOGIN = 2//账号密码登录
        const val ACCOUNT_REGISTER_LOGIN = 3//账号密码注册登录
        const val ONE_KEY_LOGIN = 4//一键登录
        const val WECHAT_ACCOUNT_LOGIN = 5//微信账号密码登录
        const val WECHAT_ONE_KEY_LOGIN = 6//微信一键登录
        const val WECHAT_VERIFICATION_LOGIN = 7//微信验证码登录
    }
}
