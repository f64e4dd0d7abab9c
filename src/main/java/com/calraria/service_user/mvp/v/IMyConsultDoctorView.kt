/*
 * Delivers the list of RespMyRegisterDoctorEntity.Doctor entries for the consult-doctor screen to
 * the view.
 */
package com.calraria.service_user.mvp.v

import com.calraria.baselibrary.entity.respond.RespMyRegisterDoctorEntity
import com.calraria.baselibrary.mvp.IBaseView

interface IMyConsultDoctorView : IBaseView {
    fun myRegisterDoctorList(doctorList:List<RespMyRegisterDoctorEntity.Doctor>)
}
