/*
 * Sends a bind request that pairs a phone number and SMS code with an openid, and forwards
 * SMS-code requests to a SmsCodeEngine. The phone and code are passed through VerifyUtils
 * encryption and the openid is sent unchanged. The reply is switched with io2UIThread and routed
 * to exactly one listener callback. Each subscription's Disposable is kept in mDisposableList
 * until onDestroy hands the list to destroyDisposed. That cleanup runs only if the instance is
 * registered as an observer on a lifecycle that reaches ON_DESTROY.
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

class WeChatBindAccountModel : BaseLifecycleObserver {

    interface OnWeChatBindAccountListener {
        fun bindSuccess(data: RespLogin)
        fun bindFail(error: BaseError.Error)
        fun bindError(t: Throwable)
    }

    /**
     * Gains one entry per weChatBindAccount call and is never pruned here, so repeated binds keep
     * adding to it until onDestroy passes it to destroyDisposed.
     */
    var mDisposableList: MutableList<Disposable> = mutableListOf()

    fun weChatBindAccount(phone: String, code: String, openid: String, onWeChatBindAccountListener: OnWeChatBindAccountListener) {
        val disposable = RetrofitUtils.getUserService()
                .weChatBindAccount(VerifyUtils.getInstance().encryption(phone), VerifyUtils.getInstance().encryption(code), openid)
                .compose(RetrofitUtils.io2UIThread())
                .subscribe(
                        {
                            // A reply that arrives normally can still carry a service-side error,
                            // so a non-null error goes to bindFail instead of bindSuccess.
                            if (it.response.error != null) {
                                onWeChatBindAccountListener.bindFail(it.response.error)
                            } else {
                                onWeChatBindAccountListener.bindSuccess(it.response)
                            }
                        },
                        {
                            // Thrown failures, such as network or parse errors, are printed and
                            // then reported through bindError, which is separate from service-side
                            // errors.
                            it.printStackTrace()
                            onWeChatBindAccountListener.bindError(it)
                        }
                )
        // Stored so the request can be disposed when the lifecycle ends and does not call the
        // listener after that.
        mDisposableList.add(disposable)
    }

    fun requestSmsCode(scene: String, currIsShow: Boolean, phoneNum: String, imageCode: String, type: String, onSmsRequestListener: SmsCodeEngine.OnSmsRequestListener) {
        // A new engine is made for each request, and nothing from it is added to mDisposableList.
        val smsCodeEngine = SmsCodeEngine()
        smsCodeEngine.sendSmsForCheckImage(scene, currIsShow, phoneNum, imageCode, type, onSmsRequestListener)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        this.destroyDisposed(mDisposableList)
    }

    /**
     * Only delegates to the base implementation.
     */
    override fun destroyDisposed(disposedList: MutableList<Disposable>?) {
        super.destroyDisposed(disposedList)
    }

}
