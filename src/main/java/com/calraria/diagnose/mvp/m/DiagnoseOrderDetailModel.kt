/*
 * Loads a full diagnosis order, loads a meeting room's detail, and cancels a diagnosis order, each
 * reporting to its own listener. Every listener has three callbacks: success when the response
 * body's error is null, fail when it is set, and error for thrown failures. requestOrderDetail
 * chains two requests with Observable.concat, so its success callback can fire once per request.
 * Every subscription goes into mDisposableList, which onDestroy hands to destroyDisposed when the
 * observed lifecycle is destroyed.
 */
package com.calraria.diagnose.mvp.m

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.calraria.baselibrary.entity.respond.BaseError
import com.calraria.baselibrary.entity.respond.RespDiagnoseRoomDetailEntity
import com.calraria.baselibrary.entity.respond.RespInfoEntity
import com.calraria.baselibrary.entity.respond.RespOrderInfoEntity
import com.calraria.baselibrary.mvp.BaseLifecycleObserver
import com.calraria.baselibrary.net.RetrofitUtils
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import javax.inject.Inject

class DiagnoseOrderDetailModel @Inject constructor() : BaseLifecycleObserver {

    /**
     * Holds each subscription started through this instance, from all three request methods, until
     * onDestroy.
     */
    private var mDisposableList: MutableList<Disposable> = mutableListOf()

    override fun destroyDisposed(disposables: MutableList<Disposable>?) {
        super.destroyDisposed(disposables)
    }

    fun requestOrderDetail(orderId: String, orderType: String, diagnoseOrderInfoListener: DiagnoseOrderInfoListener) {
        val disposable = Observable.concat(
            RetrofitUtils.getCommonality().orderInfo(orderId),
            RetrofitUtils.getDiagnoseService().requestOrderDetail(orderId)
        ).compose(RetrofitUtils.io2UIThread())
            .subscribe({
                // Traced per emission: the order-info response, a RespOrderInfoEntity, gives
                // (order, null), and the detail response, a RespInfoEntity, gives (null, entity).
                // Payloads of neither type give (null, null).
                it?.let { response ->
                    if (response.response.error == null) {
                        val orderBaseInfo: RespOrderInfoEntity.Order? =
                            if (response.response is RespOrderInfoEntity) (response.response as RespOrderInfoEntity).order else null
                        var orderInfo: RespInfoEntity? =
                            if (response.response is RespInfoEntity) response.response as RespInfoEntity else null

                        diagnoseOrderInfoListener.onDiagnoseOrderInfoSuccess(orderBaseInfo, orderInfo)
                    } else {
                        // A server error from the first request does not end the concat, so the
                        // detail request still runs and may then report success.
                        response.response.error?.let { error -> diagnoseOrderInfoListener.onDiagnoseOrderInfoFail(error) }
                    }
                }

            }, {
                it.printStackTrace()
                diagnoseOrderInfoListener.onDiagnoseOrderInfoError(it)
            })
        mDisposableList.add(disposable)
    }

    fun requestMeetRoomData(roomId: String, onMeetRoomDataListener: OnMeetRoomDataListener) {
        val disposable = RetrofitUtils.getDiagnoseService().requestDiagnoseRoomDetail(roomId)
            .compose(RetrofitUtils.io2UIThread())
            .subscribe({
                if (it.response.error == null)
                    // The whole response body, not a field of it, is handed over as the room data.
                    onMeetRoomDataListener.onMeetRoomDetailSuccess(it.response)
                else
                    onMeetRoomDataListener.onMeetRoomDetailFail(it.response.error)

            }, {
                it.printStackTrace()
                onMeetRoomDataListener.onMeetRoomDetailError(it)
            })
        mDisposableList.add(disposable)
    }

    fun cancelDiagnoseOrder(orderId: String, onCancelDiagnoseListener: OnCancelDiagnoseListener) {
        val disposable = RetrofitUtils.getDiagnoseService().cancelOrder(orderId, "diag")
            .compose(RetrofitUtils.io2UIThread())
            .subscribe({
                if (it.response.error == null) {
                    // A success carries no data; callers learn only that the server reported no
                    // error.
                    onCancelDiagnoseListener.onCancelOrderSuccess()
                } else {
                    onCancelDiagnoseListener.onCancelOrderFail(it.response.error)
                }
            }, {
                it.printStackTrace()
                onCancelDiagnoseListener.onCancelOrderError(it)
            })
        mDisposableList.add(disposable)
    }

    /**
     * Runs only if this model has been added as an observer to a Lifecycle; without that, the list
     * is never passed on.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy(){
        this.destroyDisposed(mDisposableList)
    }

    interface DiagnoseOrderInfoListener {
        fun onDiagnoseOrderInfoSuccess(orderBaseInfo: RespOrderInfoEntity.Order?, orderInfo: RespInfoEntity?)

        fun onDiagnoseOrderInfoFail(error: BaseError.Error)

        fun onDiagnoseOrderInfoError(throwable: Throwable)
    }

    interface OnMeetRoomDataListener {
        fun onMeetRoomDetailSuccess(roomData: RespDiagnoseRoomDetailEntity)
        fun onMeetRoomDetailFail(error: BaseError.Error)
        fun onMeetRoomDetailError(throwable: Throwable)
    }

    interface OnCancelDiagnoseListener {
        fun onCancelOrderSuccess()
        fun onCancelOrderFail(error: BaseError.Error)
        fun onCancelOrderError(throwable: Throwable)
    }
}
