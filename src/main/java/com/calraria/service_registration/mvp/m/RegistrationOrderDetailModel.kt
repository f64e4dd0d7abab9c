/*
 * Loads one registration order by concatenating two requests, the common order info and the
 * registration order info, and cancels a registration order through the diagnose service. Because
 * of concat, the second request is subscribed only after the first completes, and a failure in the
 * first ends the chain so the second never runs. Every response reaches the same handler, which
 * tells the two apart by type. Subscriptions are collected and handed to destroyDisposed on
 * ON_DESTROY.
 */
package com.calraria.service_registration.mvp.m

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.calraria.baselibrary.entity.respond.BaseError
import com.calraria.baselibrary.entity.respond.RespBaseData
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
class RegistrationOrderDetailModel @Inject constructor() : BaseLifecycleObserver {

    /**
     * Holds the subscriptions from both request methods until onDestroy.
     */
    private val mDisposableList = mutableListOf<Disposable>()

    fun requestOrderDetail(orderId: String, orderType: String, registrationOrderInfoListener: RegistrationOrderInfoListener) {

        val disposable =
                Observable.concat(
                        RetrofitUtils.getCommonality().orderInfo(orderId),
                        RetrofitUtils.getRegistrationService().registrationOrderInfo(orderId)
                )
                        .compose(RetrofitUtils.io2UIThread())
                        .subscribe({
                            // When the first call emits a RespOrderInfoEntity and the second a
                            // RespInfoEntity, onRegistrationOrderInfoSuccess fires twice per
                            // request. The first call passes the Order and a null RespInfoEntity,
                            // the second a null Order and the RespInfoEntity, so a listener must
                            // merge both halves.
                            it?.run {
                                // Both response types are read as BaseError, so each must extend
                                // it or the cast throws. A server error goes to the Fail callback.
                                if ((this.response as BaseError).error == null) {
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
                                } else {
                                    registrationOrderInfoListener.onRegistrationOrderInfoFail((this.response as BaseError).error!!)
                                }
                            }
                        }, {
                            // An exception thrown inside the success handler, such as a failed
                            // cast, is also routed here by RxJava, which then disposes the stream
                            // so the remaining concat request is dropped.
                            it.printStackTrace()
                            registrationOrderInfoListener.onRegistrationOrderInfoError(it)
                        })

        mDisposableList.add(disposable)

    }


    /**
     * 取消当前挂号订单
     */
    fun cancelRegisterOrder(orderId: String, onCancelDiagnoseListener: OnCancelDiagnoseListener) {
        val disposable =
            RetrofitUtils.getDiagnoseService().cancelOrder(
                orderId,
                "register"
            )
                .compose(RetrofitUtils.io2UIThread())
                .subscribe({ data ->
                    if (data != null) {
                        // Success carries no payload because only the absence of an error matters,
                        // and a null emission triggers no callback at all.
                        if ((data.response as RespBaseData).error == null) {
                            onCancelDiagnoseListener.onCancelOrderSuccess()
                        } else {
                            onCancelDiagnoseListener.onCancelOrderFail((data.response as RespBaseData).error!!)
                        }
                    }
                }, {
                    onCancelDiagnoseListener.onCancelOrderError(it)
                    it.printStackTrace()
                })
        mDisposableList.add(disposable)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        destroyDisposed(mDisposableList)
    }

    /**
     * Follows the same Success, Fail and Error split as RegistrationOrderInfoListener.
     */
    interface OnCancelDiagnoseListener {
        fun onCancelOrderSuccess()
        fun onCancelOrderFail(error: BaseError.Error)
        fun onCancelOrderError(t: Throwable)
    }

    interface RegistrationOrderInfoListener {
        fun onRegistrationOrderInfoSuccess(orderBaseInfo: RespOrderInfoEntity.Order?, orderInfo: RespInfoEntity?)
        fun onRegistrationOrderInfoFail(error: BaseError.Error)
        fun onRegistrationOrderInfoError(t: Throwable)
    }
}
