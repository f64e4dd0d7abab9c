/*
 * Presenter for the registration order detail screen, which loads an order and cancels it.
 * loadOrderDetailInfo turns on loading and asks the model for the order with the category string
 * "register". The success callback may carry the base order, the info, or both. The first non-null
 * base is cached in mBaseOrderInfo, and the view is filled only once a cached base and a non-null
 * info are both present. cancelOrder checks the id first and then tells the view only on success.
 */
package com.calraria.service_registration.mvp.p

import android.text.TextUtils

import com.calraria.baselibrary.entity.respond.BaseError
import com.calraria.baselibrary.entity.respond.RespInfoEntity
import com.calraria.baselibrary.entity.respond.RespOrderInfoEntity
import com.calraria.baselibrary.mvp.BasePresenter
import com.calraria.baselibrary.net.error.NetExceptionUtil
import com.calraria.baselibrary.net.error.ServiceExceptionUtil
import com.calraria.service_registration.mvp.m.RegistrationOrderDetailModel
import com.calraria.service_registration.mvp.v.IRegistrationOrderInfoView

import javax.inject.Inject

/**
 * 订单详情
 */
class RegistrationOrderDetailPresenter @Inject constructor(
    private var registrationOrderDetailModel: RegistrationOrderDetailModel
) : BasePresenter<IRegistrationOrderInfoView>() {

    /**
     * Set only when it is still null, so the first non-null base order stays for the life of the
     * presenter and later responses never replace it.
     */
    private var mBaseOrderInfo: RespOrderInfoEntity.Order? = null

    fun loadOrderDetailInfo(orderId: String) {
        getView()?.showLoading(true)
        registrationOrderDetailModel.requestOrderDetail(orderId, "register", object : RegistrationOrderDetailModel.RegistrationOrderInfoListener {
            // Example: a first callback with a base but a null info caches the base, shows nothing
            // and leaves loading on. A later callback with a null base and an info then completes
            // the screen using the cached base.
            override fun onRegistrationOrderInfoSuccess(orderBaseInfo: RespOrderInfoEntity.Order?, orderInfo: RespInfoEntity?) {
                // 更新BaseInfo
                if (mBaseOrderInfo == null && orderBaseInfo != null) {
                    mBaseOrderInfo = orderBaseInfo
                }

                if (mBaseOrderInfo != null && orderInfo != null) {
                    getView()?.onRegistrationOrderInfo(mBaseOrderInfo!!, orderInfo)
                    // Loading is hidden only after delivery. A success that never reaches both
                    // parts leaves it showing.
                    getView()?.showLoading(false)
                }
            }

            // Both failure paths hide loading before reporting.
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

    /**
     * 取消预约
     */
    fun cancelOrder(orderId: String?) {
        // isEmpty is true for both null and "", so the !! below cannot throw.
        if (TextUtils.isEmpty(orderId)) {
            getView()?.showToast("内部错误-订单ID为空")
            return
        }
        registrationOrderDetailModel.cancelRegisterOrder(
            orderId!!,
            object : RegistrationOrderDetailModel.OnCancelDiagnoseListener {
                // Only the view is notified. No reload happens here, and the cached base order
                // keeps its old values.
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
