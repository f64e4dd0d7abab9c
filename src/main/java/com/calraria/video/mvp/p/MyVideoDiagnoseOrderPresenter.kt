/*
 * Loads one page of the user's video-diagnosis orders through MyVideoDiagnoseOrderModel and hands
 * the result to IMyVideoDiagnoseOrderView. A loading indicator wraps the request, and each outcome
 * turns it off before anything else reaches the view.
 */
package com.calraria.video.mvp.p

import com.calraria.baselibrary.entity.respond.BaseError
import com.calraria.baselibrary.entity.respond.RespMyRegisterOrderListEntity
import com.calraria.baselibrary.mvp.BasePresenter
import com.calraria.baselibrary.net.error.NetExceptionUtil
import com.calraria.baselibrary.net.error.ServiceExceptionUtil
import com.calraria.video.mvp.m.MyVideoDiagnoseOrderModel
import com.calraria.video.mvp.v.IMyVideoDiagnoseOrderView

import javax.inject.Inject

class MyVideoDiagnoseOrderPresenter @Inject constructor(private var myRegisterOrderModel: MyVideoDiagnoseOrderModel) :
    BasePresenter<IMyVideoDiagnoseOrderView>() {

    fun loadMyRegisterOrder(orderStatus: String, page: Int, isRefresh: Boolean) {
        this.view?.showLoading(true)
        // The page number is sent as a string and the page size is fixed at "10"; isRefresh never
        // reaches the model and is only passed back to the view along with the list.
        myRegisterOrderModel.requestMyRegisterOrder(orderStatus, page.toString(), "10",
            object : MyVideoDiagnoseOrderModel.OnMyRegisterOrderInterface {
                override fun onMyRegisterOrderSuccess(orderList: List<RespMyRegisterOrderListEntity.Order>) {
                    view?.showLoading(false)
                    view?.onMyRegisterOrder(isRefresh, orderList)
                }

                override fun onMyRegisterOrderFail(error: BaseError.Error) {
                    view?.showLoading(false)
                    ServiceExceptionUtil.handler(error)
                    view?.showToast(error.msg)
                }

                // The handler's return value is not used here; the toast shows the throwable's own
                // message, which may be null.
                override fun onMyRegisterOrderError(t: Throwable) {
                    view?.showLoading(false)
                    NetExceptionUtil.exceptionHandler(t)
                    view?.showToast(t.message)
                }

            })
    }

}
