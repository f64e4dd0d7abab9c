/*
 * Contract that a view implements to receive one doctor's loaded detail.
 */
package com.calraria.video.mvp

import com.calraria.baselibrary.entity.respond.RespDoctorDetail
import com.calraria.baselibrary.mvp.IBaseView

interface IVideoDiagnoseRoomHospitalView : IBaseView {

    fun onDoctorInfo(doctorDetail: RespDoctorDetail)
}
