/*
 * Loads one page of a doctor's videos through the injected VideoListModel. It hands the page to
 * the attached IVideoListView together with the refresh and load-more flags, which the view
 * receives unchanged alongside the list.
 */
package com.calraria.service_consult.mvp.p

import com.calraria.baselibrary.entity.respond.BaseError
import com.calraria.baselibrary.entity.respond.RespVideoEntity
import com.calraria.baselibrary.mvp.BasePresenter
import com.calraria.baselibrary.net.error.NetExceptionUtil
import com.calraria.baselibrary.net.error.ServiceExceptionUtil
import com.calraria.service_consult.mvp.m.VideoListModel
import com.calraria.service_consult.mvp.v.IVideoListView
import javax.inject.Inject

class VideoListPresenter @Inject constructor(private var videoListModel: VideoListModel) : BasePresenter<IVideoListView>() {

    /**
     * page goes to the model, while isRefresh and isLoadMore are never sent and are only echoed
     * back on success. For example, a call with isLoadMore true shows no indicator, yet every
     * callback still calls showLoading(false).
     */
    fun loadVideo(isRefresh: Boolean, isLoadMore: Boolean, doctorId: String, page: Int) {
        // Loading more pages keeps the list visible, so no full-screen loading
        if (!isLoadMore){
            getView()?.showLoading(true)
        }

        videoListModel.requestDoctorVideo(doctorId, page, object : VideoListModel.OnDoctorVideoListener {
            override fun onDoctorVideo(dataList: List<RespVideoEntity.Video>) {
                getView()?.showLoading(false)
                getView()?.onVideoList(isRefresh, isLoadMore, dataList)
            }

            override fun onDoctorVideoFail(error: BaseError.Error) {
                getView()?.showLoading(false)
                ServiceExceptionUtil.handler(error)
                getView()?.showToast(error.msg)
            }

            override fun onDoctorVideoError(t: Throwable) {
                getView()?.showLoading(false)
                getView()?.showToast(NetExceptionUtil.exceptionHandler(t))
            }
        })
    }




}
