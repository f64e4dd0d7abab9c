/*
 * Loads the suggested drugs for one order. It passes the order id to the model and sends the goods
 * DTO to the view on success. On failure it shows a toast.
 */
package com.calraria.medical.mvp.p

import com.calraria.baselibrary.entity.respond.RespDrugSuggestEntity
import com.calraria.baselibrary.mvp.BasePresenter
import com.calraria.baselibrary.net.error.NetExceptionUtil
import com.calraria.baselibrary.net.error.ServiceExceptionUtil
import com.calraria.medical.mvp.m.DrugSuggestModel
import com.calraria.medical.mvp.v.IDrugSuggestView
import javax.inject.Inject

class DrugSuggestPresenter @Inject constructor(private var model: DrugSuggestModel
) :BasePresenter<IDrugSuggestView>(){

    fun loadDrugSuggestData(orderId: String) {
        model.loadDrugSuggestData(orderId, object : DrugSuggestModel.OnDrugSuggestListener{
            override fun onDrugSuggestDataSuccess(data: RespDrugSuggestEntity.OrderGoodsDTO) {
                view?.drugSuggestDetail(data)
            }

            // A server failure runs ServiceExceptionUtil.handler on the response's error before
            // showing its msg. A thrown error is only turned into toast text.
            override fun onDrugSuggestFail(data: RespDrugSuggestEntity) {
                ServiceExceptionUtil.handler(data.error)
                view?.showToast(data.error.msg)
            }

            override fun onDrugSuggestError(e: Throwable) {
                view?.showToast(NetExceptionUtil.exceptionHandler(e))
            }

        })
    }

}
