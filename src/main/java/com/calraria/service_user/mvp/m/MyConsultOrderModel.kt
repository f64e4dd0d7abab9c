/*
 * Fetches one page of the user's consult orders, optionally filtered by status, and hands the
 * order list or the error to OnMyConsultOrderInterface. A null error in the response means
 * success, and the subscription is added straight into mDisposableList.
 */
package com.calraria.service_user.mvp.m

import com.calraria.baselibrary.entity.respond.BaseError
import com.calraria.baselibrary.entity.respond.RespMyConsultOrderListEntity
import com.calraria.baselibrary.mvp.BaseModel
import com.calraria.baselibrary.net.RetrofitUtils
import javax.inject.Inject

class MyConsultOrderModel @Inject constructor() : BaseModel() {


    interface OnMyConsultOrderInterface {

        fun onMyConsultOrderSuccess(orderList: List<RespMyConsultOrderListEntity.Order>)

        fun onMyConsultOrderFail(error: BaseError.Error)

        fun onMyConsultOrderError(t: Throwable)
    }

    /**
     * page and pageSize are sent unchanged as strings; orderStatus "all" is the one value that
     * sends no status filter.
     */
    fun requestMyConsultOrder(orderStatus: String, page: String, pageSize: String, onMyConsultOrderInterface: OnMyConsultOrderInterface) {
        val option = HashMap<String, String>()
        option["page"] = page
        option["pageSize"] = pageSize
        // For example "all" yields only page and pageSize, while any other value, even an empty
        // string, is sent as order_status.
        if ("all" != orderStatus) {
            option["order_status"] = orderStatus
        }
        mDisposableList.add(RetrofitUtils.getUserService().myConsultOrder(option)
                .compose(RetrofitUtils.io2UIThread())
                .subscribe({ response ->
                    if (response.response.error == null) {
                        val orderList = response.response.order
                        onMyConsultOrderInterface.onMyConsultOrderSuccess(orderList)
                    } else {
                        val error = response.response.error
                        onMyConsultOrderInterface.onMyConsultOrderFail(error)
                    }
                }, { t ->
                    onMyConsultOrderInterface.onMyConsultOrderError(t)
                    // The stream error reaches the listener before its stack trace is printed.
                    t.printStackTrace()
                }))
    }

}
