/*
 * Loads an order's details and its prepayment data for the payment screen through the injected
 * PayModel, and forwards the results to the attached IOrderPayView. loadOrderInfo rejects an empty
 * order id and surrounds its request with the loading indicator, while loadPrePayInfo runs without
 * one. Both split failures the same way: business errors go to ServiceExceptionUtil.handler plus a
 * toast of the message, and transport errors become a toast from
 * NetExceptionUtil.exceptionHandler.
 */
package com.calraria.service_consult.mvp.p

import android.text.TextUtils
import com.calraria.baselibrary.entity.respond.BaseError
import com.calraria.baselibrary.entity.respond.RespOrderInfoEntity
import com.calraria.baselibrary.entity.respond.RespPrePayEntity
import com.calraria.baselibrary.mvp.BasePresenter
import com.calraria.baselibrary.net.error.NetExceptionUtil
import com.calraria.baselibrary.net.error.ServiceExceptionUtil
import com.calraria.service_consult.mvp.m.PayModel
import com.calraria.service_consult.mvp.v.IOrderPayView
import javax.inject.Inject

class PayPresenter @Inject constructor(private var payModel: PayModel) : BasePresenter<IOrderPayView>() {

    /**
     * isPayOver is never sent to the model; it is only handed back with the result to onOrderInfo.
     * An empty orderId (for example "") returns after the toast, before the indicator is shown, so
     * that path needs no hide call.
     */
    fun loadOrderInfo(isPayOver: Boolean, orderId: String, payType: String) {
        if (TextUtils.isEmpty(orderId)) {
            getView()?.showToast("内部错误-订单ID为空")
            return
        }
        getView()?.showLoading(true)

        payModel.requestOrderInfo(orderId, payType, object : PayModel.OnPayListener {

            override fun onOrderInfoSuccess(orderInfo: RespOrderInfoEntity.Order) {
                getView()?.showLoading(false)
                getView()?.onOrderInfo(isPayOver, orderInfo)
            }

            override fun onOrderInfoFail(error: BaseError.Error) {
                getView()?.showLoading(false)
                ServiceExceptionUtil.handler(error)
                getView()?.showToast(error.msg)
            }

            override fun onOrderInfoError(t: Throwable?) {
                getView()?.showLoading(false)
                getView()?.showToast(NetExceptionUtil.exceptionHandler(t))
            }
        })
    }

    /**
     * No id check or loading indicator here; orderId and orderType go straight to the model, and
     * success passes the PreparePay data to the view unchanged.
     */
    fun loadPrePayInfo(orderId: String, orderType: String) {
        payModel.prePayInfo(orderId, orderType, object : PayModel.OnPrePayListener {
            override fun onPrePaySuccess(data: RespPrePayEntity.PreparePay) {
                getView()?.onPrePayData(data)
            }

            override fun onPrePayFail(error: BaseError.Error) {
                ServiceExceptionUtil.handler(error)
                getView()?.showToast(error.msg)
            }

            override fun onPrePayError(t: Throwable?) {
                getView()?.showToast(NetExceptionUtil.exceptionHandler(t))
            }
        })
    }

}
