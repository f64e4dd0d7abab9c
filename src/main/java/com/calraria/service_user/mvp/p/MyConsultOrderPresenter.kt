/*
 * Fetches one page of consult orders filtered by status, wrapping the request in a loading
 * indicator that each of the three callbacks turns off before it updates the view.
 */
package com.calraria.service_user.mvp.p

import com.calraria.baselibrary.entity.respond.BaseError
import com.calraria.baselibrary.entity.respond.RespMyConsultOrderListEntity
import com.calraria.baselibrary.mvp.BasePresenter
import com.calraria.baselibrary.net.error.NetExceptionUtil
import com.calraria.baselibrary.net.error.ServiceExceptionUtil
import com.calraria.service_user.mvp.m.MyConsultOrderModel
import com.calraria.service_user.mvp.v.IMyConsultOrderView
import javax.inject.Inject

class MyConsultOrderPresenter @Inject constructor(private val myConsultOrderModel: MyConsultOrderModel) : BasePresenter<IMyConsultOrderView>(){

    fun loadMyConsultOrder(orderStatus:String,page:Int){
        // Shown before the request; every callback hides it first, so a new outcome path must do
        // the same or the indicator stays visible.
        view?.showLoading(true)
        // The Int page is sent as a string, e.g. 3 becomes "3", next to the constant "10" that the
        // other order presenters also pass.
        myConsultOrderModel.requestMyConsultOrder(orderStatus,page.toString(),"10",object : MyConsultOrderModel.OnMyConsultOrderInterface{
            override fun onMyConsultOrderSuccess(orderList: List<RespMyConsultOrderListEntity.Order>) {
                view?.showLoading(false)
                view?.onMyConsultOrder(orderList)
            }

            override fun onMyConsultOrderFail(error: BaseError.Error) {
                view?.showLoading(false)
                ServiceExceptionUtil.handler(error)
                view?.showToast(error.msg)
            }

            override fun onMyConsultOrderError(t: Throwable) {
                view?.showLoading(false)
                // The handler's return value is discarded; the toast uses the raw Throwable
                // message, which may be null.
                NetExceptionUtil.exceptionHandler(t)
                view?.showToast(t.message)
            }
        })
    }
}
