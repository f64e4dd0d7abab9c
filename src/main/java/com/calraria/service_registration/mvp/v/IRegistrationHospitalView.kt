/*
 * View contract with one callback that hands the implementer a list of hospital entries.
 */
package com.calraria.service_registration.mvp.v

import com.calraria.baselibrary.entity.respond.RespHospitalEntity
import com.calraria.baselibrary.mvp.IBaseView

interface IRegistrationHospitalView : IBaseView {
    fun onHospitalList(hospitalData: List<RespHospitalEntity.Hospital>)
}
