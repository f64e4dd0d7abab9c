/*
 * Requests one page of video diagnosis doctors from the injected model and forwards the list to
 * the view, or toasts either the server's error message or the text NetExceptionUtil derives from
 * a thrown error.
 */
package com.calraria.service_user.mvp.p

import com.calraria.baselibrary.entity.respond.BaseError
import com.calraria.baselibrary.entity.respond.RespMyVideoDiagnoseDoctorEntity
import com.calraria.baselibrary.mvp.BasePresenter
import com.calraria.baselibrary.net.error.NetExceptionUtil
import com.calraria.baselibrary.net.error.ServiceExceptionUtil
import com.calraria.service_user.mvp.m.MyDiagnoseDoctorModel
import com.calraria.service_user.mvp.v.IMyDiagnoseDoctorView
import javax.inject.Inject

class MyDiagnoseDoctorPresenter @Inject constructor(private val myDiagnoseDoctorModel: MyDiagnoseDoctorModel) :BasePresenter<IMyDiagnoseDoctorView>() {

    fun loadMyDiagnoseData(page:Int){
        // No loading indicator is toggled here, unlike the order presenters.
        myDiagnoseDoctorModel.onRequestDiagnoseDoctor(page,object : MyDiagnoseDoctorModel.OnMyDiagnoseDoctorListener{
            override fun myDiagnoseDoctorSuccess(doctorVideo: List<RespMyVideoDiagnoseDoctorEntity.Diagnose>) {
                view?.onMyDiagnoseDoctor(doctorVideo)
            }

            override fun myDiagnoseDoctorFail(error: BaseError.Error) {
                // The server error is handed to ServiceExceptionUtil before its msg is shown.
                ServiceExceptionUtil.handler(error)
                view?.showToast(error.msg)
            }

            override fun myDiagnoseDoctorError(t: Throwable) {
                // Unlike the fail path, the toast text comes from exceptionHandler's return value
                // rather than t.message.
                view?.showToast(NetExceptionUtil.exceptionHandler(t))
            }

        })
    }
}
