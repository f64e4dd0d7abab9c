/*
 * Sends the SMS verification code and submits a password change as map-based requests. Each
 * request is switched through RetrofitUtils.io2UIThread, and its subscription is kept in the
 * inherited mDisposableList. Phone numbers and passwords pass through VerifyUtils encryption
 * before they are sent, while the code type and the verification code go as given. Both listeners
 * separate a server-reported error object (fail) from a thrown stream error (error).
 */
package com.calraria.service_user.mvp.m

import com.calraria.baselibrary.entity.respond.BaseError
import com.calraria.baselibrary.entity.respond.RespBaseData
import com.calraria.baselibrary.mvp.BaseModel
import com.calraria.baselibrary.net.RetrofitUtils
import com.calraria.baselibrary.utils.VerifyUtils
import javax.inject.Inject

/**
 * @Des 重置密码Model层
 */
class ResetPasswordModel @Inject constructor():BaseModel() {

    interface OnSmsCodeSendListener{
        //短信发送成功
        fun onSendSuccess()
        //短信发送失败
        fun onSendFail(error: BaseError.Error)
        //短信发送错误
        fun onSendError(e: Throwable?)
    }

    interface OnResetPasswordListener{
        fun onResetSuccess(dataResp: RespBaseData)
        fun onResetError(e: Throwable?)
        fun onResetFail(error: BaseError.Error)
    }

    //发送短信验证码，手机号加密后上传
    fun requestSmsCode(phoneNum:String,type:String,onSmsCodeSendListener: OnSmsCodeSendListener){
        val params=HashMap<String,String>()
        params["phone"] =VerifyUtils.getInstance().encryption(phoneNum)
        params["codeType"] =type
        val smsCode = RetrofitUtils.getUserService().sendSmsCode(params)
            .compose(RetrofitUtils.io2UIThread())
            .subscribe({ data ->
                if (data.response != null) {
                    if (data.response.error != null) {
                        onSmsCodeSendListener.onSendFail(data.response.error)
                    } else {
                        onSmsCodeSendListener.onSendSuccess()
                    }
                }
            }) { e -> onSmsCodeSendListener.onSendError(e) }
        mDisposableList.add(smsCode)
    }

    //重置密码，新旧密码均加密后上传
    fun resetPassword(verificationCode:String,newPassword:String,oldPassword:String,onResetPasswordListener: OnResetPasswordListener){
        val params=HashMap<String,String>()
        params["password_new"] =VerifyUtils.getInstance().encryption(newPassword)
        // The confirmation field is filled from the same new password as password_new, so the two
        // fields always carry the same encrypted value.
        params["password_new_confirm"] = VerifyUtils.getInstance().encryption(newPassword)
        params["password_old"] =  VerifyUtils.getInstance().encryption(oldPassword)
        params["code"] = verificationCode
        val resetPassword = RetrofitUtils.getUserService().resetPassword(params)
            .compose(RetrofitUtils.io2UIThread())
            .subscribe({ data ->
                if (data.response.error == null) {
                    onResetPasswordListener.onResetSuccess(data.response)
                } else {
                    onResetPasswordListener.onResetFail(data.response.error)
                }
            }) { e -> onResetPasswordListener.onResetError(e) }
        mDisposableList.add(resetPassword)
    }
}
