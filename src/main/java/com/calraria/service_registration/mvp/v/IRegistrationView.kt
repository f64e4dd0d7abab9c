/*
 * Callback contract for a registration screen that receives detail, patient, date and doctor data
 * and a created-order result, each through a separate method.
 */
package com.calraria.service_registration.mvp.v

import com.calraria.baselibrary.entity.respond.RespCreateRegistrationOrderEntity
import com.calraria.baselibrary.entity.respond.RespDoctorDetail
import com.calraria.baselibrary.entity.respond.RespHyDetailRegistrationEntity
import com.calraria.baselibrary.entity.respond.RespPatientManagerEntity
import com.calraria.baselibrary.entity.respond.RespRegisterHyDateEntity
import com.calraria.baselibrary.mvp.IBaseView

interface IRegistrationView : IBaseView {
    fun onRegistrationDetail(registrationDetailRegistration: RespHyDetailRegistrationEntity)
    fun patientList(patientList: List<RespPatientManagerEntity.Patient>)
    /**
     * Receives the created order's response, the one callback here that reports the outcome of an
     * action rather than loaded data.
     */
    fun onCreateOrderSuccess(orderInfo: RespCreateRegistrationOrderEntity)
    fun onRegisterHyList(hyDataList: List<RespRegisterHyDateEntity.DateInfo>)
    fun onDoctorDetail(data: RespDoctorDetail)
}
