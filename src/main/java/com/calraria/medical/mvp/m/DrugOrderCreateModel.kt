/*
 * Runs four network requests for an order being created: order info, drug suggestions, the
 * delivery address, and setting that address. Each request goes through a Retrofit service from
 * RetrofitUtils and is composed with io2UIThread. Every method follows one pattern: a null
 * response.error goes to the listener's success callback, a non-null error goes to its fail
 * callback, and a thrown error goes to its error callback. Each resulting disposable is appended
 * to mDisposableList from BaseModel, which is the only state the methods share. Callers get
 * results only through the listener interfaces nested here.
 */
package com.calraria.medical.mvp.m

import com.calraria.baselibrary.entity.respond.BaseError
import com.calraria.baselibrary.entity.respond.RespDrugSuggestEntity
import com.calraria.baselibrary.entity.respond.RespOrderAddressEntity
import com.calraria.baselibrary.entity.respond.RespOrderInfoEntity
import com.calraria.baselibrary.mvp.BaseModel
import com.calraria.baselibrary.net.RetrofitUtils
import javax.inject.Inject

class DrugOrderCreateModel @Inject constructor():BaseModel() {

    /**
     * Receives the outcome of requestOrderInfo: a transport or parsing throwable, the server's
     * error object, or the order itself.
     */
    interface OnPayListener{
        fun onOrderInfoError(t: Throwable)
        fun onOrderInfoFail(error: BaseError.Error)
        fun onOrderInfoSuccess(orderInfo: RespOrderInfoEntity.Order)

    }


    /**
     * Same callback shape as the listener in DrugSuggestModel, but it is a separate type, so
     * implementing one does not satisfy the other.
     */
    interface OnDrugSuggestListener{
        fun onDrugSuggestDataSuccess(data: RespDrugSuggestEntity.OrderGoodsDTO)
        fun onDrugSuggestError(e: Throwable)
        fun onDrugSuggestFail(data: RespDrugSuggestEntity)
    }


    interface OnOrderAddressListener{
        fun orderAddressError(e: Throwable)
        fun orderAddressFail(data: RespOrderAddressEntity)
        fun orderAddress(data: RespOrderAddressEntity.Address)
    }

    /**
     * Neither callback carries a payload, so a caller cannot tell a server rejection from a
     * network failure.
     */
    interface OnSetOrderAddressListener{
        fun setOrderAddressFail()
        fun setOrderAddressSuccess()
    }

    /**
     * 获取订单信息
     */
    fun requestOrderInfo(orderId: String, payType: String, payListener: OnPayListener){
        val disposable = RetrofitUtils.getCommonality().orderInfo(orderId)
            .compose(RetrofitUtils.io2UIThread())
            .subscribe({ data ->
                if(data.response.error == null){
                    payListener.onOrderInfoSuccess(data.response.order)
                }else{
                    payListener.onOrderInfoFail(data.response.error)
                }
            },{ t ->
                t.printStackTrace()
                payListener.onOrderInfoError(t)
            })
        // Storing the disposable in the inherited list keeps the subscription reachable from the
        // model after this method returns.
        mDisposableList.add(disposable)

    }

    fun loadDrugSuggestData(orderId: String, onDrugSuggestListener: OnDrugSuggestListener){
        val disposable = RetrofitUtils.getDrug().drugSuggest(orderId)
            .compose(RetrofitUtils.io2UIThread())
            .subscribe({ data ->
                if(data.response.error == null){
                    onDrugSuggestListener.onDrugSuggestDataSuccess(data.response.order_goods)
                }else{
                    // The whole response is passed on failure rather than only its error, so the
                    // listener can read the error together with any other fields.
                    onDrugSuggestListener.onDrugSuggestFail(data.response)
                }
            },{ e ->
                onDrugSuggestListener.onDrugSuggestError(e)
                e.printStackTrace()
            })
        mDisposableList.add(disposable)
    }

    fun loadOrderAddress(orderId: String, onOrderAddressListener: OnOrderAddressListener){
        val disposable = RetrofitUtils.getDrug().orderAddress(orderId)
            .compose(RetrofitUtils.io2UIThread())
            .subscribe({ data ->
                if(data.response.error == null){
                    onOrderAddressListener.orderAddress(data.response.address)
                }else{
                    // Unlike the other methods here, the throwable branch below neither prints a
                    // stack trace nor passes anything but the exception.
                    onOrderAddressListener.orderAddressFail(data.response)
                }
            },{ e ->
                onOrderAddressListener.orderAddressError(e)
            })
        mDisposableList.add(disposable)
    }

    fun setOrderAddress(orderId: String, addressId: String, onSetOrderAddressListener: OnSetOrderAddressListener){
        val disposable = RetrofitUtils.getDrug().setOrderAddress(orderId,addressId)
            .compose(RetrofitUtils.io2UIThread())
            .subscribe({ data ->
                if (data.response.error == null){
                    onSetOrderAddressListener.setOrderAddressSuccess()
                }else{
                    // Both a non-null server error and a thrown exception end in
                    // setOrderAddressFail, and neither keeps any details.
                    onSetOrderAddressListener.setOrderAddressFail()
                }
            },{ e ->
                onSetOrderAddressListener.setOrderAddressFail()
            })
        mDisposableList.add(disposable)
    }

}
