/*
 * Five callbacks deliver patient entries, doctor detail, registration detail, date entries and a
 * created order to the implementing view.
 */
package com.calraria.video.mvp.v

import com.calraria.baselibrary.entity.respond.RespCreateRegistrationOrderEntity
import com.calraria.baselibrary.entity.respond.RespDoctorDetail
import com.calraria.baselibrary.entity.respond.RespHyDetailRegistrationEntity
import com.calraria.baselibrary.entity.respond.RespPatientManagerEntity
import com.calraria.baselibrary.entity.respond.RespRegisterHyDateEntity
import com.calraria.baselibrary.mvp.IBaseView

interface IVideoDiagnoseView : IBaseView {
    fun patientList(patientList: List<RespPatientManagerEntity.Patient>)
    fun onDoctorDetail(data: RespDoctorDetail)
    fun onVideoDiagnoseDetail(registrationDetailRegistration: RespHyDetailRegistrationEntity)
    /**
     * The date list arrives as a mutable list, so the implementer can change it in place.
     */
    fun onVideoDiagnoseHyList(hyDataList: MutableList<RespRegisterHyDateEntity.DateInfo>)
    /**
     * It receives the entity that describes the created registration order.
     */
    fun onCreateOrderSuccess(orderInfo: RespCreateRegistrationOrderEntity)

}
