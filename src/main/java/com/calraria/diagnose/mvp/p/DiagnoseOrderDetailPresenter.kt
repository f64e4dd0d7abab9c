/*
 * Backs the reservation order view with three independent requests to DiagnoseOrderDetailModel:
 * order detail (sent with the fixed string "diag"), meeting room data, and order cancellation.
 * Order detail arrives in steps: the first callback carrying a base order only stores it in
 * mBaseOrderInfo, and a later callback shows it with the RespInfoEntity. Only the order detail
 * request shows a loading indicator. All three report server failures through
 * ServiceExceptionUtil.handler plus a toast of error.msg, and thrown errors through
 * NetExceptionUtil.exceptionHandler.
 */
package com.calraria.diagnose.mvp.p

import android.text.TextUtils
import com.calraria.baselibrary.entity.respond.BaseError
import com.calraria.baselibrary.entity.respond.RespDiagnoseRoomDetailEntity
import com.calraria.baselibrary.entity.respond.RespInfoEntity
import com.calraria.baselibrary.entity.respond.RespOrderInfoEntity
import com.calraria.baselibrary.mvp.BasePresenter
import com.calraria.baselibrary.net.error.NetExceptionUtil
import com.calraria.baselibrary.net.error.ServiceExceptionUtil
import com.calraria.diagnose.mvp.m.DiagnoseOrderDetailModel
import com.calraria.diagnose.mvp.v.IDiagnoseReservationOrderView
import javax.inject.Inject

class DiagnoseOrderDetailPresenter @Inject constructor(private var diagnoseOrderDetailModel: DiagnoseOrderDetailModel) :
    BasePresenter<IDiagnoseReservationOrderView>() {
    /**
     * 存储基本的订单信息
     */
    private var mBaseOrderInfo: RespOrderInfoEntity.Order? = null

    fun loadOrderDetailInfo(orderId: String) {
        view?.showLoading(true)
        diagnoseOrderDetailModel.requestOrderDetail(
            orderId,
            "diag",
            object : DiagnoseOrderDetailModel.DiagnoseOrderInfoListener {
                override fun onDiagnoseOrderInfoSuccess(
                    orderBaseInfo: RespOrderInfoEntity.Order?,
                    orderInfo: RespInfoEntity?
                ) {
                    // Storing the base order returns at once, so an orderInfo delivered in the
                    // same call is dropped. Example: (orderA, info1) stores orderA and shows
                    // nothing; a later (null, info2) displays orderA with info2. Because the field
                    // is never cleared, a repeat load on this presenter skips this step and goes
                    // straight to display.
                    if (mBaseOrderInfo == null && orderBaseInfo != null) {
                        this@DiagnoseOrderDetailPresenter.mBaseOrderInfo = orderBaseInfo //暂时存储
                        return
                    }
                    // Every callback past the store step hides the loading indicator, then either
                    // displays the pair or toasts an internal error when a part is missing; for
                    // example, a first callback with a null base order ends in that toast.
                    view?.showLoading(false)
                    if (mBaseOrderInfo != null && orderInfo != null) {
                        view?.onDiagnoseOrderInfo(
                            mBaseOrderInfo!!,
                            orderInfo
                        )
                    } else {
                        view?.showToast("内部错误-基本订单信息为空")
                    }
                }

                // Failure at either step hides the loading indicator and leaves any base order
                // already stored in place.
                override fun onDiagnoseOrderInfoFail(error: BaseError.Error) {
                    view?.showLoading(false)
                    ServiceExceptionUtil.handler(error)
                    view?.showToast(error.msg)
                }

                override fun onDiagnoseOrderInfoError(t: Throwable) {
                    view?.showLoading(false)
                    view?.showToast(NetExceptionUtil.exceptionHandler(t))
                }

            })
    }

    /**
     * 加载会议室信息
     */
    fun loadMeetRoomInfo(roomId: String) {
        diagnoseOrderDetailModel.requestMeetRoomData(
            roomId,
            object : DiagnoseOrderDetailModel.OnMeetRoomDataListener {
                override fun onMeetRoomDetailSuccess(roomData: RespDiagnoseRoomDetailEntity) {
                    // Empty or null remaining-time strings are replaced with "0" in place on the
                    // response object, so both fields reach the view non-empty.
                    if (TextUtils.isEmpty(
                            roomData.timeRemainDiag
                        )
                    ) {
                        roomData.timeRemainDiag = "0"
                    }
                    if (TextUtils.isEmpty(
                            roomData.timeRemainEntry
                        )
                    ) {
                        roomData.timeRemainEntry = "0"
                    }
                    // The same roomData object, possibly modified above, is what the view
                    // receives.
                    view?.onDiagnoseRoomDetail(roomData)
                }

                override fun onMeetRoomDetailFail(error: BaseError.Error) {
                    ServiceExceptionUtil.handler(error)
                    view?.showToast(error.msg)
                }

                override fun onMeetRoomDetailError(t: Throwable) {
                    view?.showToast(NetExceptionUtil.exceptionHandler(t))
                }
            })
    }

    /**
     * 取消订单
     */
    fun cancelOrder(orderId: String?) {
        // A null or empty orderId is rejected with a toast before the model call, which keeps the
        // !! below from throwing.
        if (TextUtils.isEmpty(orderId)) {
            view?.showToast("内部错误-订单ID为空")
            return
        }
        diagnoseOrderDetailModel.cancelDiagnoseOrder(
            orderId!!,
            object : DiagnoseOrderDetailModel.OnCancelDiagnoseListener {
                // Success only notifies the view; the presenter's stored base order is left as it
                // was.
                override fun onCancelOrderSuccess() {
                    view?.cancelOrderSuccess()
                }

                override fun onCancelOrderFail(error: BaseError.Error) {
                    ServiceExceptionUtil.handler(error)
                    view?.showToast(error.msg)
                }

                override fun onCancelOrderError(t: Throwable) {
                    view?.showToast(NetExceptionUtil.exceptionHandler(t))
                }

            })
    }
}
