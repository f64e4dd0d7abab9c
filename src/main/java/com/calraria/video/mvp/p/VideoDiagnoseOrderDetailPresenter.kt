/*
 * Loads order details with the fixed type "videoRegister" and cancels orders, both through
 * VideoDiagnoseOrderDetailModel, reporting to IVideoDiagnoseOrderInfoView. A load turns on the
 * loading indicator. The indicator turns off on failure, on error, or once both the base order and
 * its info are in hand. The order part is cached in mBaseOrderInfo so it can be paired with info
 * arriving in a later callback. Cancelling rejects an empty id with a toast, then handles failure
 * and error like the load does.
 */
package com.calraria.video.mvp.p

import android.text.TextUtils
import com.calraria.baselibrary.entity.respond.BaseError
import com.calraria.baselibrary.entity.respond.RespInfoEntity
import com.calraria.baselibrary.entity.respond.RespOrderInfoEntity
import com.calraria.baselibrary.mvp.BasePresenter
import com.calraria.baselibrary.net.error.NetExceptionUtil
import com.calraria.baselibrary.net.error.ServiceExceptionUtil
import com.calraria.video.mvp.m.VideoDiagnoseOrderDetailModel
import com.calraria.video.mvp.v.IVideoDiagnoseOrderInfoView
import javax.inject.Inject

class VideoDiagnoseOrderDetailPresenter @Inject constructor(private val registrationOrderDetailModel: VideoDiagnoseOrderDetailModel) :
    BasePresenter<IVideoDiagnoseOrderInfoView>() {
    /**
     * Holds the first non-null base order the model reports; nothing in this class resets it, so
     * later loads pair new info with that first order.
     */
    private var mBaseOrderInfo: RespOrderInfoEntity.Order? = null

    fun loadOrderDetailInfo(orderId: String) {
        getView()?.showLoading(true)
        registrationOrderDetailModel.requestOrderDetail(
            orderId,
            "videoRegister",
            object :
                VideoDiagnoseOrderDetailModel.VideoDiagnoseOrderInfoListener {
                override fun onRegistrationOrderInfoSuccess(
                    orderBaseInfo: RespOrderInfoEntity.Order?,
                    orderInfo: RespInfoEntity?
                ) {
                    // Example: a callback with (order, null) stores order and shows nothing; a
                    // later callback with (null, info) reuses the stored order and delivers both.
                    if (mBaseOrderInfo == null && orderBaseInfo != null) {
                        mBaseOrderInfo = orderBaseInfo
                    }
                    // Unless both parts are present, nothing is delivered and the loading
                    // indicator stays on.
                    if (mBaseOrderInfo != null && orderInfo != null) {
                        getView()?.onRegistrationOrderInfo(mBaseOrderInfo!!, orderInfo)
                        getView()?.showLoading(false)
                    }
                }

                override fun onRegistrationOrderInfoFail(error: BaseError.Error) {
                    getView()?.showLoading(false)
                    ServiceExceptionUtil.handler(error)
                    getView()?.showToast(error.msg)
                }

                override fun onRegistrationOrderInfoError(t: Throwable) {
                    getView()?.showLoading(false)
                    getView()?.showToast(NetExceptionUtil.exceptionHandler(t))
                }

            })
    }

    fun cancelOrder(orderId: String?) {
        if (TextUtils.isEmpty(orderId)) {
            getView()?.showToast("内部错误-订单ID为空")
            return
        }
        // The !! cannot throw here, because TextUtils.isEmpty is true for null and a null id has
        // already returned above.
        registrationOrderDetailModel.cancelRegisterOrder(orderId!!, object :
            VideoDiagnoseOrderDetailModel.OnCancelDiagnoseListener {
            override fun onCancelOrderSuccess() {
                getView()?.cancelOrderSuccess()
            }

            override fun onCancelOrderFail(error: BaseError.Error) {
                ServiceExceptionUtil.handler(error)
                getView()?.showToast(error.msg)
            }

            override fun onCancelOrderError(t: Throwable) {
                getView()?.showToast(NetExceptionUtil.exceptionHandler(t))

            }

        })
    }
}
