/*
 * Requests an order's details from DiagnoseImageTextOrderInfoPayResultModel with the fixed string
 * "textDiag" and passes them to IDiagnoseImageTextOrderInfoView. Base order and consultation info
 * may arrive in one success call or across several. The first non-null base order is held in
 * mBaseOrderInfo and shown only once a non-null orderInfo is also present. Server failures and
 * thrown errors each hide the loading indicator and show a toast.
 */
package com.calraria.diagnose.mvp.p

import com.calraria.baselibrary.entity.respond.BaseError
import com.calraria.baselibrary.entity.respond.RespDiagnoseImageTextInfoEntity
import com.calraria.baselibrary.entity.respond.RespOrderInfoEntity
import com.calraria.baselibrary.mvp.BasePresenter
import com.calraria.baselibrary.net.error.NetExceptionUtil
import com.calraria.baselibrary.net.error.ServiceExceptionUtil
import com.calraria.diagnose.mvp.m.DiagnoseImageTextOrderInfoPayResultModel
import com.calraria.diagnose.mvp.v.IDiagnoseImageTextOrderInfoView
import javax.inject.Inject

class DiagnoseImageTextOrderInfoPresenter @Inject constructor(private var diagnoseOrderInfoModel: DiagnoseImageTextOrderInfoPayResultModel) :
    BasePresenter<IDiagnoseImageTextOrderInfoView>() {
    /**
     * 存储基本的订单信息
     */
    private var mBaseOrderInfo: RespOrderInfoEntity.Order? = null

    fun loadOrderDetailInfo(orderId: String) {
        view?.showLoading(true)
        diagnoseOrderInfoModel.requestOrderInfo(
            orderId,
            "textDiag",
            object : DiagnoseImageTextOrderInfoPayResultModel.DiagnoseOrderInfoListener {
                override fun onDiagnoseOrderInfoSuccess(
                    orderBaseInfo: RespOrderInfoEntity.Order?,
                    orderInfo: RespDiagnoseImageTextInfoEntity?
                ) {
                    // Once a base order is stored, any base order in later callbacks is ignored,
                    // including those from a later loadOrderDetailInfo call, because the field is
                    // never reset. Example: (orderA, null) then (orderB, info) displays orderA
                    // with info.
                    if (mBaseOrderInfo == null && orderBaseInfo != null) {
                        mBaseOrderInfo = orderBaseInfo //暂时存储
                    }
                    // The loading indicator is hidden here only when both parts exist; a callback
                    // lacking orderInfo leaves it showing.
                    if (mBaseOrderInfo != null && orderInfo != null) {
                        view?.showLoading(false)
                        view?.onDiagnoseOrderInfo(
                            mBaseOrderInfo!!,
                            orderInfo
                        )
                    }
                }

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
}
