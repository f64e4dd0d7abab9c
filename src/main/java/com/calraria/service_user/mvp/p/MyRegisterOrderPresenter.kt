/*
 * Fetches a page of register orders for an order status and hands the list to the view, keeping a
 * loading indicator visible from the call until any callback runs.
 */
package com.calraria.service_user.mvp.p

import com.calraria.baselibrary.entity.respond.BaseError
import com.calraria.baselibrary.entity.respond.RespMyRegisterOrderListEntity
import com.calraria.baselibrary.mvp.BasePresenter
import com.calraria.baselibrary.net.error.NetExceptionUtil
import com.calraria.baselibrary.net.error.ServiceExceptionUtil
import com.calraria.service_user.mvp.m.MyRegisterOrderModel
import com.calraria.service_user.mvp.v.IMyRegisterOrderView
import javax.inject.Inject

class MyRegisterOrderPresenter @Inject constructor(private val myRegisterOrderModel: MyRegisterOrderModel) :
    BasePresenter<IMyRegisterOrderView>() {

    fun loadMyRegisterOrder(orderStatus: String,page:Int){
        view?.showLoading(true)
        // Arguments go as strings: status unchanged, page via toString (4 becomes "4"), then the
        // constant "10".
        myRegisterOrderModel.requestMyRegisterOrder(orderStatus,page.toString(),"10",object : MyRegisterOrderModel.OnMyRegisterOrderInterface{
            override fun onMyRegisterOrderSuccess(orderList: List<RespMyRegisterOrderListEntity.Order>) {
                view?.showLoading(false)
                view?.onMyRegisterOrder(orderList)
            }

            override fun onMyRegisterOrderFail(error: BaseError.Error) {
                view?.showLoading(false)
                // A server-side failure is passed to ServiceExceptionUtil before its msg is
                // toasted.
                ServiceExceptionUtil.handler(error)
                view?.showToast(error.msg)
            }

            override fun onMyRegisterOrderError(t: Throwable) {
                view?.showLoading(false)
                // exceptionHandler is called but its return value is not used; t.message is
                // toasted.
                NetExceptionUtil.exceptionHandler(t)
                view?.showToast(t.message)
            }

        })
    }
}
