/*
 * Requests the hospitals linked to a doctor from VideoDiagnoseHospitalModel and routes the reply
 * to the attached IVideoDiagnoseHospitalView. The model answers through one of three callbacks.
 * Success hands over the entity's hospital field. A service failure goes through
 * ServiceExceptionUtil before its msg is toasted. A thrown error is turned into toast text by
 * NetExceptionUtil.
 */
package com.calraria.video.mvp.p

import com.calraria.baselibrary.entity.respond.BaseError
import com.calraria.baselibrary.entity.respond.RespHospitalEntity
import com.calraria.baselibrary.mvp.BasePresenter
import com.calraria.baselibrary.net.error.NetExceptionUtil
import com.calraria.baselibrary.net.error.ServiceExceptionUtil
import com.calraria.video.mvp.IVideoDiagnoseHospitalView
import com.calraria.video.mvp.m.VideoDiagnoseHospitalModel
import javax.inject.Inject

class VideoDiagnoseHospitalPresenter @Inject constructor(private val registrationHospitalModel: VideoDiagnoseHospitalModel) :
    BasePresenter<IVideoDiagnoseHospitalView>() {

    fun loadHospitalData(doctorId: String) {
        registrationHospitalModel.requestHospitalData(
            doctorId,
            object : VideoDiagnoseHospitalModel.OnHospitalListener {
                override fun onHospitalSuccess(data: RespHospitalEntity) {
                    // Every view call here is a safe call, so the update is simply dropped when
                    // getView() returns null.
                    getView()?.onHospitalList(data.hospital)
                }

                override fun onHospitalFail(error: BaseError.Error) {
                    ServiceExceptionUtil.handler(error)
                    getView()?.showToast(error.msg)
                }

                override fun onHospitalError(t: Throwable) {
                    getView()?.showToast(NetExceptionUtil.exceptionHandler(t))
                }

            })
    }
}
