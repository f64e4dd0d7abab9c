/*
 * Requests a case detail by id through CaseDetailModel and passes the returned detail to the
 * attached ICaseDetailView. The model makes the call and answers through the anonymous listener,
 * and both failure callbacks leave the view untouched.
 */
package com.calraria.video.mvp.p

import com.calraria.baselibrary.entity.RespCaseDetailEntity
import com.calraria.baselibrary.entity.respond.BaseError
import com.calraria.baselibrary.mvp.BasePresenter
import com.calraria.video.mvp.m.CaseDetailModel
import com.calraria.video.mvp.v.ICaseDetailView

import javax.inject.Inject

class CaseDetailPresenter @Inject constructor(private val model: CaseDetailModel) : BasePresenter<ICaseDetailView>() {

    fun loadCaseDetail(id: String) {
        model.requestCaseDetail(id, object : CaseDetailModel.OnCaseDetailListener {

            override fun caseDetail(detail: RespCaseDetailEntity.Detail) {
                view?.caseDetailSuccess(detail)
            }

            override fun caseDetailError(e: Throwable) {

            }

            override fun caseDetailFail(error: BaseError) {

            }

        })
    }

}
