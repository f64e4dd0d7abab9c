/*
 * Loads pages of drug orders filtered by status and confirms that an order was received, each as
 * one Retrofit call on RetrofitUtils.getDrug(). Both methods send a null response.error to the
 * success callback, a non-null one to the fail callback and a thrown error to the error callback.
 * They then add the disposable to mDisposableList inherited from BaseModel.
 */
package com.calraria.medical.mvp.m

import com.calraria.baselibrary.entity.respond.BaseError
import com.calraria.baselibrary.entity.respond.RespDrugOrderListEntity
import com.calraria.baselibrary.mvp.BaseModel
import com.calraria.baselibrary.net.RetrofitUtils
import java.util.HashMap
import javax.inject.Inject

class DrugOrderListModel @Inject constructor() :BaseModel(){


    interface OnDrugOrderListener{
        fun drugOrderListFail(data: RespDrugOrderListEntity)
        fun drugOrderListSuccess(data: MutableList<RespDrugOrderListEntity.Order>)
        fun drugOrderListError(e: Throwable)
    }

    interface OnConfirmReceivedListener{
        fun confirmReceivedSuccess()
        /**
         * Receives data.response itself, so the response type of the confirmReceived call is a
         * BaseError.
         */
        fun confirmReceivedFail(error: BaseError)
        fun confirmReceivedError(e: Throwable)

    }


    fun confirmReceived(orderID: String, onConfirmReceivedListener: OnConfirmReceivedListener){
        val disposable = RetrofitUtils.getDrug().confirmReceived(orderID)
            .compose(RetrofitUtils.io2UIThread())
            .subscribe({ data ->
                if (data.response.error == null){
                    onConfirmReceivedListener.confirmReceivedSuccess()
                }else{
                    onConfirmReceivedListener.confirmReceivedFail(data.response)
                }
            },{ e ->
                onConfirmReceivedListener.confirmReceivedError(e)
            })
        mDisposableList.add(disposable)
    }

    /**
     * Builds the query map from three entries: order_status is the given type unchanged, page is
     * the number as text, and pageSize is fixed at 10. For example, type "unpay" with page 2 sends
     * order_status=unpay, page=2 and pageSize=10.
     */
    fun loadOrderList(type: String, page: Int, onDrugOrderListener: OnDrugOrderListener){
        val map = HashMap<String, String>()
        map["order_status"] = type
        map["page"] = page.toString()
        map["pageSize"] = "10"
        val disposable = RetrofitUtils.getDrug().drugOrderList(map)
            .compose(RetrofitUtils.io2UIThread())
            .subscribe({ data ->
                if (data.response.error == null){
                    onDrugOrderListener.drugOrderListSuccess(data.response.order)
                }else{
                    onDrugOrderListener.drugOrderListFail(data.response)
                }
            },{ e ->
                onDrugOrderListener.drugOrderListError(e)
                e.printStackTrace()
            })
        mDisposableList.add(disposable)
    }
}
