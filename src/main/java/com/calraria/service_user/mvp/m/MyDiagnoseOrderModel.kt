/*
 * Fetches one page of the user's diagnose orders through myDiagnoseOrder, optionally filtered by
 * status, and passes the order list, the response error or the stream error to
 * OnMyDiagnoseOrderInterface. The subscription goes directly into mDisposableList.
 */
package com.calraria.service_user.mvp.m

import com.calraria.baselibrary.entity.respond.BaseError
import com.calraria.baselibrary.entity.respond.RespMyDiagnoseOrderListEntity
import com.calraria.baselibrary.mvp.BaseModel
import com.calraria.baselibrary.net.RetrofitUtils
import javax.inject.Inject

class MyDiagnoseOrderModel @Inject constructor() : BaseModel() {


    interface OnMyDiagnoseOrderInterface {

        fun onMyDiagnoseOrderSuccess(orderList: List<RespMyDiagnoseOrderListEntity.Order>)

        fun onMyDiagnoseOrderFail(error: BaseError.Error)

        fun onMyDiagnoseOrderError(t: Throwable)
    }

    /**
     * page and pageSize are sent unchanged as strings; orderStatus "all" is the one value that
     * adds no status filter.
     */
    fun requestMyDiagnoseOrder(orderStatus: String, page: String, pageSize: String, onMyDiagnoseOrderInterface: OnMyDiagnoseOrderInterface) {
        val option = HashMap<String, String>()
        option["page"] = page
        option["pageSize"] = pageSize
        // For example "all" sends only page and pageSize, while any other value, including an
        // empty string, is sent as order_status.
        if ("all" != orderStatus) {
            option["order_status"] = orderStatus
        }
        mDisposableList.add(RetrofitUtils.getUserService().myDiagnoseOrder(option)
                .compose(RetrofitUtils.io2UIThread())
                .subscribe({ response ->
                    if (response.response.error == null) {
                        // A null error marks success, and the order field becomes the list given
                        // to the listener.
                        val orderList = response.response.order
                        onMyDiagnoseOrderInterface.onMyDiagnoseOrderSuccess(orderList)
                    } else {
                        val error = response.response.error
                        onMyDiagnoseOrderInterface.onMyDiagnoseOrderFail(error)
                    }
                }, { t ->
                    onMyDiagnoseOrderInterface.onMyDiagnoseOrderError(t)
                    t.printStackTrace()
                }))
    }

}
