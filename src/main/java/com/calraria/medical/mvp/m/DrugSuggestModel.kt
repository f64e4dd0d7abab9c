/*
 * Fetches drug suggestions for an order through RetrofitUtils.getDrug().drugSuggest and reports
 * the result to the listener. A null response.error delivers order_goods, a non-null one delivers
 * the whole response, and a failure delivers the throwable. The subscription is added to
 * mDisposableList from BaseModel.
 */
package com.calraria.medical.mvp.m

import com.calraria.baselibrary.entity.respond.RespDrugSuggestEntity
import com.calraria.baselibrary.mvp.BaseModel
import com.calraria.baselibrary.net.RetrofitUtils
import javax.inject.Inject

class DrugSuggestModel @Inject constructor() :BaseModel(){


    interface OnDrugSuggestListener{
        fun onDrugSuggestDataSuccess(data: RespDrugSuggestEntity.OrderGoodsDTO)
        fun onDrugSuggestError(e: Throwable)
        fun onDrugSuggestFail(data: RespDrugSuggestEntity)
    }


    fun loadDrugSuggestData(orderId: String, onDrugSuggestListener: OnDrugSuggestListener){
        val disposable = RetrofitUtils.getDrug().drugSuggest(orderId)
            .compose(RetrofitUtils.io2UIThread())
            .subscribe({ data ->
                if(data.response.error == null){
                    onDrugSuggestListener.onDrugSuggestDataSuccess(data.response.order_goods)
                }else{
                    onDrugSuggestListener.onDrugSuggestFail(data.response)
                }
            },{ e ->
                onDrugSuggestListener.onDrugSuggestError(e)
                e.printStackTrace()
            })
        // Tracking the disposable on the model keeps the subscription reachable after this method
        // returns.
        mDisposableList.add(disposable)
    }
}
