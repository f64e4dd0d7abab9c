package com.calraria.baselibrary.engine.loginEngine

import android.text.TextUtils

import com.alibaba.android.arouter.launcher.ARouter
import com.calraria.baselibrary.entity.eventbus.EBLoginState
import com.calraria.baselibrary.entity.respond.RespUserInfoEntity
import com.calraria.baselibrary.net.RetrofitUtils
import com.calraria.baselibrary.router.ARouterUrlManager
import com.calraria.baselibrary.utils.MmkvUtils
import com.calraria.baselibrary.utils.VerifyUtils
import com.google.gson.Gson

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * @desc 登录入口
 * The carrier's one-key sign-in can't be had here, so toLogin opens the app's own
 * verification-code login. enter is kept until a login state arrives from the login screens
 * (EBLoginState): every registered ILoginBackCall then gets onLoginSuccess(enter), and
 * onLoginUserInfo(enter, userInfo) once the user's info is loaded; a logout gives onQuitLogin.
 */
class OneKeyLoginEngine @Inject constructor() {

    fun init(): OneKeyLoginEngine {
        observeLoginState()
        return this
    }

    /**
     * 去登录
     * @param enter 登录成功后原样回传给 ILoginBackCall.onLoginSuccess，用于继续登录前的操作
     */
    fun toLogin(enter: String = "") {
        sEnter = enter
        ARouter.getInstance().build(ARouterUrlManager.APP.VERIFICATION_CODE_LOGIN).navigation()
    }

    /**
     * Only one instance (the first one init'ed) stays registered with EventBus.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginState(loginState: EBLoginState) {
        if (loginState.isLogin) {
            val enter = sEnter
            sEnter = ""
            listeners().forEach { it.onLoginSuccess(enter) }
            loadUserInfo(enter)
        } else {
            sEnter = ""
            listeners().forEach { it.onQuitLogin() }
        }
    }

    /**
     * 登录后获取用户信息，写入 MMKV 后通知
     */
    private fun loadUserInfo(enter: String) {
        RetrofitUtils.getUserService()
            .userInfo("")
            .compose(RetrofitUtils.io2UIThread())
            .subscribe({ result ->
                val user = result.response?.user
                if (TextUtils.isEmpty(user)) {
                    return@subscribe
                }
                // The user field arrives AES-encrypted: decrypt, then parse.
                val decryption = VerifyUtils.getInstance().decryption(user)
                val fromJson = Gson().fromJson(decryption, RespUserInfoEntity.UserInfo::class.java)
                    ?: return@subscribe
                // Same keys as the main page writes, so isLogin() and the user getters are current
                // before the listeners run.
                MmkvUtils.insertUser("id", fromJson.id)
                MmkvUtils.insertUser("phone", fromJson.phone)
                MmkvUtils.insertUser("account", fromJson.account)
                MmkvUtils.insertUser("avatar", fromJson.avatar)
                MmkvUtils.insertUser("nickName", fromJson.nickname)
                MmkvUtils.insertUser("sex", fromJson.sex)
                MmkvUtils.insertUser("birthday", fromJson.birthday)
                MmkvUtils.insertUser("type", fromJson.type)
                MmkvUtils.insertUser("mini_open_id", fromJson.miniOpenid)
                MmkvUtils.insertUser("is_Vip", fromJson.is_vip)
                MmkvUtils.insertUser("vip_end_time", fromJson.vip_endtime)
                MmkvUtils.insertUser("passwordState", fromJson.password_status)
                MmkvUtils.insertUser("weChatBindState", fromJson.wechat_status)
                listeners().forEach { it.onLoginUserInfo(enter, fromJson) }
            }) { throwable -> throwable.printStackTrace() }
    }

    /**
     * A copy, because a listener may register or remove pages while being told.
     */
    private fun listeners(): List<ILoginBackCall> =
        ArrayList(LoginNotificationEngine.loginStateChangeMap.values)

    companion object {
        /**
         * The enter of the login in progress; "" when none was given.
         */
        private var sEnter: String = ""

        private var sObserver: OneKeyLoginEngine? = null

        /**
         * Registers one observer of EBLoginState for the whole app, once.
         */
        @Synchronized
        fun observeLoginState() {
            if (sObserver == null) {
                val observer = OneKeyLoginEngine()
                sObserver = observer
                EventBus.getDefault().register(observer)
            }
        }
    }
}
