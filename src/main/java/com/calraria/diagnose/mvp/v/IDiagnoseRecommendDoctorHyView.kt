/*
 * Declares one IBaseView callback that hands the implementer a mutable list of recommended
 * doctors.
 */
package com.calraria.diagnose.mvp.v

import com.calraria.baselibrary.entity.respond.RespRecommendHyEntity
import com.calraria.baselibrary.mvp.IBaseView

interface IDiagnoseRecommendDoctorHyView : IBaseView {

    fun onRecommendDoctorData(recommendDoctorHy: MutableList<RespRecommendHyEntity.DoctorList>)


}
