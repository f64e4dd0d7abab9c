/*
 * Drives the reset-password screen by checking the form input, then handing requests to
 * ResetPasswordModel and reacting to its listener callbacks. Each request turns the loading state
 * on before calling the model, and every callback turns it off again. A callback then reports
 * success to the view, or shows a toast with the server's message or with text built from the
 * thrown exception. Server-side failures also pass through ServiceExceptionUtil.handler before the
 * toast appears.
 */
package com.calraria.service_user.mvp.p

import com.calraria.baselibrary.entity.respond.BaseError
import com.calraria.baselibrary.entity.respond.RespBaseData
import com.calraria.baselibrary.mvp.BasePresenter
import com.calraria.baselibrary.net.error.NetExceptionUtil
import com.calraria.baselibrary.net.error.ServiceExceptionUtil
import com.calraria.service_user.mvp.m.ResetPasswordModel
import com.calraria.service_user.mvp.v.IResetPasswordView
import javax.inject.Inject

class ResetPasswordPresenter @Inject constructor(private var resetPasswordModel: ResetPasswordModel): BasePresenter<IResetPasswordView>() {


    /**
     * 请求短信验证码
     */
    fun requestSmsCode(mobile : String, type : String){
        // The ?. calls do nothing when getView() returns null, for example after the view has
        // gone, so a late callback does not reach a missing view.
        getView()?.showLoading(true)
        resetPasswordModel.requestSmsCode(mobile,type,object : ResetPasswordModel.OnSmsCodeSendListener{
            override fun onSendSuccess() {
                getView()?.showLoading(false)
                getView()?.onSmsCodeSendSuccess()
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
     * 重置密码
     */
    fun resetPassword(verificationCode : String, firstPassword : String, affirmPassword: String,oldPassword : String){
       // Checks run in order and stop at the first failure with a single toast, and rejected input
       // never shows loading. For example, an empty code is reported even if the two passwords
       // also differ.
       if (verificationCode.isNullOrEmpty()){
           getView()?.showToast("请输入短信验证码")
           return
       }
       if (firstPassword.isNullOrEmpty() || affirmPassword.isNullOrEmpty() || oldPassword.isNullOrEmpty()){
           getView()?.showToast("请完整填写的密码")
           return
       }
       // Only the two new passwords are compared, so "abc1" and "abc2" stop here. oldPassword only
       // has to be non-empty.
       if (firstPassword != affirmPassword){
           getView()?.showToast("两次新密码输入不一致，请确认")
           return
       }
       getView()?.showLoading(true)
       // affirmPassword is not passed on, and the model receives the code, the new password and
       // the old password in that order.
       resetPasswordModel.resetPassword(verificationCode,firstPassword,oldPassword,object : ResetPasswordModel.OnResetPasswordListener{
           override fun onResetSuccess(dataResp: RespBaseData) {
               getView()?.showLoading(false)
               getView()?.resetPasswordSuccess()
           }

           override fun onResetFail(error: BaseError.Error) {
               getView()?.showLoading(false)
               ServiceExceptionUtil.handler(error)
               getView()?.showToast(error.msg)
           }

           override fun onResetError(e: Throwable?) {
               getView()?.showLoading(false)
               getView()?.showToast(NetExceptionUtil.exceptionHandler(e))
           }
       })
    }
}
