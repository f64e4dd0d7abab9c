/*
 * Backs the Hy subscription flow: fetching one Hy record's detail for a patient, listing a
 * doctor's Hy dates, and creating an order for a patient and Hy id, all through
 * DiagnoseHyDetailModel. Each request reports back through its own listener, and results reach
 * IDiagnoseSubscribeView only while a view is attached, since every delivery goes through
 * getView()?. Only order creation shows a loading indicator.
 */
package com.calraria.diagnose.mvp.p

import com.calraria.baselibrary.entity.respond.BaseError
import com.calraria.baselibrary.entity.respond.RespCreateOrderEntity
import com.calraria.baselibrary.entity.respond.RespDiagnoseHyDateListEntity
import com.calraria.baselibrary.entity.respond.RespDiagnoseSubscribeEntity
import com.calraria.baselibrary.mvp.BasePresenter
import com.calraria.baselibrary.net.error.NetExceptionUtil
import com.calraria.baselibrary.net.error.ServiceExceptionUtil
import com.calraria.diagnose.mvp.m.DiagnoseHyDetailModel
import com.calraria.diagnose.mvp.v.IDiagnoseSubscribeView
import javax.inject.Inject

class DiagnoseHyDetailPresenter @Inject constructor(private val mDiagnoseHyDetailModel: DiagnoseHyDetailModel) :
    BasePresenter<IDiagnoseSubscribeView>() {

    /**
     * Takes hyId before patientId, while createDiagnoseOrder takes them in the opposite order, so
     * callers must match each signature.
     */
    fun loadDiagnoseDetail(hyId: String, patientId: String) {
        mDiagnoseHyDetailModel.requestDiagnoseHyDetail(
            hyId,
            patientId,
            object : DiagnoseHyDetailModel.OnDiagnoseHyDetailListener {
                override fun diagnoseHyDetailSuccess(diagnoseData: RespDiagnoseSubscribeEntity.HyInfo) {
                    getView()?.diagnoseSubscribeData(diagnoseData)
                }

                // Every listener in this class handles failure the same way: a service error goes
                // to ServiceExceptionUtil.handler and its msg is toasted, and a Throwable is
                // toasted through NetExceptionUtil.exceptionHandler.
                override fun diagnoseHyDetailFail(error: BaseError.Error) {
                    ServiceExceptionUtil.handler(error)
                    getView()?.showToast(error.msg)
                }

                override fun diagnoseHyDetailError(t: Throwable) {
                    getView()?.showToast(NetExceptionUtil.exceptionHandler(t))
                }

            })
    }

    fun loadDiagnoseHyList(doctorId: String) {
        mDiagnoseHyDetailModel.requestDiagnoseHyList(
            doctorId,
            object : DiagnoseHyDetailModel.OnDiagnoseHyListListener {
                override fun diagnoseHyListSuccess(hyListResp: MutableList<RespDiagnoseHyDateListEntity.DateList>) {
                    getView()?.diagnoseHyDateList(hyListResp)
                }

                override fun diagnoseHyListFail(error: BaseError.Error) {
                    ServiceExceptionUtil.handler(error)
                    getView()?.showToast(error.msg)
                }

                override fun diagnoseHyListError(t: Throwable) {
                    getView()?.showToast(NetExceptionUtil.exceptionHandler(t))
                }

            })
    }

    fun createDiagnoseOrder(patientId: String, hyId: String) {
        // The indicator is raised before the request and lowered in all three callbacks, so any
        // reported outcome clears it.
        getView()?.showLoading(true)
        mDiagnoseHyDetailModel.createDiagnoseOrder(
            patientId,
            hyId,
            object : DiagnoseHyDetailModel.OnCreateDiagnoseOrderListener {
                override fun onCreateDiagnoseOrderSuccess(data: RespCreateOrderEntity) {
                    // On success the result is delivered before the indicator is hidden, whereas
                    // the failure paths hide it first.
                    getView()?.createOrderResult(data)
                    getView()?.showLoading(false)
                }

                override fun onCreateDiagnoseOrderFail(error: BaseError.Error) {
                    getView()?.showLoading(false)
                    ServiceExceptionUtil.handler(error)
                    getView()?.showToast(error.msg)
                }

                override fun onCreateDiagnoseOrderError(t: Throwable) {
                    getView()?.showLoading(false)
                    getView()?.showToast(NetExceptionUtil.exceptionHandler(t))
                }

            })
    }
}
