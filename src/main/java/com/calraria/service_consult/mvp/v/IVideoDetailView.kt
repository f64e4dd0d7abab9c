/*
 * View callbacks for a video detail screen, which receives the video's detail and the detail of a
 * doctor through separate calls.
 */
package com.calraria.service_consult.mvp.v

import com.calraria.baselibrary.entity.respond.RespDoctorDetail
import com.calraria.baselibrary.entity.respond.RespVideoDetail
import com.calraria.baselibrary.mvp.IBaseView

interface IVideoDetailView : IBaseView {

    fun videoDetail(videoDetail: RespVideoDetail.Video)

    fun doctorDetail(doctorDetail: RespDoctorDetail)
}
