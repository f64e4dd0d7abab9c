/*
 * Loads one registration order by concatenating the common order info request and the registration
 * order info request into one stream. The second request starts only after the first completes and
 * is never subscribed if the first fails. Each emission goes through a shared handler that checks
 * the BaseError error field, then passes whichever half it holds to the success callback and
 * leaves the other null. The subscription is kept until ON_DESTROY hands the list to
 * destroyDisposed.
 */
package com.calraria.service_registration.mvp.m

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.calraria.baselibrary.entity.respond.BaseError
import com.calraria.baselibrary.entity.respond.RespInfoEntity
import com.calraria.baselibrary.entity.respond.RespOrderInfoEntity
import com.calraria.baselibrary.mvp.BaseLifecycleObserver
import com.calraria.baselibrary.net.RetrofitUtils
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import javax.inject.Inject

/**
 * 获取当前挂号订单信息
 */
class RegistrationOrderInfoModel @Inject constructor() : BaseLifecycleObserver {

    private val mDisposableList = mutableListOf<Disposable>()

    fun requestOrderInfo(orderId: String, orderType: String, registrationOrderInfoListener: RegistrationOrderInfoListener) {

        val disposable =
                Observable.concat(
                        RetrofitUtils.getCommonality().orderInfo(orderId),
                        RetrofitUtils.getRegistrationService().registrationOrderInfo(orderId)
                )
                        .compose(RetrofitUtils.io2UIThread())
                        .subscribe({
                            it?.run {
                                // Both emissions are cast to BaseError. A failed cast is thrown
                                // inside the handler, and RxJava delivers it to
                                // onRegistrationOrderInfoError and disposes the rest of the
                                // stream.
                                if ((this.response as BaseError).error == null) {
                                    // A RespOrderInfoEntity gives the listener (order, null) and a
                                    // RespInfoEntity gives (null, info), so one request can
                                    // produce two success callbacks.
                                    registrationOrderInfoListener.onRegistrationOrderInfoSuccess(
                                            if (this.response is RespOrderInfoEntity) {
                                                (this.response as RespOrderInfoEntity).order
                                            } else {
                                                null
                                            },
                                            if (this.response is RespInfoEntity) {
                                                this.response as RespInfoEntity
                                            } else {
                                                null
                                            }
                                    )
                                }else{
                                    registrationOrderInfoListener.onRegistrationOrderInfoFail((this.response as BaseError).error!!)
                                }
                            }
                        }, {
                            it.printStackTrace()
                            registrationOrderInfoListener.onRegistrationOrderInfoError(it)
                        })

        mDisposableList.add(disposable)

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        destroyDisposed(mDisposableList)
    }

    interface RegistrationOrderInfoListener {
        fun onRegistrationOrderInfoSuccess(orderBaseInfo: RespOrderInfoEntity.Order?, orderInfo: RespInfoEntity?)
        fun onRegistrationOrderInfoFail(error: BaseError.Error)
        fun onRegistrationOrderInfoError(t: Throwable)
    }
}
