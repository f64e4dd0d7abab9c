/*
 * Submits an address to the user service, either as a new entry or as a change to an existing one,
 * with the caller supplying every field in a string map. Both methods share one listener. Success
 * is reported on separate callbacks, but server errors go to addressAddModifyFail and stream
 * failures go to addressAddModifyError, so those two callbacks alone do not show which request
 * failed. Each Disposable is kept in the inherited mDisposableList.
 */
package com.calraria.service_user.mvp.m

import com.calraria.baselibrary.entity.respond.BaseError
import com.calraria.baselibrary.entity.respond.BaseResponse
import com.calraria.baselibrary.entity.respond.RespBaseData
import com.calraria.baselibrary.mvp.BaseModel
import com.calraria.baselibrary.net.RetrofitUtils
import io.reactivex.disposables.Disposable
import javax.inject.Inject

class AddressAddModifyModel @Inject constructor() : BaseModel() {
    /**
     * The map is sent exactly as given, and nothing here checks which keys it holds.
     */
    fun addressAdd(
        map: HashMap<String, String>,
        onAddressAddOrModifyListener: OnAddressAddOrModifyListener
    ) {
        val subscribe: Disposable = RetrofitUtils.getUserService()
            .addressAdd(map)
            .compose(RetrofitUtils.io2UIThread<BaseResponse<RespBaseData?>>())
            .subscribe({
                if (it.response!!.error == null) {
                    onAddressAddOrModifyListener.addressAddSuccess()
                } else {
                    onAddressAddOrModifyListener.addressAddModifyFail(it.response!!.error)
                }
            }, {
                onAddressAddOrModifyListener.addressAddModifyError(it)
                it.printStackTrace()
            })
        mDisposableList.add(subscribe)
    }

    /**
     * Matches addressAdd except for the endpoint and the success callback, so a change to one flow
     * usually has to be made in the other as well.
     */
    fun addressModify(
        map: HashMap<String, String>,
        onAddressAddOrModifyListener: OnAddressAddOrModifyListener
    ) {
        val subscribe: Disposable = RetrofitUtils.getUserService()
            .addressmodify(map)
            .compose(RetrofitUtils.io2UIThread<BaseResponse<RespBaseData?>>())
            .subscribe({
                if (it.response!!.error == null) {
                    onAddressAddOrModifyListener.addressModifySuccess()
                } else {
                    onAddressAddOrModifyListener.addressAddModifyFail(it.response!!.error)
                }
            }, {
                onAddressAddOrModifyListener.addressAddModifyError(it)
                it.printStackTrace()
            })
        mDisposableList.add(subscribe)
    }

    interface OnAddressAddOrModifyListener {
        fun addressAddSuccess()
        fun addressModifySuccess()
        fun addressAddModifyError(t: Throwable)
        fun addressAddModifyFail(error: BaseError.Error)
    }
}
