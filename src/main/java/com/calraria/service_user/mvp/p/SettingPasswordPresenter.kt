/*
 * Drives the set-password screen, which asks for a verification code and a new password but no old
 * one. The presenter checks the input, shows the loading state and calls SettingPasswordModel.
 * Each listener callback clears loading before it notifies the view. Failures reported by the
 * server go through ServiceExceptionUtil.handler and then show a toast with error.msg. A thrown
 * exception is turned into toast text by NetExceptionUtil.exceptionHandler, which also receives a
 * null Throwable as it is.
 */
package com.calraria.service_user.mvp.p

import com.calraria.baselibrary.entity.respond.BaseError
import com.calraria.baselibrary.entity.respond.RespBaseData
import com.calraria.baselibrary.mvp.BasePresenter
import com.calraria.baselibrary.net.error.NetExceptionUtil
import com.calraria.baselibrary.net.error.ServiceExceptionUtil
import com.calraria.service_user.mvp.m.SettingPasswordModel
import com.calraria.service_user.mvp.v.ISettingPasswordView
import javax.inject.Inject

class SettingPasswordPresenter @Inject constructor(private var settingPasswordModel: SettingPasswordModel): BasePresenter<ISettingPasswordView>() {


    /**
     * 发送短信验证码
     */
    fun requestSms(mobile : String,type : String){
        // Loading is switched on before the request, and each of the three callbacks switches it
        // off, so any new callback path must do the same.
        getView()?.showLoading(true)
        settingPasswordModel.requestSmsCode(mobile,type,object : SettingPasswordModel.OnSmsCodeSendListener{
            override fun onSendSuccess() {
                getView()?.showLoading(false)
                getView()?.smsSendSuccess()
            }

            override fun onSendFail(error: BaseError.Error) {
                getView()?.showLoading(false)
                ServiceExceptionUtil.handler(error)
                getView()?.showToast(error.msg)
            }

            override fun onSendError(e: Throwable?) {
                getView()?.showLoading(false)
                getView()?.showToast(NetExceptionUtil.exceptionHandler(e))
            }

        })
    }

    /**
     * 设置密码
     * */
    fun setPassword(verificationCode : String,firstPassword: String,affirmPassword: String){
        // Validation stops at the first problem. An empty code wins over empty or mismatched
        // passwords, and nothing is sent to the model until all three checks pass.
        if (verificationCode.isNullOrEmpty()){
            getView()?.showToast("请输入短信验证码")
            return
        }

        if (firstPassword.isNullOrEmpty() || affirmPassword.isNullOrEmpty()){
            getView()?.showToast("请完整填写的密码")
            return
        }

        // The comparison is exact and case-sensitive, so "Pass1" and "pass1" are rejected here.
        if (firstPassword != affirmPassword){
            getView()?.showToast("两次密码输入不一致，请确认")
            return
        }
        getView()?.showLoading(true)
        // Only the code and firstPassword reach the model, because affirmPassword serves just the
        // match check above.
        settingPasswordModel.setPassword(verificationCode,firstPassword,object : SettingPasswordModel.OnSettingPasswordListener{
            override fun onSetSuccess(dataResp: RespBaseData) {
                getView()?.showLoading(false)
                getView()?.setPasswordSuccess()
            }

            override fun onSetFail(error: BaseError.Error) {
                getView()?.showLoading(false)
                ServiceExceptionUtil.handler(error)
                getView()?.showToast(error.msg)
            }

            override fun onSetError(e: Throwable?) {
                getView()?.showLoading(false)
                getView()?.showToast(NetExceptionUtil.exceptionHandler(e))
            }
        })
    }
}
