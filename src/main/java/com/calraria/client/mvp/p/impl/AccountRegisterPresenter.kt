/*
 * Checks the registration form and the SMS-request form, then calls AccountRegisterModel and
 * reports each result to IUserRegisterView. sendSms requires an image code only when
 * isShowImageCode is true. The model's listener can ask the view to show or hide the image-code
 * input through showImageCodeView. A successful registration with a non-null token follows the
 * login path: the token is saved under "UserToken", the push id is uploaded and an EBLoginState
 * with login true and enter 3 is posted before the view receives the token. The agreement flag is
 * passed to the model as given.
 */
package com.calraria.client.mvp.p.impl

import android.text.TextUtils

import com.calraria.baselibrary.engine.PushEngine
import com.calraria.baselibrary.engine.SmsCodeEngine
import com.calraria.baselibrary.entity.eventbus.EBLoginState
import com.calraria.baselibrary.entity.respond.BaseError
import com.calraria.baselibrary.entity.respond.RespLogin
import com.calraria.baselibrary.mvp.BasePresenter
import com.calraria.baselibrary.net.error.NetExceptionUtil
import com.calraria.baselibrary.utils.MmkvUtils
import com.calraria.client.mvp.m.impl.AccountRegisterModel
import com.calraria.client.mvp.p.ILoginPresenter
import com.calraria.client.mvp.v.IUserRegisterView

import org.greenrobot.eventbus.EventBus

class AccountRegisterPresenter  constructor(private var accountRegisterModel: AccountRegisterModel): BasePresenter<IUserRegisterView>(),ILoginPresenter.IAccountRegisterPresenter {

    override fun sendSms(scene: String, isShowImageCode: Boolean, phone: String, imageCode: String, type: String) {
        if(TextUtils.isEmpty(phone)){
            getView()?.showToast("请输入手机号")
            return
        }
        // Both conditions must hold. With isShowImageCode false, an empty image code is allowed
        // and sent as is.
        if(TextUtils.isEmpty(imageCode) && isShowImageCode){
            getView()?.showToast("请输入图形验证码")
            return
        }

        accountRegisterModel.requestSmsCode(scene,isShowImageCode,phone,imageCode,type,object : SmsCodeEngine.OnSmsRequestListener{
            // Lets the SMS engine decide whether the image-code input should be shown, for example
            // after the server asks for one.
            override fun showImageCodeView(needOpen: Boolean) {
                getView()?.showImageCodeView(needOpen)
            }

            override fun smsCodeSuccess() {
                getView()?.smsSendSuccess()
            }

            override fun smsCodeFail(error: BaseError.Error) {
                getView()?.showToast(error.msg)
            }

            override fun smsCodeError(e: Throwable) {
                getView()?.showToast(NetExceptionUtil.exceptionHandler(e))
            }
        })
    }


    //账户密码注册
    override fun userRegister(phone: String, code: String, password: String, affirmPassword: String, agreement: Boolean) {
        // The checks run in order (phone, code, both passwords, then matching passwords), and only
        // the first failure is shown.
        if(TextUtils.isEmpty(phone)){
            getView()?.showToast("请输入手机号")
            return
        }
        if(TextUtils.isEmpty(code)){
            getView()?.showToast("请输入验证码")
            return
        }
        if(TextUtils.isEmpty(password) || TextUtils.isEmpty(affirmPassword)){
            getView()?.showToast("请输入密码")
            return
        }
        // Compares the strings exactly, so "abc123" and "abc124" stop here, and so does a
        // difference only in case.
        if(password!=affirmPassword){
            getView()?.showToast("两次输入密码不一致，请确认")
            return
        }

        getView()?.showLoading(true)
        accountRegisterModel.accountRegister(phone,code,password,agreement,object : AccountRegisterModel.OnAccountRegisterListener{
            override fun accountRegisterSuccess(data: RespLogin) {
                getView()?.showLoading(false)
                // Only null is rejected here, so an empty token still gets stored and reported. A
                // null token just hides the spinner and shows nothing else.
                if(data.token!=null){
                    MmkvUtils.insertUser("UserToken",data.token)
                    PushEngine.get().uploadPushId()
                    // enter 3 marks a login reached through registration, unlike the enter 2
                    // posted by password login.
                    EventBus.getDefault().post(EBLoginState().setLogin(true).setEnter(3))
                    getView()?.registerSuccess(data.token)
                }

            }

            override fun accountRegisterFail(error: BaseError.Error) {
                getView()?.showLoading(false)
                getView()?.showToast(error.msg)
            }

            override fun accountRegisterError(e: Throwable) {
                getView()?.showLoading(false)
                getView()?.showToast(NetExceptionUtil.exceptionHandler(e))
            }
        })
    }
}
