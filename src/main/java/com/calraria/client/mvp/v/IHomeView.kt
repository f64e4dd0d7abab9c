/*
 * Callbacks that deliver home screen content: live data, banners keyed by ad type, recommended
 * departments and recommended doctors.
 */
package com.calraria.client.mvp.v

import com.calraria.baselibrary.entity.RespRecommendDepartmentEntity
import com.calraria.baselibrary.entity.respond.RespBannerData
import com.calraria.baselibrary.entity.respond.RespDoctorRecommend
import com.calraria.baselibrary.entity.respond.RespLiveData
import com.calraria.baselibrary.mvp.IBaseView

interface IHomeView : IBaseView {

    fun onLiveData(liveData: RespLiveData)

    fun onBannerData(adType: String, bannerList: MutableList<RespBannerData.BannerData>)

    fun recommendDepartment(recommendDepartment: MutableList<RespRecommendDepartmentEntity.Department>)

    /**
     * Request failure goes to onDoctorRecommendError instead.
     */
    fun onDoctorRecommend(recommendRespDoctorList: MutableList<RespDoctorRecommend.Doctor>)

    /**
     * Failure counterpart of onDoctorRecommend. It carries no payload, so the view must react
     * without any doctor data.
     */
    fun onDoctorRecommendError()
}
