/*
 * Loads one order's data from two endpoints, the common order info and the image-text order
 * detail, and reports each response to a DiagnoseOrderInfoListener. Observable.concat subscribes
 * to the detail request only after the order-info observable completes. Each emitted response
 * reaches the listener in its own call, with one argument filled according to its runtime type and
 * the other null, so the listener has to combine them itself. onDestroy disposes the private
 * subscription list at ON_DESTROY, which only happens if the instance is registered as a lifecycle
 * observer.
 */
package com.calraria.diagnose.mvp.m

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.calraria.baselibrary.entity.respond.BaseError
import com.calraria.baselibrary.entity.respond.RespDiagnoseImageTextInfoEntity
import com.calraria.baselibrary.entity.respond.RespOrderInfoEntity
import com.calraria.baselibrary.mvp.BaseLifecycleObserver
import com.calraria.baselibrary.net.RetrofitUtils
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import javax.inject.Inject

class DiagnoseImageTextOrderInfoModel @Inject constructor() : BaseLifecycleObserver {

    /**
     * This list is private to this class, unlike the inherited list in the BaseModel subclasses.
     * It is emptied only through destroyDisposed in onDestroy.
     */
    private val mDisposableList: MutableList<Disposable> = ArrayList()

    fun requestOrderInfo(
        orderId: String,
        orderType: String,
        diagnoseOrderInfoListener: DiagnoseOrderInfoListener
    ) {
        // Both responses arrive one after another; each carries either the base order or the image-text details
        val disposable = Observable.concat(
            RetrofitUtils.getCommonality().orderInfo(orderId),
            RetrofitUtils.getDiagnoseService().requestImageTextOrderDetail(orderId)
        )
            .compose(RetrofitUtils.io2UIThread())
            .subscribe({
                if (it != null) {
                    // A response with its error set calls onDiagnoseOrderInfoFail but does not
                    // stop concat. A failed order-info response can therefore still be followed by
                    // a success call for the detail.
                    if (it.response.error == null) {

                        var orderInfo: RespOrderInfoEntity.Order? = null
                        if (it.response is RespOrderInfoEntity) {
                            (it.response as? RespOrderInfoEntity)?.apply {
                                orderInfo = order
                            }
                        }

                        var orderImageTextInfo: RespDiagnoseImageTextInfoEntity? = null
                        if (it.response is RespDiagnoseImageTextInfoEntity) {
                            (it.response as? RespDiagnoseImageTextInfoEntity)?.apply {
                                orderImageTextInfo = this
                            }
                        }

                        // If the response is neither type, both arguments stay null and the
                        // success callback still fires.
                        diagnoseOrderInfoListener.onDiagnoseOrderInfoSuccess(
                            orderInfo,
                            orderImageTextInfo
                        )
                    } else {
                        val error = it.response.error
                        diagnoseOrderInfoListener.onDiagnoseOrderInfoFail(error)
                    }
                }
            }, {
                // An error from either request terminates the concat. If the order-info call
                // throws, the detail request is never made.
                it.printStackTrace()
                diagnoseOrderInfoListener.onDiagnoseOrderInfoError(it)
            })
        mDisposableList.add(disposable)
    }

    interface DiagnoseOrderInfoListener {
        fun onDiagnoseOrderInfoSuccess(
            orderBaseInfo: RespOrderInfoEntity.Order?,
            orderInfo: RespDiagnoseImageTextInfoEntity?
        )

        fun onDiagnoseOrderInfoFail(error: BaseError.Error)
        fun onDiagnoseOrderInfoError(t: Throwable)
    }

    /**
     * Runs when the observed lifecycle reaches ON_DESTROY, so pending requests stop before their
     * callbacks can reach a destroyed listener.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        destroyDisposed(mDisposableList)
    }
}
