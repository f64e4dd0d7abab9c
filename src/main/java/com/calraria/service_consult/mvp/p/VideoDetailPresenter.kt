/*
 * Loads one video's details and its doctor's details for a video page through the injected
 * VideoDetailModel, and forwards each result to the attached IVideoDetailView. The two requests
 * are independent, and neither touches the loading indicator. Business failures go to
 * ServiceExceptionUtil.handler and are toasted with their message, while transport failures become
 * a toast through NetExceptionUtil.exceptionHandler.
 */
package com.calraria.service_consult.mvp.p

import com.calraria.baselibrary.entity.respond.BaseError
import com.calraria.baselibrary.entity.respond.RespDoctorDetail
import com.calraria.baselibrary.entity.respond.RespVideoDetail
import com.calraria.baselibrary.mvp.BasePresenter
import com.calraria.baselibrary.net.error.NetExceptionUtil
import com.calraria.baselibrary.net.error.ServiceExceptionUtil
import com.calraria.service_consult.mvp.m.VideoDetailModel
import com.calraria.service_consult.mvp.m.public_interface.OnDoctorDetailListener
import com.calraria.service_consult.mvp.v.IVideoDetailView
import javax.inject.Inject

class VideoDetailPresenter @Inject constructor(private var videoDetailModel: VideoDetailModel) : BasePresenter<IVideoDetailView>() {

    /**
     * Both the video id and the doctor id go to the model in a single request, and success
     * delivers one RespVideoDetail.Video to the view.
     */
    fun loadVideoDetail(videoId: String, doctorId: String) {
        videoDetailModel.loadVideoDetail(videoId, doctorId, object : VideoDetailModel.OnVideoDetailListener {
            override fun onVideoDetail(videoDetail: RespVideoDetail.Video) {
                getView()?.videoDetail(videoDetail)
            }

            override fun onVideoDetailFail(error: BaseError.Error) {
                ServiceExceptionUtil.handler(error)
                getView()?.showToast(error.msg)
            }

            override fun onVideoError(t: Throwable) {
                getView()?.showToast(NetExceptionUtil.exceptionHandler(t))
            }
        })
    }

    fun loadDoctorDetail(doctorId: String) {
        // This reuses the shared OnDoctorDetailListener with the same three outcomes as the doctor
        // detail load in DoctorDetailPresenter, but without any loading indicator.
        videoDetailModel.requestDoctorDetail(doctorId, object : OnDoctorDetailListener {
            override fun onDoctorDetail(data: RespDoctorDetail) {
                getView()?.doctorDetail(data)
            }

            override fun onDoctorDetailFail(error: BaseError.Error) {
                ServiceExceptionUtil.handler(error)
                getView()?.showToast(error.msg)
            }

            override fun onDoctorDetailError(t: Throwable) {
                getView()?.showToast(NetExceptionUtil.exceptionHandler(t))
            }

        })
    }

}
