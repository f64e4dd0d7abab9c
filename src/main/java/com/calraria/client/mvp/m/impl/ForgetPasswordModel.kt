/*
 * Handles password reset. requestSmsCode asks a new SmsCodeEngine to send a verification code,
 * then forgetPassword sends the encrypted phone, code and new password and reports through
 * OnForgetPasswordListener. A server error is first given to ServiceExceptionUtil.handler and then
 * to onModifyFail, while a stream failure goes to onModifyError. Reset subscriptions collect in
 * mListDisposable until the ON_DESTROY event makes onDestroy hand them to the base
 * destroyDisposed.
 */
package com.calraria.client.mvp.m.impl

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.calraria.baselibrary.engine.SmsCodeEngine
import com.calraria.baselibrary.entity.respond.BaseError
import com.calraria.baselibrary.entity.respond.RespBaseData
import com.calraria.baselibrary.mvp.BaseLifecycleObserver
import com.calraria.baselibrary.net.RetrofitUtils
import com.calraria.baselibrary.net.error.ServiceExceptionUtil
import com.calraria.baselibrary.utils.VerifyUtils
import io.reactivex.disposables.Disposable

class ForgetPasswordModel : BaseLifecycleObserver {

   private var mListDisposable: MutableList<Disposable> = ArrayList()

   override fun destroyDisposed(list: MutableList<Disposable>?) {
      super.destroyDisposed(list)
   }

   /**
    * 发送验证码给服务端处理
    */
   fun requestSmsCode(
      scene: String, currIsShow: Boolean,
      phoneNum: String, imageCode: String, type: String,
      onSmsRequestListener: SmsCodeEngine.OnSmsRequestListener
   ) {
      // Arguments pass straight through, and the engine is not kept, so the model holds no SMS
      // state.
      val smsCodeEngine = SmsCodeEngine()
      smsCodeEngine.sendSmsForCheckImage(scene,
         currIsShow, phoneNum, imageCode, type, onSmsRequestListener
      )
   }


   /**
    * 忘记密码
    */
   fun forgetPassword(
      phone: String,
      code: String,
      password: String,
      onForgetPasswordListener: OnForgetPasswordListener) {
      // Unlike registration, no agreement flag is sent, only the three encrypted fields.
      val forgetPassword = RetrofitUtils.getUserService()
         .forgetPassword(VerifyUtils.getInstance().encryption(phone),
            VerifyUtils.getInstance().encryption(
               code
            )
            ,
            VerifyUtils.getInstance().encryption(password)).compose(RetrofitUtils.io2UIThread())
         .subscribe({ response ->
            run {
               if (response.getResponse() != null) {
                  if ((response.getResponse() as RespBaseData).error != null) {
                     // The shared handler sees the error before the listener does. A null response
                     // skips both the handler and every callback.
                     ServiceExceptionUtil.handler(
                        (response.getResponse() as RespBaseData).error
                     )
                     val error = (response.getResponse() as RespBaseData).error
                     onForgetPasswordListener.onModifyFail(error)
                  } else {
                     onForgetPasswordListener.onModifySuccess(
                        response.getResponse() as RespBaseData
                     )
                  }
               }
            }
         }, { e ->
            onForgetPasswordListener.onModifyError(e)
            e.printStackTrace()
         })

      // One entry is added per call, and entries stay until onDestroy passes the list on.
      mListDisposable.add(forgetPassword)
   }


   interface OnForgetPasswordListener {
      fun onModifySuccess(dataResp: RespBaseData)
      fun onModifyFail(error: BaseError.Error)
      fun onModifyError(e: Throwable)
   }

   @OnLifecycleEvent(value = Lifecycle.Event.ON_DESTROY)
   fun onDestroy() {
      destroyDisposed(mListDisposable)
   }
}
