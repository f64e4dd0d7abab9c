/*
 * Delivers the loaded list of RespMyVideoDiagnoseDoctorEntity.Diagnose entries to the view; the
 * parameter is named doctorDataVideo.
 */
package com.calraria.service_user.mvp.v

import com.calraria.baselibrary.entity.respond.RespMyVideoDiagnoseDoctorEntity
import com.calraria.baselibrary.mvp.IBaseView

interface IMyDiagnoseDoctorView : IBaseView {
    fun onMyDiagnoseDoctor(doctorDataVideo:List<RespMyVideoDiagnoseDoctorEntity.Diagnose>)
}
