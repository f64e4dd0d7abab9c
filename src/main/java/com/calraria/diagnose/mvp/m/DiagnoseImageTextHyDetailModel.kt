/*
 * Requests an image-text diagnose hy detail for a doctor and a patient, and creates an image-text
 * diagnose order, reporting each through its own listener. Each method subscribes to the service
 * observable after RetrofitUtils.io2UIThread(). It calls success when response.error is null, fail
 * with that error otherwise, and error with the thrown Throwable after printing its trace.
 * Subscriptions are stored in the mDisposableList inherited from BaseModel.
 */
package com.calraria.diagnose.mvp.m

import com.calraria.baselibrary.entity.respond.BaseError
import com.calraria.baselibrary.entity.respond.RespCreateOrderEntity
import com.calraria.baselibrary.entity.respond.RespImageTextDiagnoseSubscribeEntity
import com.calraria.baselibrary.mvp.BaseModel
import com.calraria.baselibrary.net.RetrofitUtils
import javax.inject.Inject

class DiagnoseImageTextHyDetailModel @Inject constructor() : BaseModel() {

    /**
     * A doctor id, not a hy id, selects the detail here. Success passes response.detail, a
     * RespImageTextDiagnoseSubscribeEntity.Detail.
     */
    fun imageTextDiagnoseHyDetail(
        doctorId: String,
        patientId: String,
        onDiagnoseHyDetailListener: OnDiagnoseHyDetailListener
    ) {
        val disposable =
            RetrofitUtils.getDiagnoseService().imageTextDiagnoseHyDetail(doctorId, patientId)
                .compose(RetrofitUtils.io2UIThread())
                .subscribe({
                    if (it.response.error == null) {
                        val diagnoseData = it.response.detail
                        onDiagnoseHyDetailListener.diagnoseHyDetailSuccess(diagnoseData)
                    } else {
                        val error = it.response.error
                        onDiagnoseHyDetailListener.diagnoseHyDetailFail(error)
                    }
                }, {
                    // Network or parsing failures skip the success lambda and end here, separate
                    // from the server-reported fail case.
                    it.printStackTrace()
                    onDiagnoseHyDetailListener.diagnoseHyDetailError(it)
                })
        mDisposableList.add(disposable)
    }

    /**
     * The qualified type names this class's own OnCreateDiagnoseOrderListener, distinct from the
     * same-named interface in DiagnoseHyDetailModel. The argument order is patientId then
     * doctorId, the reverse of imageTextDiagnoseHyDetail.
     */
    fun createImageTextDiagnoseOrder(
        patientId: String,
        doctorId: String,
        onCreateDiagnoseOrderListener: DiagnoseImageTextHyDetailModel.OnCreateDiagnoseOrderListener
    ) {
        val disposable =
            RetrofitUtils.getDiagnoseService().createImageTextDiagnoseOrder(patientId, doctorId)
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
     * These are the callbacks for imageTextDiagnoseHyDetail. Fail receives the server-reported
     * error and error receives a thrown Throwable.
     */
    interface OnDiagnoseHyDetailListener {
        fun diagnoseHyDetailSuccess(diagnoseData: RespImageTextDiagnoseSubscribeEntity.Detail)
        fun diagnoseHyDetailFail(error: BaseError.Error)
        fun diagnoseHyDetailError(t: Throwable)
    }

    interface OnCreateDiagnoseOrderListener {
        fun onCreateDiagnoseOrderSuccess(data: RespCreateOrderEntity)
        fun onCreateDiagnoseOrderFail(error: BaseError.Error)
        fun onCreateDiagnoseOrderError(t: Throwable)
    }
}
