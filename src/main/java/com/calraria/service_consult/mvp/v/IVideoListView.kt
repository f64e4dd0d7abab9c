package com.calraria.service_consult.mvp.v

import com.calraria.baselibrary.entity.respond.RespVideoEntity
import com.calraria.baselibrary.mvp.IBaseView

interface IVideoListView : IBaseView {

    /**
     * The two flags tell a refresh apart from a load-more page.
     */
    fun onVideoList(
        isRefresh: Boolean,
        isLoadMore: Boolean,
        videoList: List<RespVideoEntity.Video>
    )
}
