/*
 * Wraps three diagnose-service calls behind callback interfaces: one hy's detail for a patient, a
 * doctor's hy date list, and order creation. Each request method builds the service observable,
 * applies RetrofitUtils.io2UIThread() and subscribes with two lambdas. Those lambdas split results
 * into three listener outcomes: success when response.error is null, fail with that error
 * otherwise, and error for a thrown Throwable. Each subscription goes into the mDisposableList
 * inherited from BaseModel, so callers never hold a Disposable themselves.
 */
package com.calraria.diagnose.mvp.m

import com.calraria.baselibrary.entity.respond.BaseError
import com.calraria.baselibrary.entity.respond.RespCreateOrderEntity
import com.calraria.baselibrary.entity.respond.RespDiagnoseHyDateListEntity
import com.calraria.baselibrary.entity.respond.RespDiagnoseSubscribeEntity
import com.calraria.baselibrary.mvp.BaseModel
import com.calraria.baselibrary.net.RetrofitUtils
import javax.inject.Inject

class DiagnoseHyDetailModel @Inject constructor() : BaseModel() {

    /**
     * Arguments go to diagnoseHyDetail in hyId, patientId order, the reverse of
     * createDiagnoseOrder below. On success only the nested hyinfo reaches the listener, not the
     * whole response.
     */
    fun requestDiagnoseHyDetail(
        hyId: String,
        patientId: String,
        onDiagnoseHyDetailListener: OnDiagnoseHyDetailListener
    ) {
        val disposable = RetrofitUtils.getDiagnoseService().diagnoseHyDetail(hyId, patientId)
            .compose(RetrofitUtils.io2UIThread())
            .subscribe({
                // A null error field is the only success test, so the payload is passed on without
                // further checks.
                if (it.response.error == null) {
                    val diagnoseData = it.response.hyinfo
                    onDiagnoseHyDetailListener.diagnoseHyDetailSuccess(diagnoseData)
                } else {
                    val error = it.response.error
                    onDiagnoseHyDetailListener.diagnoseHyDetailFail(error)
                }
            }, {
                // A thrown failure lands here instead of in the success lambda. The listener hears
                // of it through its error callback, kept apart from the fail callback that
                // receives server-reported errors.
                it.printStackTrace()
                onDiagnoseHyDetailListener.diagnoseHyDetailError(it)
            })
        mDisposableList.add(disposable)
    }

    fun requestDiagnoseHyList(
        doctorId: String,
        onDiagnoseHyListListener: OnDiagnoseHyListListener
    ) {
        // Only the doctor id is sent. Success hands over the response's dateList as a MutableList
        // of DateList entries.
        val disposable = RetrofitUtils.getDiagnoseService().diagnoseHyList(doctorId)
            .compose(RetrofitUtils.io2UIThread())
            .subscribe({
                if (it.response.error == null) {
                    val hyListResp = it.response.dateList
                    onDiagnoseHyListListener.diagnoseHyListSuccess(hyListResp)
                } else {
                    val error = it.response.error
                    onDiagnoseHyListListener.diagnoseHyListFail(error)
                }
            }, {
                it.printStackTrace()
                onDiagnoseHyListListener.diagnoseHyListError(it)
            })
        mDisposableList.add(disposable)
    }

    /**
     * The parameters come in patientId, hyId order and are passed to createDiagnoseOrder in that
     * order. Success hands over the whole RespCreateOrderEntity rather than a nested field.
     */
    fun createDiagnoseOrder(
        patientId: String,
        hyId: String,
        onCreateDiagnoseOrderListener: OnCreateDiagnoseOrderListener
    ) {
        val disposable = RetrofitUtils.getDiagnoseService().createDiagnoseOrder(patientId, hyId)
            .compose(RetrofitUtils.io2UIThread())
            .subscribe({
                if (it.response.error == null) {
                    onCreateDiagnoseOrderListener.onCreateDiagnoseOrderSuccess(it.response)
                } else {
                    val error = it.response.error
                    onCreateDiagnoseOrderListener.onCreateDiagnoseOrderFail(error)
                }
            }, {
                it.printStackTrace()
                onCreateDiagnoseOrderListener.onCreateDiagnoseOrderError(it)
            })
        mDisposableList.add(disposable)
    }

    /**
     * These are the callbacks for requestDiagnoseHyDetail. Fail carries the server's
     * BaseError.Error and error carries the thrown Throwable.
     */
    interface OnDiagnoseHyDetailListener {
        fun diagnoseHyDetailSuccess(diagnoseData: RespDiagnoseSubscribeEntity.HyInfo)
        fun diagnoseHyDetailFail(error: BaseError.Error)
        fun diagnoseHyDetailError(t: Throwable)
    }

    interface OnDiagnoseHyListListener {
        fun diagnoseHyListSuccess(hyListResp: MutableList<RespDiagnoseHyDateListEntity.DateList>)
        fun diagnoseHyListFail(error: BaseError.Error)
        fun diagnoseHyListError(t: Throwable)
    }

    interface OnCreateDiagnoseOrderListener {
        fun onCreateDiagnoseOrderSuccess(data: RespCreateOrderEntity)
        fun onCreateDiagnoseOrderFail(error: BaseError.Error)
        fun onCreateDiagnoseOrderError(t: Throwable)
    }
}
