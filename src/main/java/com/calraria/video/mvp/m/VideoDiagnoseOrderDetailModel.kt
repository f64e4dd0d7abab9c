/*
 * Fetches a video-diagnosis order's details and cancels such an order, reporting each outcome
 * through a listener interface declared next to the method that uses it. Both requests are RxJava
 * subscriptions whose Disposable goes into one shared list, and that list is handed to
 * destroyDisposed when the observed lifecycle reaches ON_DESTROY. Results are split three ways. A
 * response whose error field is null counts as success, a non-null error goes to the fail
 * callback, and a Throwable raised in the stream goes to the error callback.
 */
package com.calraria.video.mvp.m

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
 * @Description：构建视频问诊预约挂号详情的数据
 */
class VideoDiagnoseOrderDetailModel @Inject constructor() : BaseLifecycleObserver {

    /**
     * Success is called once for each item the concatenated stream emits. Each call fills only the
     * argument that matches that item's response type and leaves the other one null.
     */
    interface VideoDiagnoseOrderInfoListener {
        fun onRegistrationOrderInfoSuccess(orderBaseInfo: RespOrderInfoEntity.Order?, orderInfo: RespInfoEntity?)

        fun onRegistrationOrderInfoFail(fail: BaseError.Error)

        fun onRegistrationOrderInfoError(error: Throwable)
    }

    private var mDisposableList: MutableList<Disposable> = ArrayList()

    fun requestOrderDetail(orderId: String, orderType: String, videoDiagnoseOrderInfoListener: VideoDiagnoseOrderInfoListener) {
        // concat subscribes to the video-service request only after the common order request
        // completes, so the base order reaches the listener first. If the first request errors,
        // the second is never made and only the error callback runs.
        val disposable = Observable.concat(
            RetrofitUtils.getCommonality().orderInfo(orderId),
            RetrofitUtils.getVideoService().videoDiagnoseOrderInfo(orderId)
        )
            .compose(RetrofitUtils.io2UIThread())
            .subscribe({
                if (it == null) {
                } else {
                    if (it.response.error == null) {
                        //状态码成功,网络请求成功
                        var orderInfoBean: RespOrderInfoEntity.Order? = null
                        var mOrderInfo: RespInfoEntity? = null
                        // These type checks decide which argument gets filled. An order-entity
                        // response contributes its order field, and an info-entity response is
                        // passed on whole.
                        if (it.response is RespOrderInfoEntity) {
                            orderInfoBean = it.response.order
                        }
                        if (it.response is RespInfoEntity) {
                            mOrderInfo = it.response
                        }
                        videoDiagnoseOrderInfoListener.onRegistrationOrderInfoSuccess(orderInfoBean, mOrderInfo)
                    } else {
                        videoDiagnoseOrderInfoListener.onRegistrationOrderInfoFail(it.response.error)
                    }
                }
            }, {
                it.printStackTrace()
                videoDiagnoseOrderInfoListener.onRegistrationOrderInfoError(it)
            })
        // The Disposable is stored so onDestroy can pass it to destroyDisposed. Nothing here
        // removes it, so the list grows with every request.
        mDisposableList.add(disposable)
    }

    interface OnCancelDiagnoseListener {
        //取消订单成功
        fun onCancelOrderSuccess()

        //取消订单失败
        fun onCancelOrderFail(error: BaseError.Error)

        //取消订单失败
        fun onCancelOrderError(error: Throwable)
    }

    /**
     * The order type is always sent as the fixed value vregister. A response with a null error
     * means the cancel succeeded, and any other error is passed to the fail callback.
     */
    fun cancelRegisterOrder(orderId: String, onCancelDiagnoseListener: OnCancelDiagnoseListener) {
        val disposable = RetrofitUtils.getDiagnoseService().cancelOrder(orderId, "vregister")
            .compose(RetrofitUtils.io2UIThread())
            .subscribe({
                if (it.response.error == null) {
                    //取消订单成功
                    onCancelDiagnoseListener.onCancelOrderSuccess()
                } else {
                    onCancelDiagnoseListener.onCancelOrderFail(it.response.error)
                }
            }, {
                onCancelDiagnoseListener.onCancelOrderError(it)
                it.printStackTrace()
            })
        mDisposableList.add(disposable)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        //事件回收
        destroyDisposed(mDisposableList)
    }

}
