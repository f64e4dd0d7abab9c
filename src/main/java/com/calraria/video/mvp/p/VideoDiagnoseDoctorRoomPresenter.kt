/*
 * Fetches one doctor's detail through VideoDiagnoseDoctorRoomModel and gives it to
 * IVideoDiagnoseRoomHospitalView, or toasts the failure. Its listener comes from the video.mvp
 * package and takes a nullable error and throwable.
 */
package com.calraria.video.mvp.p

import com.calraria.baselibrary.entity.respond.BaseError
import com.calraria.baselibrary.entity.respond.RespDoctorDetail
import com.calraria.baselibrary.mvp.BasePresenter
import com.calraria.baselibrary.net.error.NetExceptionUtil
import com.calraria.baselibrary.net.error.ServiceExceptionUtil
import com.calraria.video.mvp.OnDoctorDetailListener
import com.calraria.video.mvp.m.VideoDiagnoseDoctorRoomModel
import com.calraria.video.mvp.v.IVideoDiagnoseRoomHospitalView

import javax.inject.Inject

class VideoDiagnoseDoctorRoomPresenter @Inject constructor(private var doctorRoomModel: VideoDiagnoseDoctorRoomModel) :
    BasePresenter<IVideoDiagnoseRoomHospitalView>() {

    fun loadDoctorInfo(doctorId: String) {
        doctorRoomModel.requestDoctorDetail(doctorId, object : OnDoctorDetailListener {
            override fun onDoctorDetail(data: RespDoctorDetail) {
                view?.onDoctorInfo(data)
            }

            // error may be null; it is still passed to handler, and in that case error?.msg gives
            // the toast null.
            override fun onDoctorDetailFail(error: BaseError.Error?) {
                ServiceExceptionUtil.handler(error)
                view?.showToast(error?.msg)
            }

            override fun onDoctorDetailError(t: Throwable?) {
                view?.showToast(NetExceptionUtil.exceptionHandler(t))
            }

        })
    }
}
