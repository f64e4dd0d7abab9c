/*
 * Sends the SMS verification code and sets a new password without an old one, reusing the user
 * service's resetPassword endpoint. Requests are built as maps and switched through
 * RetrofitUtils.io2UIThread, and their subscriptions join the inherited mDisposableList. The phone
 * number and the new password are encrypted through VerifyUtils first. Each listener separates a
 * server error object (fail) from a thrown stream error (error).
 */
package com.calraria.service_user.mvp.m

import com.calraria.baselibrary.entity.respond.BaseError
import com.calraria.baselibrary.entity.respond.RespBaseData
import com.calraria.baselibrary.mvp.BaseModel
import com.calraria.baselibrary.net.RetrofitUtils
import com.calraria.baselibrary.utils.VerifyUtils
import javax.inject.Inject

/**
 * @Des 设置密码Model层
 */
class SettingPasswordModel @Inject constructor():BaseModel() {

    interface OnSmsCodeSendListener{
        //短信发送成功
        fun onSendSuccess()
        //短信发送失败
        fun onSendFail(error: BaseError.Error)
        //短信发送错误
        fun onSendError(e: Throwable?)
    }

    interface OnSettingPasswordListener{
        fun onSetSuccess(dataResp: RespBaseData)
        fun onSetError(e: Throwable?)
        fun onSetFail(error: BaseError.Error)
    }

    //发送短信验证码
    fun requestSmsCode(phoneNum:String,type:String,onSmsCodeSendListener: OnSmsCodeSendListener){
        val params=HashMap<String,String>()
        // Encrypted, as every sender of this endpoint does.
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

    //设置密码，新密码加密后通过重置密码接口上传
    fun setPassword(verificationCode:String,newPassword:String,onSettingPasswordListener: OnSettingPasswordListener){
        val params=HashMap<String,String>()
        // Both password fields carry the same encrypted value. No password_old key is sent, which
        // is the only difference from the map built by ResetPasswordModel.resetPassword.
        params["password_new"] =VerifyUtils.getInstance().encryption(newPassword)
        params["password_new_confirm"] = VerifyUtils.getInstance().encryption(newPassword)
        params["code"] = verificationCode
        val resetPassword = RetrofitUtils.getUserService().resetPassword(params)
            .compose(RetrofitUtils.io2UIThread())
            .subscribe({ data ->
                if (data.response.error == null) {
                    onSettingPasswordListener.onSetSuccess(data.response)
                } else {
                    onSettingPasswordListener.onSetFail(data.response.error)
                }
            }) { e -> onSettingPasswordListener.onSetError(e) }
        mDisposableList.add(resetPassword)
    }
}
