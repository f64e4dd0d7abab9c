package com.calraria.baselibrary.engine.loginEngine

import android.app.Activity
import android.text.TextUtils

import com.alibaba.android.arouter.launcher.ARouter
import com.calraria.baselibrary.BaseApplication
import com.calraria.baselibrary.engine.PushEngine
import com.calraria.baselibrary.entity.WeChatCallTypeEntity
import com.calraria.baselibrary.entity.eventbus.EBLoginState
import com.calraria.baselibrary.entity.eventbus.EBWeChatBindSuccess
import com.calraria.baselibrary.entity.respond.BaseError
import com.calraria.baselibrary.entity.respond.RespLogin
import com.calraria.baselibrary.net.RetrofitUtils
import com.calraria.baselibrary.router.ARouterUrlManager
import com.calraria.baselibrary.utils.MmkvUtils
import com.google.gson.Gson
import com.tencent.mm.opensdk.modelmsg.SendAuth

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/*
 * @describe 微信登录
 * toLogin asks WeChat for an auth code; WXEntryActivity hands the code back through
 * requestLogin, which exchanges it for a login. A WeChat account with no phone bound yet (no
 * token in the answer) goes to the bind page, and the bind success event finishes the login.
 */
class WeChatLoginEngine private constructor() {

    private var mEnter: Int = 0
    private var mOnWeChatLoginListener: OnWeChatLoginListener? = null

    /**
     * 发起微信授权
     * @param enter 登录入口（EBLoginState 中的登录类型），登录成功时随事件发出
     */
    fun toLogin(activity: Activity, enter: Int, onWeChatLoginListener: OnWeChatLoginListener) {
        mEnter = enter
        mOnWeChatLoginListener = onWeChatLoginListener
        val req = SendAuth.Req()
        req.scope = "snsapi_userinfo"
        req.state = activity.packageName
        // WeChat echoes the transaction back, which tells WXEntryActivity this is a login.
        req.transaction = Gson().toJson(WeChatCallTypeEntity().setType(LOGIN))
        BaseApplication.getIwxapi().sendReq(req)
    }

    /**
     * 用微信授权码登录
     */
    fun requestLogin(code: String) {
        val enter = mEnter
        RetrofitUtils.getUserService()
            .weChatLogin(code)
            .compose(RetrofitUtils.io2UIThread())
            .subscribe({ result ->
                val data: RespLogin = result.response
                if (data.error != null) {
                    mOnWeChatLoginListener?.loginFail(data.error)
                } else if (!TextUtils.isEmpty(data.token)) {
                    loginSuccess(enter, data.token)
                    mOnWeChatLoginListener?.onLoginSuccess(enter, data)
                } else {
                    // No phone bound to this WeChat account yet: bind one, then log in.
                    mOnWeChatLoginListener?.onSkipBindAccount(enter, data)
                    ARouter.getInstance().build(ARouterUrlManager.APP.WE_CHAT_BIND)
                        .withObject(ARouterUrlManager.KEY_WE_CHAT_BIND_DATA, data)
                        .withInt(ARouterUrlManager.KEY_WE_CHAT_LOGIN_ENTER, enter)
                        .navigation()
                }
            }) { throwable ->
                throwable.printStackTrace()
                mOnWeChatLoginListener?.loginError(throwable)
            }
    }

    /**
     * 微信绑定手机号成功：enter 0 是已登录用户在账户设置里绑定，不是登录
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onWeChatBindSuccess(bindSuccess: EBWeChatBindSuccess) {
        if (bindSuccess.enter != 0 && !TextUtils.isEmpty(bindSuccess.token)) {
            loginSuccess(bindSuccess.enter, bindSuccess.token!!)
        }
    }

    /**
     * Same order as the other logins: token, push id, then the login event.
     */
    private fun loginSuccess(enter: Int, token: String) {
        MmkvUtils.insertUser("UserToken", token)
        PushEngine.get().uploadPushId()
        EventBus.getDefault().post(EBLoginState().setLogin(true).setEnter(enter))
    }

    interface OnWeChatLoginListener {
        fun loginError(e: Throwable)

        fun loginFail(error: BaseError.Error)

        fun onLoginSuccess(enter: Int, data: RespLogin)

        fun onSkipBindAccount(enter: Int, data: RespLogin)
    }

    companion object {
        const val LOGIN = "Login"

        private var instance: WeChatLoginEngine? = null

        @JvmStatic
        @Synchronized
        fun getInstance(): WeChatLoginEngine {
            if (instance == null) {
                val engine = WeChatLoginEngine()
                EventBus.getDefault().register(engine)
                instance = engine
            }
            return instance!!
        }
    }
}
