/*
 * Drives SMS verification-code login. requestSmsCode hands sending the code to a fresh
 * SmsCodeEngine on each call. validCodeLogin submits phone, code and agreement flag through the
 * user service and reports the outcome through OnValidCodeLoginListener. Only validCodeLogin's
 * subscription is recorded in mDisposableList, and onDestroy passes that list to destroyDisposed.
 */
package com.calraria.client.mvp.m.impl

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.calraria.baselibrary.engine.SmsCodeEngine
import com.calraria.baselibrary.entity.respond.BaseError
import com.calraria.baselibrary.mvp.BaseLifecycleObserver
import com.calraria.baselibrary.net.RetrofitUtils
import com.calraria.baselibrary.net.error.ServiceExceptionUtil
import io.reactivex.disposables.Disposable
import java.util.ArrayList

/**
 * 短信验证码登陆Model
 */
class VerificationCodeLoginModel : BaseLifecycleObserver {
     /**
      * Public and nullable. The safe call in validCodeLogin skips recording when it is null, but
      * the !! in onDestroy throws if it was set to null.
      */
     var mDisposableList : MutableList<Disposable>? = ArrayList()

    /**
     * 请求短信验证码
     */
    fun requestSmsCode(scene: String, currIsShow: Boolean, phoneNum: String, imageCode: String, type: String,  onSmsRequestListener: SmsCodeEngine.OnSmsRequestListener){
        // A new engine is built per call, so nothing it keeps is shared between calls, and this
        // class tracks no disposable from it.
        val smsCodeEngine = SmsCodeEngine()
        smsCodeEngine.sendSmsForCheckImage(scene,currIsShow,phoneNum,imageCode,type,onSmsRequestListener)
    }


    interface OnValidCodeLoginListener{
        fun validCodeLoginSuccess(token:String)
        fun validCodeLoginFail(error:BaseError.Error)
        fun validCodeLoginError(e : Throwable)
    }

    /**
     * @param phoneNum 手机号
     * @param verificationCode 验证码
     * @param agreement 是否同意协议
     * @param onValidCodeLoginListener 监听接口
     */
    fun validCodeLogin(phoneNum :String?, verificationCode :String?, agreement: Boolean, onValidCodeLoginListener: OnValidCodeLoginListener) {
        // The agreement flag is sent as "1" when accepted and "0" otherwise. If the response is
        // null, validCodeLoginError is called.
        val disposable =  RetrofitUtils.getUserService()
            .validCodeLogin(phoneNum,verificationCode,if (agreement) "1" else "0")
            .compose(RetrofitUtils.io2UIThread())
            .subscribe(
                { disResult ->
                    if(disResult.response !=null){
                        if (disResult.response.error ==null){
                            //成功
                            val token = disResult.response.token
                            // The token is passed on exactly as the response gives it, with no
                            // check here.
                            onValidCodeLoginListener.validCodeLoginSuccess(token)
                        }else{
                            //失败
                            ServiceExceptionUtil.handler(disResult.response.error)
                            // The server error goes to ServiceExceptionUtil.handler first, and
                            // then the same object goes to validCodeLoginFail, so both run for one
                            // failure.
                            val error = disResult.response.error
                            onValidCodeLoginListener.validCodeLoginFail(error)
                        }
                    }else{
                        onValidCodeLoginListener.validCodeLoginError(IllegalStateException("empty response"))
                    }
                }, {
                        // Stream failures go straight to validCodeLoginError without printing a
                        // stack trace first, unlike the search models.
                        throwable ->
                    onValidCodeLoginListener.validCodeLoginError(throwable)
                })
         mDisposableList?.add(disposable)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        destroyDisposed(mDisposableList!!)

    }
}
