/*
 * Loads an order's details and its pre-payment data as two independent Rx requests whose
 * Disposables share one list, which is passed to destroyDisposed when the observed lifecycle is
 * destroyed. Both methods split results the same way. A null response.error leads to the success
 * callback with one field of the response, and a non-null error leads to the fail callback. A
 * stream Throwable is printed first and then sent to the error callback.
 */
package com.calraria.service_consult.mvp.m

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.calraria.baselibrary.entity.respond.BaseError
import com.calraria.baselibrary.entity.respond.RespOrderInfoEntity
import com.calraria.baselibrary.entity.respond.RespPrePayEntity
import com.calraria.baselibrary.mvp.BaseLifecycleObserver
import com.calraria.baselibrary.net.RetrofitUtils
import io.reactivex.disposables.Disposable
import javax.inject.Inject

class PayModel @Inject constructor() : BaseLifecycleObserver {
    private var mDisposableList: MutableList<Disposable> = ArrayList()
    /**
     * Callbacks for requestOrderInfo; fail carries the server's error object, and error carries
     * the Throwable from the stream.
     */
    interface OnPayListener {
        fun onOrderInfoSuccess(orderInfo: RespOrderInfoEntity.Order)
        fun onOrderInfoFail(error: BaseError.Error)
        fun onOrderInfoError(t: Throwable?)
    }

    interface OnPrePayListener {
        fun onPrePaySuccess(data: RespPrePayEntity.PreparePay)
        fun onPrePayFail(error: BaseError.Error)
        fun onPrePayError(t: Throwable?)
    }

    fun requestOrderInfo(orderId: String, payType: String, payListener: OnPayListener) {
        // Order details come from the commonality service rather than the consult or pay service,
        // and orderId is the only argument sent.
        val disposble = RetrofitUtils.getCommonality()
                .orderInfo(orderId)
                .compose(RetrofitUtils.io2UIThread())
                .subscribe({
                    if (it.response.error == null) {
                        val orderInfo = it.response.order
                        payListener.onOrderInfoSuccess(orderInfo)
                    } else {
                        val error = it.response.error
                        payListener.onOrderInfoFail(error)
                    }
                }, { t ->
                    t.printStackTrace()
                    payListener.onOrderInfoError(t)
                })
        mDisposableList.add(disposble)
    }

    fun prePayInfo(orderId: String, orderType: String, onPayListener: OnPrePayListener) {
        // Both orderId and orderType are sent to the pay service; success passes on
        // response.preparePay as received.
        val disposble = RetrofitUtils.getPayService()
                .prePayInfo(orderId, orderType)
                .compose(RetrofitUtils.io2UIThread())
                .subscribe({
                    if (it.response.error == null) {
                        val data = it.response.preparePay
                        onPayListener.onPrePaySuccess(data)
                    } else {
                        val error = it.response.error
                        onPayListener.onPrePayFail(error)
                    }
                }, { t ->
                    t.printStackTrace()
                    onPayListener.onPrePayError(t)
                })
        mDisposableList.add(disposble)
    }

    /**
     * 取消所有订阅事件
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        // Runs only once this model is registered as an observer on a Lifecycle; the list it hands
        // over holds one entry per request made.
        destroyDisposed(mDisposableList)
    }
}
