/*
 * Loads recommended doctors for a patient and forwards them to the view. Server-side failures go
 * through ServiceExceptionUtil and toast the error message. Transport errors are turned into toast
 * text by NetExceptionUtil. No loading indicator is shown for this request.
 */
package com.calraria.diagnose.mvp.p

import com.calraria.baselibrary.entity.respond.BaseError
import com.calraria.baselibrary.entity.respond.RespRecommendHyEntity
import com.calraria.baselibrary.mvp.BasePresenter
import com.calraria.baselibrary.net.error.NetExceptionUtil
import com.calraria.baselibrary.net.error.ServiceExceptionUtil
import com.calraria.diagnose.mvp.m.DiagnoseRecommendDoctorHyModel
import com.calraria.diagnose.mvp.v.IDiagnoseRecommendDoctorHyView

import javax.inject.Inject

class DiagnoseRecommendDoctorPresenter @Inject constructor(private val mDiagnoseRecommendDoctorHyModel: DiagnoseRecommendDoctorHyModel) :
    BasePresenter<IDiagnoseRecommendDoctorHyView>() {

    fun loadRecommendDoctor(patientId: String) {
        mDiagnoseRecommendDoctorHyModel.loadRecommendDoctorHy(patientId,
            object : DiagnoseRecommendDoctorHyModel.OnRecommendDoctorListener {
                // The list is passed on exactly as the model delivers it, including when it is
                // empty.
                override fun onRecommendDoctorSuccess(recommendDoctorList: MutableList<RespRecommendHyEntity.DoctorList>) {
                    getView()?.onRecommendDoctorData(recommendDoctorList)
                }

                // The shared handler sees the error before the view toasts error.msg.
                override fun onRecommendDoctorFail(error: BaseError.Error) {
                    ServiceExceptionUtil.handler(error)
                    getView()?.showToast(error.msg)
                }

                // exceptionHandler maps the throwable to the message that is shown.
                override fun onRecommendDoctorError(t: Throwable) {
                    getView()?.showToast(NetExceptionUtil.exceptionHandler(t))
                }
            })
    }

}
