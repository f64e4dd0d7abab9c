/*
 * Fetches one order's details through the model and hands them to the view only once both the base
 * order record and the info record are present. The base record is cached in a presenter field, so
 * it may arrive in one success callback and the info record in a later one. The loading indicator
 * stays visible until both are present or a failure or error callback hides it.
 */
package com.calraria.diagnose.mvp.p

import com.calraria.baselibrary.entity.respond.BaseError
import com.calraria.baselibrary.entity.respond.RespInfoEntity
import com.calraria.baselibrary.entity.respond.RespOrderInfoEntity
import com.calraria.baselibrary.mvp.BasePresenter
import com.calraria.baselibrary.net.error.NetExceptionUtil
import com.calraria.baselibrary.net.error.ServiceExceptionUtil
import com.calraria.diagnose.mvp.m.DiagnoseOrderInfoModel
import com.calraria.diagnose.mvp.v.IDiagnoseOrderInfoView

import javax.inject.Inject

class DiagnoseOrderInfoPresenter @Inject constructor(private val diagnoseOrderInfoModel: DiagnoseOrderInfoModel) :
    BasePresenter<IDiagnoseOrderInfoView>() {

    /**
     * Set only while it is null, so the first non-null base order is kept for the presenter's
     * lifetime and a later call with another orderId still gets this cached record.
     */
    private var mBaseOrderInfo: RespOrderInfoEntity.Order? = null

    fun loadOrderDetailInfo(orderId: String) {
        getView()?.showLoading(true)
        // The "diag" literal is passed through to the model unchanged.
        diagnoseOrderInfoModel.requestOrderInfo(orderId, "diag",
            object : DiagnoseOrderInfoModel.DiagnoseOrderInfoListener {
                override fun onDiagnoseOrderInfoSuccess(
                    orderBaseInfo: RespOrderInfoEntity.Order?,
                    orderInfo: RespInfoEntity?
                ) {
                    // A callback may carry only one of the two parts; later non-null base records
                    // are ignored once one is cached.
                    if (mBaseOrderInfo == null && orderBaseInfo != null) {
                        mBaseOrderInfo = orderBaseInfo
                    }
                    // 判断两个数据是否都获取到了
                    if (mBaseOrderInfo != null && orderInfo != null) {
                        getView()?.showLoading(false)
                        // The assertion holds because the field was checked just above. If
                        // orderInfo is null, nothing reaches the view and loading stays on.
                        getView()?.onDiagnoseOrderInfo(mBaseOrderInfo!!, orderInfo)
                    }
                }

                override fun onDiagnoseOrderInfoFail(error: BaseError.Error) {
                    getView()?.showLoading(false)
                    // Service errors go to the shared handler first, then the message is toasted.
                    ServiceExceptionUtil.handler(error)
                    getView()?.showToast(error.msg)
                }

                override fun onDiagnoseOrderInfoError(t: Throwable) {
                    getView()?.showLoading(false)
                    getView()?.showToast(NetExceptionUtil.exceptionHandler(t))
                }
            })
    }
}
