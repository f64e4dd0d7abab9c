/*
 * Contract that a view implements to receive the loaded hospital list through a single callback.
 */
package com.calraria.video.mvp

import com.calraria.baselibrary.entity.respond.RespHospitalEntity
import com.calraria.baselibrary.mvp.IBaseView

interface IVideoDiagnoseHospitalView : IBaseView {
    fun onHospitalList(hospitalData: MutableList<RespHospitalEntity.Hospital>)
}
