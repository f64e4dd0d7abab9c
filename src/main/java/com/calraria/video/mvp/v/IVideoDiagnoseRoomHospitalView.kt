/*
 * A single callback passes a loaded RespDoctorDetail to the implementing view.
 */
package com.calraria.video.mvp.v

import com.calraria.baselibrary.entity.respond.RespDoctorDetail
import com.calraria.baselibrary.mvp.IBaseView

interface IVideoDiagnoseRoomHospitalView : IBaseView {
    fun onDoctorInfo(doctorDetail: RespDoctorDetail)

}
