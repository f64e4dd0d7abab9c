/*
 * Blocks ARouter navigation to pages that need login while no user token is stored, and starts the
 * one-key login flow instead. At init it registers itself as a login-state listener and uses
 * reflection to collect every @MustLogin field value from the nested classes of ARouterUrlManager
 * as the list of guarded paths. In process, a guarded path with no token is rebuilt into an
 * "app:/" URL that carries its extras and is passed to OneKeyLoginEngine, and the navigation is
 * interrupted; anything else continues. When login succeeds, the entry string it receives is
 * forwarded to AdvertisingRouterEngine.skip.
 */
package com.calraria.baselibrary.router

import android.content.Context
import android.net.Uri
import android.text.TextUtils
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Interceptor
import com.alibaba.android.arouter.facade.callback.InterceptorCallback
import com.alibaba.android.arouter.facade.template.IInterceptor
import com.calraria.baselibrary.annotation.MustLogin
import com.calraria.baselibrary.engine.AdvertisingRouterEngine
import com.calraria.baselibrary.engine.loginEngine.ILoginBackCall
import com.calraria.baselibrary.engine.loginEngine.LoginNotificationEngine
import com.calraria.baselibrary.engine.loginEngine.OneKeyLoginEngine
import com.calraria.baselibrary.entity.respond.RespUserInfoEntity
import com.calraria.baselibrary.utils.L
import com.calraria.baselibrary.utils.MmkvUtils

@Interceptor(priority = 1)
class LoginInterceptor : IInterceptor, ILoginBackCall {
    /**
     * Route paths that need login. The list is filled once in init and only read in process, so a
     * path not listed here is never blocked.
     */
    private var mListNeedLogin: MutableList<String> = ArrayList()
    /**
     * The listener is registered under this class's simple name, so a second init replaces the
     * earlier entry rather than adding a new one.
     */
    override fun init(context: Context?) {
        //注册登录回掉
        LoginNotificationEngine.loginStateChangeMap[javaClass.simpleName] = this
        //获取 ARouterUrlManager 的内部类
        val className: Array<Class<*>> = ARouterUrlManager::class.java.declaredClasses
        // Only fields declared directly in nested classes are scanned; fields declared on
        // ARouterUrlManager itself are not examined.
        for (i in className.indices) {

            className[i].declaredFields.forEach {
                //使用注解的属性 并添加到 拦截类型的集合中
                if (it.isAnnotationPresent(MustLogin::class.java)) {
                    // Annotated fields must hold String values, since the value read here is cast
                    // straight to String.
                    val obj = it.get(it.name)
                    mListNeedLogin.add(obj as String)
                }
            }
        }
    }

    override fun process(postcard: Postcard?, callback: InterceptorCallback?) {
        // A stored token means the user is logged in, so every route passes without checking the
        // list.
        if (isLogin()) {
            callback?.onContinue(postcard)
        } else {
            mListNeedLogin.forEach {
                // Paths are compared exactly, so a page reached through a different path string is
                // not guarded.
                if (it == postcard?.path) {
                    /**
                     * 为满足登录后可以跳转(可能自己也需要解析逻辑)
                     * 进行第一次拼接
                     */
                    val extras = postcard.extras
                    // Rebuilds the extras as a query string so the same page can be opened after
                    // login. For example, extras {id="5"} give "?id=5". Keys and values are
                    // URL-encoded, and non-String extras use their string form.
                    val str: StringBuffer = StringBuffer()
                    extras?.keySet()?.forEach { key: String? ->
                        when (str.isEmpty()) {
                            true -> str.append("?${Uri.encode(key)}=${Uri.encode(extras.get(key)?.toString())}")
                            false -> str.append("&${Uri.encode(key)}=${Uri.encode(extras.get(key)?.toString())}")
                        }
                    }
                    var tempPath: String = it
                    if (str.isNotEmpty()) {
                        tempPath += str
                    }
                    /**
                     * 进行第二次拼接【确保跳转】
                     */
                    val target = "app:/$tempPath"
                    val loginEngine = OneKeyLoginEngine()
                    loginEngine.init().toLogin(target)
                    // Interrupting stops ARouter from opening the page, and return leaves the loop
                    // so onContinue is not also called.
                    callback?.onInterrupt(LoginThrowable())
                    return
                }
            }
            // Reached only when no guarded path matched, so unprotected pages open without a
            // token.
            callback?.onContinue(postcard)
        }
    }

    /**
     * Its message names LoginThrowable itself, because javaClass here refers to this nested class.
     */
    class LoginThrowable : Throwable() {
        override val message: String?
            get() = "需要登录/被${javaClass.simpleName}拦截"
    }

    fun isLogin(): Boolean {
        // A null or empty "UserToken" from MmkvUtils both count as logged out.
        return !TextUtils.isEmpty(MmkvUtils.readUserString("UserToken"))
    }

    /**
     * Logs the entry string and routes to it through AdvertisingRouterEngine.
     */
    override fun onLoginSuccess(enter: String) {
        L.i("${javaClass.simpleName}---->?\t${enter}")
        AdvertisingRouterEngine.get().skip(enter)
    }

    override fun onLoginUserInfo(enter: String, userInfo: RespUserInfoEntity.UserInfo) {

    }

    override fun onQuitLogin() {

    }
}
