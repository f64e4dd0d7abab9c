/*
 * Loads one page of drug orders of a given type and confirms receipt of an order, sending results
 * and error toasts to the list view.
 */
package com.calraria.medical.mvp.p

import com.calraria.baselibrary.entity.respond.BaseError
import com.calraria.baselibrary.entity.respond.RespDrugOrderListEntity
import com.calraria.baselibrary.mvp.BasePresenter
import com.calraria.baselibrary.net.error.NetExceptionUtil
import com.calraria.baselibrary.net.error.ServiceExceptionUtil
import com.calraria.medical.mvp.m.DrugOrderListModel
import com.calraria.medical.mvp.v.IDrugOrderListView
import javax.inject.Inject

class DrugOrderListPresenter @Inject constructor(private val model:DrugOrderListModel) :BasePresenter<IDrugOrderListView>(){

    /**
     * isRefresh is not sent to the model; it is passed back to drugOrderData with the page data,
     * so the view can tell a refresh from a page append.
     */
    fun loadDrugOrderData( isRefresh:Boolean , type:String,page:Int){
         model.loadOrderList(type,page, object : DrugOrderListModel.OnDrugOrderListener{
             override fun drugOrderListSuccess(data: MutableList<RespDrugOrderListEntity.Order>) {
                 view?.drugOrderData(isRefresh,data)
             }

             // Unlike the other failure branches, this one skips ServiceExceptionUtil.handler and
             // only shows the message.
             override fun drugOrderListFail(data: RespDrugOrderListEntity) {
                view?.showToast(data.error.msg)
             }

             override fun drugOrderListError(e: Throwable) {
                 view?.showToast(NetExceptionUtil.exceptionHandler(e))
             }

         })
    }

    fun confirmReceived(orderId: String) {
        model.confirmReceived(orderId, object : DrugOrderListModel.OnConfirmReceivedListener{
            override fun confirmReceivedSuccess() {
                view?.confirmReceivedSuccess()
            }

            // The failure arrives wrapped in BaseError, so the inner error is what the handler
            // gets and what the toast text comes from.
            override fun confirmReceivedFail(error: BaseError) {
                ServiceExceptionUtil.handler(error.error)
                view?.showToast(error.error.msg)
            }

            override fun confirmReceivedError(e: Throwable) {
                view?.showToast(NetExceptionUtil.exceptionHandler(e))
            }

        })
    }

}
