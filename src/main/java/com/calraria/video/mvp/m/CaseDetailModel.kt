/*
 * Fetches one case's detail by id and reports the outcome through OnCaseDetailListener in one of
 * three ways. A reply with no error gives the detail, a reply with an error goes to
 * caseDetailFail, and a failed stream goes to caseDetailError.
 */
package com.calraria.video.mvp.m

import com.calraria.baselibrary.entity.RespCaseDetailEntity
import com.calraria.baselibrary.entity.respond.BaseError
import com.calraria.baselibrary.mvp.BaseModel
import com.calraria.baselibrary.net.RetrofitUtils

import javax.inject.Inject

class CaseDetailModel @Inject constructor() : BaseModel() {
    fun requestCaseDetail(
        id: String,
        listener: OnCaseDetailListener
    ) {
        val disposable = RetrofitUtils.getVideoService().caseDetail(id)
            .compose(RetrofitUtils.io2UIThread())
            .subscribe({ it ->
                if ((it.response as RespCaseDetailEntity).error == null) {
                    listener.caseDetail((it.response as RespCaseDetailEntity).detail)
                } else {
                    listener.caseDetailFail((it.response as BaseError))
                }
            }, {
                listener.caseDetailError(it)
            })
        // The subscription is collected in the list inherited from BaseModel.
        mDisposableList.add(disposable)

    }

    interface OnCaseDetailListener {
        fun caseDetail(detail: RespCaseDetailEntity.Detail)
        fun caseDetailError(e: Throwable)
        fun caseDetailFail(error: BaseError)
    }

}
