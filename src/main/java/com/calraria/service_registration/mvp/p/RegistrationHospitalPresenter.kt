/*
 * Loads the hospitals tied to a doctor: loadHospitalData passes the doctor id to
 * RegistrationHospitalModel and relays the outcome to IRegistrationHospitalView. Only
 * data.hospital reaches the view. A server error goes to ServiceExceptionUtil.handler before its
 * msg is toasted, and an exception becomes a toast via NetExceptionUtil.exceptionHandler.
 */
package com.calraria.service_registration.mvp.p

import com.calraria.baselibrary.entity.respond.BaseError
import com.calraria.baselibrary.entity.respond.RespHospitalEntity
import com.calraria.baselibrary.mvp.BasePresenter
import com.calraria.baselibrary.net.error.NetExceptionUtil
import com.calraria.baselibrary.net.error.ServiceExceptionUtil
import com.calraria.service_registration.mvp.m.RegistrationHospitalModel
import com.calraria.service_registration.mvp.v.IRegistrationHospitalView
import javax.inject.Inject

/**
 * 复诊挂号-医院列表
 */
class RegistrationHospitalPresenter @Inject constructor(private val registrationHospitalModel: RegistrationHospitalModel) :
    BasePresenter<IRegistrationHospitalView>() {

    fun loadHospitalData(doctorId: String) {
        // Every view call uses getView() with a safe call, so a result that arrives while no view
        // is attached is discarded.
        registrationHospitalModel.requestHospitalData(doctorId, object : RegistrationHospitalModel.OnHospitalListener{
            override fun onHospitalSuccess(data: RespHospitalEntity) {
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
