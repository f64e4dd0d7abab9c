package com.calraria.diagnose.mvp.v

import com.calraria.baselibrary.entity.respond.RespRecommendHyEntity
import com.calraria.baselibrary.mvp.IBaseView

interface IDiagnoseRecommendDoctorHyView : IBaseView {

    /**
     * The list may be null, so implementations must check it before use.
     */
    fun onRecommendDoctorData(recommendDoctorHy: MutableList<RespRecommendHyEntity.DoctorList>)


}
