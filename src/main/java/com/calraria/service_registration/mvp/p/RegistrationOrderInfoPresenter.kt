/*
 * Presenter that loads a registration order for display through
 * RegistrationOrderInfoModel.requestOrderInfo with the category string "register". It has no
 * cancel action. The first non-null base order from any success callback is cached, and the view
 * gets it together with the info once both are non-null. Failures and thrown errors hide loading
 * and show a toast, just as in the other order presenter.
 */
package com.calraria.service_registration.mvp.p

import com.calraria.baselibrary.entity.respond.BaseError
import com.calraria.baselibrary.entity.respond.RespInfoEntity
import com.calraria.baselibrary.entity.respond.RespOrderInfoEntity
import com.calraria.baselibrary.mvp.BasePresenter
import com.calraria.baselibrary.net.error.NetExceptionUtil
import com.calraria.baselibrary.net.error.ServiceExceptionUtil
import com.calraria.service_registration.mvp.m.RegistrationOrderInfoModel
import com.calraria.service_registration.mvp.v.IRegistrationOrderInfoView

import javax.inject.Inject

/**
 * 订单详情
 */
class RegistrationOrderInfoPresenter @Inject constructor(
    private var registrationOrderInfoModel: RegistrationOrderInfoModel
) : BasePresenter<IRegistrationOrderInfoView>() {

    /**
     * Assigned only while null, so a later base order never replaces the first one.
     */
    private var mBaseOrderInfo: RespOrderInfoEntity.Order? = null

    fun loadOrderDetailInfo(orderId: String) {
        getView()?.showLoading(true)
        registrationOrderInfoModel.requestOrderInfo(orderId, "register", object : RegistrationOrderInfoModel.RegistrationOrderInfoListener {
            override fun onRegistrationOrderInfoSuccess(orderBaseInfo: RespOrderInfoEntity.Order?, orderInfo: RespInfoEntity?) {
                // 更新BaseInfo
                if (mBaseOrderInfo == null && orderBaseInfo != null) {
                    mBaseOrderInfo = orderBaseInfo
                }

                if (mBaseOrderInfo != null && orderInfo != null) {
                    // Loading is turned off before the data is delivered, the reverse of the
                    // detail presenter. It stays on if a success callback never supplies both
                    // parts.
                    getView()?.showLoading(false)
                    getView()?.onRegistrationOrderInfo(mBaseOrderInfo!!, orderInfo)
                }
            }

            // A business failure hides loading, runs the shared handler and then shows the error
            // msg.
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
}
