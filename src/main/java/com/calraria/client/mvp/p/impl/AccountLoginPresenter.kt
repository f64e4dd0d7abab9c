/*
 * Checks the password-login form, calls AccountLoginModel and then, on success, stores the token
 * and announces the login. The checks run in a fixed order, phone then password then agreement,
 * and only the first failed check is shown as a toast. A successful reply with a non-empty token
 * is saved with MmkvUtils under "UserToken". The push id is then uploaded, an EBLoginState with
 * login true and enter 2 is posted on the default EventBus, and the view receives the token.
 */
package com.calraria.client.mvp.p.impl

import android.text.TextUtils

import com.calraria.baselibrary.engine.PushEngine
import com.calraria.baselibrary.entity.eventbus.EBLoginState
import com.calraria.baselibrary.entity.respond.BaseError
import com.calraria.baselibrary.entity.respond.RespLogin
import com.calraria.baselibrary.mvp.BasePresenter
import com.calraria.baselibrary.net.error.NetExceptionUtil
import com.calraria.baselibrary.utils.MmkvUtils
import com.calraria.client.mvp.m.impl.AccountLoginModel
import com.calraria.client.mvp.p.ILoginPresenter
import com.calraria.client.mvp.v.IAccountLoginView

import org.greenrobot.eventbus.EventBus

class AccountLoginPresenter(private var accountLoginModel: AccountLoginModel) : BasePresenter<IAccountLoginView>(),ILoginPresenter.IAccountLoginPresenter{

    //账户密码登陆
    override fun accountLogin(phone:String,password:String,agreement:Boolean) {
        // TextUtils.isEmpty treats an empty string as missing, so "" stops here; a string of
        // spaces passes.
        if(TextUtils.isEmpty(phone)){
            getView()?.showToast("请填写手机号")
            return
        }
        if(TextUtils.isEmpty(password)){
            getView()?.showToast("请输入密码")
            return
        }
        if(!agreement){
            getView()?.showToast("请您先阅读协议同意并勾选后操作")
            return
        }

        // The spinner is turned on only after all checks pass, and each of the three callbacks
        // turns it off.
        getView()?.showLoading(true)
        accountLoginModel.accountLogin(phone,password,agreement,object :AccountLoginModel.AccountLoginListener{
            override fun accountLoginSuccess(data: RespLogin) {
                getView()?.showLoading(false)
                // A successful reply whose token is empty only shows an error toast: nothing is
                // stored, no event is posted and loginSuccess is not called.
                if(!TextUtils.isEmpty(data.token)){
                    MmkvUtils.insertUser("UserToken",data.token)
                    PushEngine.get().uploadPushId()
                    // enter 2 marks a password login; the register flow posts the same event with
                    // enter 3.
                    EventBus.getDefault().post(EBLoginState().setLogin(true).setEnter(2))
                    getView()?.loginSuccess(data.token)
                }else{
                    getView()?.showToast("内部错误-未获取到用户Token")
                }
            }

            override fun accountLoginFail(error: BaseError.Error) {
                getView()?.showLoading(false)
                getView()?.showToast(error.msg)
            }

            override fun accountLoginError(e: Throwable) {
                getView()?.showLoading(false)
                getView()?.showToast(NetExceptionUtil.exceptionHandler(e))
            }
        })
    }
}
