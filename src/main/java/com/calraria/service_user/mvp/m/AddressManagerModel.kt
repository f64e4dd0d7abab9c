/*
 * Loads the user's address list and deletes a single address by id, and each call reports through
 * its own listener. Both calls subscribe to a user-service request after io2UIThread. A response
 * with an error goes to Fail, one without goes to Success, a stream Throwable goes to Error, and
 * the Disposable is kept in the inherited mDisposableList. The two calls are independent, and
 * nothing here reloads the list after a delete.
 */
package com.calraria.service_user.mvp.m

import com.calraria.baselibrary.entity.respond.BaseError
import com.calraria.baselibrary.entity.respond.BaseResponse
import com.calraria.baselibrary.entity.respond.RespAddressListEntity
import com.calraria.baselibrary.entity.respond.RespBaseData
import com.calraria.baselibrary.mvp.BaseModel
import com.calraria.baselibrary.net.RetrofitUtils
import io.reactivex.disposables.Disposable
import javax.inject.Inject

class AddressManagerModel @Inject constructor() : BaseModel() {
    fun addressList(onAddressListListener: OnAddressListListener){
        val subscribe:Disposable= RetrofitUtils.getUserService()
            .addressList("")
            .compose(RetrofitUtils.io2UIThread<BaseResponse<RespAddressListEntity?>>())
            .subscribe({
                if (it.response!!.error==null){
                    // The address list is passed on as the response holds it, and an empty list
                    // still goes to addressSuccess.
                    onAddressListListener.addressSuccess(it.response!!.address)
                }else{
                    onAddressListListener.addressFail(it.response!!.error)
                }
            },{
                onAddressListListener.addressError(it)
                it.printStackTrace()
            })
        mDisposableList.add(subscribe)
    }

    fun addressDelete(addressId:String,onAddressDeleteListener: OnAddressDeleteListener){
        val subscribe:Disposable= RetrofitUtils.getUserService()
            .addressDelete(addressId)
            .compose(RetrofitUtils.io2UIThread<BaseResponse<RespBaseData?>?>())
            .subscribe({
                if (it!!.response!!.error==null){
                    onAddressDeleteListener.addressDeleteSuccess()
                }else{
                    onAddressDeleteListener.addressDeleteFail(it.response!!.error)
                }
            },{
                onAddressDeleteListener.addressDeleteError(it)
                it.printStackTrace()
            })
        mDisposableList.add(subscribe)
    }

    interface OnAddressListListener{
        fun addressSuccess(address: List<RespAddressListEntity.Address>)
        fun addressFail(error: BaseError.Error)
        fun addressError(t: Throwable)
    }
    interface OnAddressDeleteListener{
        fun addressDeleteSuccess()
        fun addressDeleteError(t: Throwable)
        fun addressDeleteFail(error: BaseError.Error)
    }
}
