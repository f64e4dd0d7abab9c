/*
 * Fetches the detail record for one diagnosis id from the user service and passes the result to a
 * listener. The request goes through io2UIThread. A response without an error sends its detail
 * object to onDiagnoseDetailSuccess, a response with an error goes to onDiagnoseDetailFail, and a
 * stream Throwable goes to onDiagnoseError. The Disposable is kept in the inherited
 * mDisposableList.
 */
package com.calraria.service_user.mvp.m

import com.calraria.baselibrary.entity.respond.BaseError
import com.calraria.baselibrary.entity.respond.BaseResponse
import com.calraria.baselibrary.entity.respond.RespDiagnoseDetailEntity
import com.calraria.baselibrary.mvp.BaseModel
import com.calraria.baselibrary.net.RetrofitUtils
import io.reactivex.disposables.Disposable
import javax.inject.Inject

class DiagnoseDetailModel @Inject constructor() : BaseModel() {

    fun requestDiagnoseDetail(diagnoseId: String, onDiagnoseDetailListener: OnDiagnoseDetailListener) {
        val subscribe: Disposable = RetrofitUtils.getUserService()
                .diagnoseDetail(diagnoseId)
                .compose(RetrofitUtils.io2UIThread<BaseResponse<RespDiagnoseDetailEntity?>?>())
                .subscribe({
                    // The response type is nullable, so both the wrapper and its response are
                    // unwrapped with !! before the error check.
                    if (it!!.response!!.error == null) {
                        onDiagnoseDetailListener.onDiagnoseDetailSuccess(it.response!!.detail)
                    } else {
                        onDiagnoseDetailListener.onDiagnoseDetailFail(it.response!!.error)
                    }
                }, {
                    onDiagnoseDetailListener.onDiagnoseError(it)
                    it.printStackTrace()
                })
        mDisposableList.add(subscribe)
    }

    interface OnDiagnoseDetailListener {
        fun onDiagnoseDetailSuccess(
            detailData: RespDiagnoseDetailEntity.Detail
        )

        fun onDiagnoseDetailFail(
            error: BaseError.Error
        )

        fun onDiagnoseError(t: Throwable)
    }
}
