/*
 * Loads one page of the user's order list and reports it through OnMyRegisterOrderInterface. The
 * request builds a parameter map and sends it through the video service. The reply is then routed
 * to the success, fail or error callback, and the subscription joins the inherited
 * mDisposableList.
 */
package com.calraria.video.mvp.m

import com.calraria.baselibrary.entity.respond.BaseError
import com.calraria.baselibrary.entity.respond.BaseResponse
import com.calraria.baselibrary.entity.respond.RespMyRegisterOrderListEntity
import com.calraria.baselibrary.mvp.BaseModel
import com.calraria.baselibrary.net.RetrofitUtils

import javax.inject.Inject

/**
 *  音视频问诊订单
 */
class MyVideoDiagnoseOrderModel @Inject constructor() : BaseModel() {
    fun requestMyRegisterOrder(
        orderStatus: String,
        page: String,
        pageSize: String,
        onMyRegisterOrderInterface: OnMyRegisterOrderInterface
    ) {
        // The map is typed as a read-only Map, so the cast on the next line is what allows writing
        // to it. Because requestMap is a val, Kotlin smart-casts it to HashMap for the lines that
        // follow as well.
        val requestMap: Map<String, String> = HashMap()
        (requestMap as HashMap<String, String>)["page"] = page
        requestMap["pageSize"] = pageSize
        // The status "all" adds no order_status key, so the request carries only page and
        // pageSize. Any other value, such as "2", is sent as order_status=2.
        if ("all" != orderStatus) {
            requestMap["order_status"] = orderStatus
        }
        val disposable = RetrofitUtils.getVideoService()
            .myRegisterOrder(requestMap)
            .compose<BaseResponse<RespMyRegisterOrderListEntity?>>(RetrofitUtils.io2UIThread<BaseResponse<RespMyRegisterOrderListEntity?>>())
            .subscribe({ data ->
                if ((data.response as RespMyRegisterOrderListEntity).error == null) {
                    onMyRegisterOrderInterface.onMyRegisterOrderSuccess((data.response as RespMyRegisterOrderListEntity).order)
                } else {
                    onMyRegisterOrderInterface.onMyRegisterOrderFail((data.response as RespMyRegisterOrderListEntity).error)
                }
            }, { t: Throwable ->
                onMyRegisterOrderInterface.onMyRegisterOrderError(t)
                t.printStackTrace()
            })
        mDisposableList.add(disposable)
    }

    interface OnMyRegisterOrderInterface {
        fun onMyRegisterOrderSuccess(orderList: List<RespMyRegisterOrderListEntity.Order>)
        fun onMyRegisterOrderFail(error: BaseError.Error)
        fun onMyRegisterOrderError(t: Throwable)
    }
}
