/*
 * Loads one page of the user's video-diagnosis doctors and reports the list, the server error or
 * the stream error through OnMyDiagnoseDoctorListener, keeping the subscription in
 * mDisposableList.
 */
package com.calraria.service_user.mvp.m

import com.calraria.baselibrary.entity.respond.BaseError
import com.calraria.baselibrary.entity.respond.RespMyVideoDiagnoseDoctorEntity
import com.calraria.baselibrary.mvp.BaseModel
import com.calraria.baselibrary.net.RetrofitUtils
import javax.inject.Inject

class MyDiagnoseDoctorModel @Inject constructor() : BaseModel() {

    interface OnMyDiagnoseDoctorListener {

        fun myDiagnoseDoctorSuccess(doctorVideo: List<RespMyVideoDiagnoseDoctorEntity.Diagnose>)

        fun myDiagnoseDoctorFail(error: BaseError.Error)

        fun myDiagnoseDoctorError(t: Throwable)
    }

    /**
     * 获取我的视频医生
     *
     * @param page 页数
     */
    fun onRequestDiagnoseDoctor(page: Int, onMyDiagnoseDoctorListener: OnMyDiagnoseDoctorListener) {
        // The page number is converted to a string while the page size is fixed at "10", so page 2
        // is sent as "2" with size "10" and callers cannot choose another size.
        val compositeDisposable = RetrofitUtils.getUserService().videoDiagnoseDoctor(page.toString(), "10")
                .compose(RetrofitUtils.io2UIThread())
                .subscribe({ response ->
                    if (response.response.error == null) {
                        // With a null error the diag field becomes the list handed to the success
                        // callback.
                        val doctorVideo = response.response.diag
                        onMyDiagnoseDoctorListener.myDiagnoseDoctorSuccess(doctorVideo)
                    } else {
                        val error = response.response.error
                        onMyDiagnoseDoctorListener.myDiagnoseDoctorFail(error)
                    }
                }, { t ->
                    t.printStackTrace()
                    // The stack trace is printed before the listener hears of the stream error.
                    onMyDiagnoseDoctorListener.myDiagnoseDoctorError(t)
                })
        mDisposableList.add(compositeDisposable)
    }


}
