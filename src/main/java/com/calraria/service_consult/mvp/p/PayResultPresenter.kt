/*
 * Fetches the order and patient details shown after a payment through the injected PayResultModel,
 * and hands them to the attached IOrderPayResultView. The two loads are independent requests. Only
 * the order load checks its id and shows the loading indicator. Unlike PayPresenter, each order
 * callback updates the view first and hides the indicator afterwards.
 */
package com.calraria.service_consult.mvp.p

import android.text.TextUtils
import com.calraria.baselibrary.entity.respond.BaseError
import com.calraria.baselibrary.entity.respond.RespOrderInfoEntity
import com.calraria.baselibrary.entity.respond.RespPatientEntity
import com.calraria.baselibrary.mvp.BasePresenter
import com.calraria.baselibrary.net.error.NetExceptionUtil
import com.calraria.baselibrary.net.error.ServiceExceptionUtil
import com.calraria.service_consult.mvp.m.PayResultModel
import com.calraria.service_consult.mvp.v.IOrderPayResultView
import javax.inject.Inject

class PayResultPresenter @Inject constructor(private var payModel: PayResultModel) : BasePresenter<IOrderPayResultView>() {

    /**
     * An empty orderId stops with a toast before the indicator is shown, so no request is made and
     * no hide call is needed on that path.
     */
    fun loadOrderInfo(orderId: String, payType: String) {
        if (TextUtils.isEmpty(orderId)) {
            getView()?.showToast("内部错误-订单ID为空")
            return
        }
        getView()?.showLoading(true)

        payModel.requestOrderInfo(orderId, payType, object : PayResultModel.OnPayListener {

            override fun onOrderInfoSuccess(orderInfo: RespOrderInfoEntity.Order) {
                getView()?.onOrderInfo(orderInfo)
                getView()?.showLoading(false)
            }

            override fun onOrderInfoFail(error: BaseError.Error) {
                ServiceExceptionUtil.handler(error)
                getView()?.showToast(error.msg)
                getView()?.showLoading(false)
            }

            override fun onOrderInfoError(t: Throwable?) {
                getView()?.showToast(NetExceptionUtil.exceptionHandler(t))
                getView()?.showLoading(false)
            }

        })
    }

    /**
     * There is no empty-id check or loading indicator here. The orderId goes straight to the
     * model, and each outcome only updates the view or shows a toast.
     */
    fun loadPatientInfo(orderId: String) {
        payModel.requestPatientInfo(orderId, object : PayResultModel.OnPatientListener {
            override fun onPatientInfoSuccess(patient: RespPatientEntity.Patient) {
                getView()?.onPatientInfo(patient)
            }

            override fun onPatientInfoFail(error: BaseError.Error) {
                ServiceExceptionUtil.handler(error)
                getView()?.showToast(error.msg)
            }

            override fun onPatientInfoError(t: Throwable?) {
                getView()?.showToast(NetExceptionUtil.exceptionHandler(t))
            }

        })
    }

}
