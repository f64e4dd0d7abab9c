/*
 * Sends an account-and-password login request and reports the outcome through
 * AccountLoginListener: a server error object goes to accountLoginFail, any other response to
 * accountLoginSuccess, and a stream failure to accountLoginError. Every subscription is kept in
 * mListDisposable, and onDestroy hands that list to the base class's destroyDisposed when the
 * observed lifecycle reaches ON_DESTROY.
 */
package com.calraria.client.mvp.m.impl

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.calraria.baselibrary.entity.respond.BaseError
import com.calraria.baselibrary.entity.respond.RespLogin
import com.calraria.baselibrary.mvp.BaseLifecycleObserver
import com.calraria.baselibrary.net.RetrofitUtils
import com.calraria.baselibrary.utils.VerifyUtils
import io.reactivex.disposables.Disposable

class AccountLoginModel : BaseLifecycleObserver {
    /**
     * Gains one entry for each accountLogin call, and entries stay until onDestroy passes the list
     * on.
     */
    private var mListDisposable: MutableList<Disposable> = ArrayList()

    override fun destroyDisposed(list: MutableList<Disposable>?) {
        super.destroyDisposed(list)
    }

   /**
    * 账户密码登录
    */
   fun accountLogin(
      phone: String, password: String,
      agreement: Boolean, accountLoginListener: AccountLoginListener
   ) {
      // Phone and password each go through VerifyUtils encryption before sending. The agreement
      // flag travels as a string, so true becomes "1" and false becomes "0".
      val accountLogin = RetrofitUtils.getUserService()
         .accountPasswordLogin(
            VerifyUtils.getInstance().encryption(phone)
            , VerifyUtils.getInstance().encryption(password),
            if (agreement) "1" else "0"
         )
         .compose(RetrofitUtils.io2UIThread())
         .subscribe({ response ->
            run {
               // A null response fires no callback at all, so the listener hears nothing in that
               // case.
               if (response.getResponse() != null) {
                  if ((response.getResponse() as RespLogin).error != null) {
                     val error = (response.getResponse() as RespLogin).error
                     accountLoginListener.accountLoginFail(error)
                  } else {
                     accountLoginListener.accountLoginSuccess(response.getResponse() as RespLogin)
                  }
               }
            }
         }, { e ->
            accountLoginListener.accountLoginError(e)
            e.printStackTrace()
         })
      mListDisposable.add(accountLogin)
   }


   /**
    * 账户密码登录结果回调
    */
   interface AccountLoginListener {
      fun accountLoginFail(error: BaseError.Error)
      fun accountLoginSuccess(data: RespLogin)
      fun accountLoginError(e: Throwable)
   }

   @OnLifecycleEvent(value = Lifecycle.Event.ON_DESTROY)
   private fun onDestroy() {
      destroyDisposed(mListDisposable)
   }

}
