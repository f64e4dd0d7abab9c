/*
 * Fetches the general order record and then the image-text order detail for one order id, and
 * reports each result to a DiagnoseOrderInfoListener. Observable.concat starts the detail request
 * only after the order-info request completes. As a result, one call normally produces two success
 * callbacks, each filling only its own half. The subscription is kept in mDisposableList and
 * passed to destroyDisposed when the observed lifecycle reaches ON_DESTROY.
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

class DiagnoseImageTextOrderInfoPayResultModel @Inject constructor() : BaseLifecycleObserver {

    private var mDisposableList: MutableList<Disposable> = mutableListOf()

    override fun destroyDisposed(disposables: MutableList<Disposable>?) {
        super.destroyDisposed(disposables)
    }

    fun requestOrderInfo(orderId: String, orderType: String, diagnoseOrderInfoListener: DiagnoseOrderInfoListener) {
        val disposable = Observable.concat(
            RetrofitUtils.getCommonality().orderInfo(orderId),
            RetrofitUtils.getDiagnoseService().requestImageTextOrderDetail(orderId)
        ).compose(RetrofitUtils.io2UIThread())
            .subscribe({
                // Each emission is handled on its own: a RespOrderInfoEntity yields (order, null),
                // a RespDiagnoseImageTextInfoEntity yields (null, entity), and a payload of
                // neither type yields (null, null).
                it?.let { response ->
                    if (response.response.error == null) {
                        val orderBaseInfo: RespOrderInfoEntity.Order? =
                            if (response.response is RespOrderInfoEntity) (response.response as RespOrderInfoEntity).order else null
                        var orderInfo: RespDiagnoseImageTextInfoEntity? =
                            if (response.response is RespDiagnoseImageTextInfoEntity) response.response as RespDiagnoseImageTextInfoEntity else null

                        diagnoseOrderInfoListener.onDiagnoseOrderInfoSuccess(orderBaseInfo, orderInfo)
                    } else {
                        // A server error on the first emission does not end the concat, so the
                        // second request still runs and can still report success.
                        diagnoseOrderInfoListener.onDiagnoseOrderInfoFail(response.response.error)
                    }
                }

            }, {
                it.printStackTrace()
                // A thrown error from either request ends the sequence, so nothing further arrives
                // after this callback.
                diagnoseOrderInfoListener.onDiagnoseOrderInfoError(it)
            })
        mDisposableList.add(disposable)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy(){
        this.destroyDisposed(mDisposableList)
    }

    interface DiagnoseOrderInfoListener {
        fun onDiagnoseOrderInfoSuccess(
            orderBaseInfo: RespOrderInfoEntity.Order?,
            orderInfo: RespDiagnoseImageTextInfoEntity?
        )

        fun onDiagnoseOrderInfoFail(error: BaseError.Error)

        fun onDiagnoseOrderInfoError(throwable: Throwable)
    }
}
