/*
 * Fetches the general order record and then the order detail for one order id, and reports them to
 * a DiagnoseOrderInfoListener. Observable.concat forwards each response separately, so a
 * successful call normally triggers the success callback twice: once with the order and once with
 * the detail. The subscription is stored in mDisposableList and handed to destroyDisposed when the
 * observed lifecycle is destroyed.
 */
package com.calraria.diagnose.mvp.m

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

class DiagnoseOrderInfoModel @Inject constructor():BaseLifecycleObserver {
    private var mDisposableList: MutableList<Disposable> = mutableListOf()

    override fun destroyDisposed(disposables: MutableList<Disposable>?) {
        super.destroyDisposed(disposables)
    }

    fun requestOrderInfo(orderId: String,orderType: String, diagnoseOrderInfoListener: DiagnoseOrderInfoListener) {
        val disposable = Observable.concat(
            RetrofitUtils.getCommonality().orderInfo(orderId),
            RetrofitUtils.getDiagnoseService().requestOrderDetail(orderId)
        )
            .compose(RetrofitUtils.io2UIThread())
            .subscribe({
                // For example, the first emission, a RespOrderInfoEntity, calls back with (order,
                // null), and the second, a RespInfoEntity, calls back with (null, entity).
                it?.let { response ->
                    if (response.response.error==null){
                        val orderBaseInfo: RespOrderInfoEntity.Order? =
                            if (response.response is RespOrderInfoEntity) (response.response as RespOrderInfoEntity).order else null
                        var orderInfo: RespInfoEntity? =
                            if (response.response is RespInfoEntity) response.response as RespInfoEntity else null

                        diagnoseOrderInfoListener.onDiagnoseOrderInfoSuccess(orderBaseInfo, orderInfo)
                    } else {
                        // A fail from the first request leaves the concat running, so the detail
                        // request can still follow with a success.
                        diagnoseOrderInfoListener.onDiagnoseOrderInfoFail(response.response.error)
                    }
                }

            }, {
                it.printStackTrace()
                // A thrown error from either request ends the sequence, and nothing further is
                // delivered.
                diagnoseOrderInfoListener.onDiagnoseOrderInfoError(it)
            })
        mDisposableList.add(disposable)

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy(){
        this.destroyDisposed(mDisposableList)
    }

    interface DiagnoseOrderInfoListener {
        fun onDiagnoseOrderInfoSuccess(orderBaseInfo: RespOrderInfoEntity.Order?, orderInfo: RespInfoEntity?)

        fun onDiagnoseOrderInfoFail(error: BaseError.Error)

        fun onDiagnoseOrderInfoError(throwable: Throwable)
    }

}
