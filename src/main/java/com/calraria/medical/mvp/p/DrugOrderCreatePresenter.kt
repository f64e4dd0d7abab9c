/*
 * Drives the drug order creation screen. Each public method passes the order id to the injected
 * model along with an anonymous listener. The listener sends success data to a matching view
 * method. Server-reported failures go through ServiceExceptionUtil.handler and then show the
 * error's msg as a toast. Thrown errors are turned into a toast text by
 * NetExceptionUtil.exceptionHandler. The presenter keeps no state of its own beyond the model and
 * the view, and its methods can be called in any order.
 */
package com.calraria.medical.mvp.p

import android.text.TextUtils
import com.calraria.baselibrary.entity.respond.BaseError
import com.calraria.baselibrary.entity.respond.RespDrugSuggestEntity
import com.calraria.baselibrary.entity.respond.RespOrderAddressEntity
import com.calraria.baselibrary.entity.respond.RespOrderInfoEntity
import com.calraria.baselibrary.mvp.BasePresenter
import com.calraria.baselibrary.net.error.NetExceptionUtil
import com.calraria.baselibrary.net.error.ServiceExceptionUtil
import com.calraria.medical.mvp.m.DrugOrderCreateModel
import com.calraria.medical.mvp.v.IDrugOrderCreateView
import javax.inject.Inject

class DrugOrderCreatePresenter  @Inject constructor(private var model: DrugOrderCreateModel ) :BasePresenter<IDrugOrderCreateView>() {

    fun loadDrugOrderData(orderId: String) {
        // Failure and error only show a toast and make no other view callback, so the view learns
        // of success only through drugOrderDetail.
        model.loadDrugSuggestData(orderId, object : DrugOrderCreateModel.OnDrugSuggestListener{
            override fun onDrugSuggestDataSuccess(data: RespDrugSuggestEntity.OrderGoodsDTO) {
                view?.drugOrderDetail(data)
            }

            override fun onDrugSuggestFail(data: RespDrugSuggestEntity) {
                ServiceExceptionUtil.handler(data.error)
                view?.showToast(data.error.msg)
            }

            override fun onDrugSuggestError(e: Throwable) {
                view?.showToast(NetExceptionUtil.exceptionHandler(e))
            }

        })
    }

    fun loadDrugOrderAddress(orderId: String) {
        model.loadOrderAddress(orderId, object : DrugOrderCreateModel.OnOrderAddressListener{
            override fun orderAddress(data: RespOrderAddressEntity.Address) {
                view?.orderAddress(data)
            }

            // Both this branch and orderAddressError end with orderAddressFail, so the view gets a
            // callback when an address cannot be loaded, whatever the cause.
            override fun orderAddressFail(data: RespOrderAddressEntity) {
                ServiceExceptionUtil.handler(data.error)
                view?.showToast(data.error.msg)
                view?.orderAddressFail()
            }

            override fun orderAddressError(e: Throwable) {
                view?.showToast(NetExceptionUtil.exceptionHandler(e))
                view?.orderAddressFail()
            }

        })
    }

    fun loadOrderBaseInfo(orderId: String){
        // The order type is fixed as "drug", so this presenter only ever asks the model for drug
        // order info.
        model.requestOrderInfo(orderId,"drug",object : DrugOrderCreateModel.OnPayListener{
            override fun onOrderInfoSuccess(orderInfo: RespOrderInfoEntity.Order) {
                // All three outcomes first call showLoading(false), so any loading state the
                // caller turned on is cleared on success, failure and error alike.
                view?.showLoading(false)
                view?.onOrderInfo(orderInfo)
            }

            override fun onOrderInfoFail(error: BaseError.Error) {
                view?.showLoading(false)
                ServiceExceptionUtil.handler(error)
                view?.showToast(error.msg)
            }

            override fun onOrderInfoError(t: Throwable) {
                view?.showLoading(false)
                view?.showToast(NetExceptionUtil.exceptionHandler(t))
            }

        })
    }

    fun setOrderAddress(orderId: String, addressId: String) {
        // TextUtils.isEmpty is true for both null and "", so a blank address id stops here with a
        // toast and the model is never called.
        if (TextUtils.isEmpty(addressId)){
            view.showToast("您还未设置收货地址")
            return
        }
        model.setOrderAddress(orderId, addressId, object : DrugOrderCreateModel.OnSetOrderAddressListener{
            override fun setOrderAddressSuccess() {
                view?.orderAddressSettingSuccess()
            }

            // This failure callback carries no error object, so a fixed message is shown instead
            // of a server message.
            override fun setOrderAddressFail() {
                view?.showToast("设置收货地址失败")
            }

        })
    }
}
