/*
 * Loads an order's details for IDiagnoseImageTextOrderInfoView from
 * DiagnoseImageTextOrderInfoModel, passing the orderId with the fixed string "textDiag". The
 * success callback may deliver the base order and the consultation info together or in separate
 * calls. The presenter keeps the first non-null base order in mBaseOrderInfo and hands the view a
 * pair only once both parts are known. Failures hide the loading indicator and show a toast.
 */
package com.calraria.diagnose.mvp.p

import com.calraria.baselibrary.entity.respond.BaseError
import com.calraria.baselibrary.entity.respond.RespDiagnoseImageTextInfoEntity
import com.calraria.baselibrary.entity.respond.RespOrderInfoEntity
import com.calraria.baselibrary.mvp.BasePresenter
import com.calraria.baselibrary.net.error.NetExceptionUtil
import com.calraria.baselibrary.net.error.ServiceExceptionUtil
import com.calraria.diagnose.mvp.m.DiagnoseImageTextOrderInfoModel
import com.calraria.diagnose.mvp.v.IDiagnoseImageTextOrderInfoView
import javax.inject.Inject

class DiagnoseImageTextOrderInfoPayResultPresenter @Inject constructor(private var diagnoseOrderInfoModel: DiagnoseImageTextOrderInfoModel) :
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
            object : DiagnoseImageTextOrderInfoModel.DiagnoseOrderInfoListener {
                override fun onDiagnoseOrderInfoSuccess(
                    orderBaseInfo: RespOrderInfoEntity.Order?,
                    orderInfo: RespDiagnoseImageTextInfoEntity?
                ) {
                    // Only the first non-null base order is kept and later ones are ignored; the
                    // field is never cleared, so this holds across repeated loadOrderDetailInfo
                    // calls on this presenter. Example: (orderA, null) stores orderA and shows
                    // nothing, then (null, info) displays orderA with info; a single (orderA,
                    // info) displays at once.
                    if (mBaseOrderInfo == null && orderBaseInfo != null) {
                        mBaseOrderInfo = orderBaseInfo //暂时存储
                    }
                    // Until both parts are present the loading indicator stays on, since only this
                    // branch or a failure callback hides it.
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
