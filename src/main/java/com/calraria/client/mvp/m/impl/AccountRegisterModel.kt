/*
 * Drives the registration flow. requestSmsCode hands an SMS code request to a fresh SmsCodeEngine,
 * and accountRegister submits phone, code and password and reports back through
 * OnAccountRegisterListener. Only registration subscriptions are tracked in mDisposableList, and
 * the SMS request leaves its lifetime to SmsCodeEngine. When the observed lifecycle reaches
 * ON_DESTROY, onDestroy passes the list to the base destroyDisposed.
 */
package com.calraria.client.mvp.m.impl

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.calraria.baselibrary.engine.SmsCodeEngine
import com.calraria.baselibrary.entity.respond.BaseError
import com.calraria.baselibrary.entity.respond.RespLogin
import com.calraria.baselibrary.mvp.BaseLifecycleObserver
import com.calraria.baselibrary.net.RetrofitUtils
import com.calraria.baselibrary.utils.VerifyUtils
import io.reactivex.disposables.Disposable

class AccountRegisterModel : BaseLifecycleObserver {

   private var mDisposableList: MutableList<Disposable> = ArrayList()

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
      // A new engine is built for each call, so no engine state carries over between SMS requests.
      // All six arguments are forwarded unchanged.
      val smsCodeEngine = SmsCodeEngine()
      smsCodeEngine.sendSmsForCheckImage(
         scene,
         currIsShow, phoneNum, imageCode, type, onSmsRequestListener
      )
   }

   /**
    * 注册账号
    */
   fun accountRegister(
      phone: String, code: String, password: String,
      agreement: Boolean, onAccountRegisterListener: OnAccountRegisterListener
   ) {
      // All three text fields are encrypted by VerifyUtils, and agreement maps to "1" when true
      // and "0" when false. The server answer splits three ways: an error object goes to
      // accountRegisterFail, a null response calls nothing, and anything else counts as success.
      val register = RetrofitUtils.getUserService()
         .accountRegister(
            VerifyUtils.getInstance().encryption(phone),
            VerifyUtils.getInstance().encryption(code),
            VerifyUtils.getInstance().encryption(password),
            if (agreement) "1" else "0"
         ).compose(
            RetrofitUtils.io2UIThread()
         ).subscribe({ response ->
         run {
            if (response.getResponse() != null) {
               if ((response.getResponse() as RespLogin).error != null) {
                  val error = (response.getResponse() as RespLogin).error
                  onAccountRegisterListener.accountRegisterFail(error)
               } else {
                  onAccountRegisterListener.accountRegisterSuccess(response.getResponse() as RespLogin)
               }
            }
         }
      }, { e ->
         onAccountRegisterListener.accountRegisterError(e)
         e.printStackTrace()
      })
      mDisposableList.add(register)
   }

   interface OnAccountRegisterListener {
      fun accountRegisterFail(error: BaseError.Error)
      fun accountRegisterSuccess(data: RespLogin)
      fun accountRegisterError(e: Throwable)
   }

   @OnLifecycleEvent(value = Lifecycle.Event.ON_DESTROY)
   fun onDestroy() {
      destroyDisposed(mDisposableList)
   }
}
