/*
 * Loads one page of diagnosis orders for a given status; the loading indicator is shown first and
 * cleared by whichever of the three callbacks fires, before the list or a toast reaches the view.
 */
package com.calraria.service_user.mvp.p

import com.calraria.baselibrary.entity.respond.BaseError
import com.calraria.baselibrary.entity.respond.RespMyDiagnoseOrderListEntity
import com.calraria.baselibrary.mvp.BasePresenter
import com.calraria.baselibrary.net.error.NetExceptionUtil
import com.calraria.baselibrary.net.error.ServiceExceptionUtil
import com.calraria.service_user.mvp.m.MyDiagnoseOrderModel
import com.calraria.service_user.mvp.v.IMyDiagnoseOrderView
import javax.inject.Inject

class MyDiagnoseOrderPresenter @Inject constructor(private val myDiagnoseOrderModel: MyDiagnoseOrderModel) :
    BasePresenter<IMyDiagnoseOrderView>() {

    fun loadMyDiagnoseOrder(orderStatus:String,page:Int) {
        view?.showLoading(true)
        // page is converted with toString, e.g. 1 becomes "1"; the "10" literal is passed
        // unchanged on every call.
        myDiagnoseOrderModel.requestMyDiagnoseOrder(orderStatus,page.toString(),"10",object : MyDiagnoseOrderModel.OnMyDiagnoseOrderInterface{
            override fun onMyDiagnoseOrderSuccess(orderList: List<RespMyDiagnoseOrderListEntity.Order>) {
                view?.showLoading(false)
                view?.onMyDiagnoseOrder(orderList)
            }

            override fun onMyDiagnoseOrderFail(error: BaseError.Error) {
                view?.showLoading(false)
                // The server error goes to ServiceExceptionUtil and its msg is also toasted.
                ServiceExceptionUtil.handler(error)
                view?.showToast(error.msg)
            }

            override fun onMyDiagnoseOrderError(t: Throwable) {
                view?.showLoading(false)
                // The result of exceptionHandler is unused; t.message, possibly null, is toasted
                // instead.
                NetExceptionUtil.exceptionHandler(t)
                view?.showToast(t.message)
            }
        })
    }
}
