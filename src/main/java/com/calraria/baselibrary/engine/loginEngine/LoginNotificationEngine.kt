package com.calraria.baselibrary.engine.loginEngine

/**
 * @desc 登录状态通知：页面以类名为 key 注册自己，销毁时移除
 */
object LoginNotificationEngine {

    val loginStateChangeMap: HashMap<String, ILoginBackCall> = HashMap()

    init {
        // Whoever registers here must hear about logins, so the login state observer starts with
        // the first registration.
        OneKeyLoginEngine.observeLoginState()
    }
}
