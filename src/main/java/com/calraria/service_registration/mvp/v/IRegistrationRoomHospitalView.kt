/*
 * View contract with one callback delivering a RespDoctorDetail to the implementer.
 */
package com.calraria.service_registration.mvp.v

import com.calraria.baselibrary.entity.respond.RespDoctorDetail
import com.calraria.baselibrary.mvp.IBaseView

interface IRegistrationRoomHospitalView : IBaseView {
    fun onDoctorInfo(doctorDetail: RespDoctorDetail)
}
