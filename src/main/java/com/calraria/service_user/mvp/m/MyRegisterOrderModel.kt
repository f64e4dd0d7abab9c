/*
 * Fetches a page of the user's registration orders, optionally filtered by status, and routes the
 * result to a listener. The parameters are collected in a map, the call is switched through
 * RetrofitUtils.io2UIThread, and the subscription joins the inherited mDisposableList. Results are
 * split three ways: a response without an error object is success, a response with one is fail,
 * and a thrown stream error is error.
 */
package com.calraria.service_user.mvp.m

import com.calraria.baselibrary.entity.respond.BaseError
import com.calraria.baselibrary.entity.respond.RespMyRegisterOrderListEntity
import com.calraria.baselibrary.mvp.BaseModel
import com.calraria.baselibrary.net.RetrofitUtils
import javax.inject.Inject

class MyRegisterOrderModel @Inject constructor():BaseModel() {

    interface OnMyRegisterOrderInterface{
        fun onMyRegisterOrderSuccess(orderList: List<RespMyRegisterOrderListEntity.Order>)
        fun onMyRegisterOrderError(t: Throwable)
        fun onMyRegisterOrderFail(error: BaseError.Error)
    }

    //请求我的挂号订单列表
    fun requestMyRegisterOrder(orderStatus:String,page:String,pageSize:String,onMyRegisterOrderInterface:OnMyRegisterOrderInterface){
        val params=HashMap<String,String>()
        params["page"] = page
        params["pageSize"] = pageSize
        // "all" means no filter, so the order_status key is left out entirely. For example,
        // ("payed", "1", "10") sends three keys, while ("all", "1", "10") sends only page and
        // pageSize.
        if ("all" != orderStatus) {
            params["order_status"] = orderStatus
        }
        val myRegisterOrder = RetrofitUtils.getUserService().myRegisterOrder(params).compose(
            RetrofitUtils.io2UIThread()
        ).subscribe({data->
            if (data.response.error==null){
                onMyRegisterOrderInterface.onMyRegisterOrderSuccess(data.response.order)
            }else{
                onMyRegisterOrderInterface.onMyRegisterOrderFail(data.response.error)
            }
        },{t->
            onMyRegisterOrderInterface.onMyRegisterOrderError(t)
            t.printStackTrace()
        })
        mDisposableList.add(myRegisterOrder)
    }
}
