/*
 * Loads order details with the fixed type "videoRegister" through VideoDiagnoseOrderInfoModel and
 * shows them on IVideoDiagnoseOrderInfoView. A loading indicator is turned on at the start. The
 * model may hand over the base order and its info in separate callbacks. The order is therefore
 * cached in mBaseOrderInfo, and the view is called only once both parts are present. The failure
 * and error paths hide the indicator and toast a message.
 */
package com.calraria.video.mvp.p

import com.calraria.baselibrary.entity.respond.BaseError
import com.calraria.baselibrary.entity.respond.RespInfoEntity
import com.calraria.baselibrary.entity.respond.RespOrderInfoEntity
import com.calraria.baselibrary.mvp.BasePresenter
import com.calraria.baselibrary.net.error.NetExceptionUtil
import com.calraria.baselibrary.net.error.ServiceExceptionUtil
import com.calraria.video.mvp.m.VideoDiagnoseOrderInfoModel
import com.calraria.video.mvp.v.IVideoDiagnoseOrderInfoView
import javax.inject.Inject

class VideoDiagnoseOrderInfoPresenter @Inject constructor(private val videoDiagnoseOrderInfoModel: VideoDiagnoseOrderInfoModel) :
    BasePresenter<IVideoDiagnoseOrderInfoView>() {
    /**
     * Set from the first non-null order reported and never cleared in this class, so a repeat load
     * keeps that first order.
     */
    private var mBaseOrderInfo: RespOrderInfoEntity.Order? = null
    fun loadOrderDetailInfo(orderId: String) {
        getView()?.showLoading(true)
        videoDiagnoseOrderInfoModel.requestOrderInfo(
            orderId,
            "videoRegister",
            object :
                VideoDiagnoseOrderInfoModel.RegistrationOrderInfoListener {
                override fun onRegistrationOrderInfoSuccess(
                    orderBaseInfo: RespOrderInfoEntity.Order?,
                    orderInfo: RespInfoEntity?
                ) {
                    // Once the field is set, a later callback's orderBaseInfo is ignored.
                    if (mBaseOrderInfo == null && orderBaseInfo != null) {
                        mBaseOrderInfo = orderBaseInfo
                    }
                    // The indicator is hidden before the view receives the data. If orderInfo
                    // never arrives, the indicator stays visible.
                    if (mBaseOrderInfo != null && orderInfo != null) {
                        //订单详情信息加载成功
                        getView()?.showLoading(false)
                        getView()?.onRegistrationOrderInfo(mBaseOrderInfo!!, orderInfo)
                    }

                }

                override fun onRegistrationOrderInfoFail(error: BaseError.Error) {
                    //订单详情信息加载失败
                    getView()?.showLoading(false)
                    ServiceExceptionUtil.handler(error)
                    getView()?.showToast(error.msg)
                }

                override fun onRegistrationOrderInfoError(t: Throwable) {
                    //订单详情信息加载失败
                    getView()?.showLoading(false)
                    getView()?.showToast(NetExceptionUtil.exceptionHandler(t))
                }

            })
    }

}
