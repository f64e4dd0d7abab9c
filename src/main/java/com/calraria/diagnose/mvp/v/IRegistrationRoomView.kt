/*
 * Defines IBaseView callbacks that feed a registration room its doctor detail, a mutable list of
 * dates and a mutable list of RespHyInfoEntgity entries.
 */
package com.calraria.diagnose.mvp.v

import com.calraria.baselibrary.entity.respond.RespDoctorDetail
import com.calraria.baselibrary.entity.respond.RespHyDateEntity
import com.calraria.baselibrary.entity.respond.RespHyInfoEntgity
import com.calraria.baselibrary.mvp.IBaseView

interface IRegistrationRoomView : IBaseView {

    fun onDoctorInfo(doctorDetail : RespDoctorDetail)

    fun onHyDateData(data : MutableList<RespHyDateEntity.DateInfo>)

    fun onHyInfo(hyInfo : MutableList<RespHyInfoEntgity.Hyinfo>)
}
