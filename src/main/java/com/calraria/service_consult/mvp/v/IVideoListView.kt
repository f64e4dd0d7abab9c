package com.calraria.service_consult.mvp.v

import com.calraria.baselibrary.entity.respond.RespVideoEntity
import com.calraria.baselibrary.mvp.IBaseView

interface IVideoListView : IBaseView {

    /**
     * videoList may be null, unlike the list in the doctor list callback.
     */
    fun onVideoList(
        isRefresh: Boolean,
        isLoadMore: Boolean,
        videoList: List<RespVideoEntity.Video>?
    )
}
