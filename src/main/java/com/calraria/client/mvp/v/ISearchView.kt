package com.calraria.client.mvp.v

import com.calraria.baselibrary.entity.SearchHistoryEntity
import com.calraria.baselibrary.entity.respond.RespSearchHistoryEntity
import com.calraria.baselibrary.entity.respond.RespSearchRecommend
import com.calraria.baselibrary.mvp.IBaseView

interface ISearchView : IBaseView {

    /**
     * May be null.
     */
    fun onRecommendData(history: MutableList<RespSearchRecommend.Recommend>?)

    /**
     * History arrives from two sources: entries stored on the device and entries from the server.
     */
    fun onLocalHistoryData(history: MutableList<SearchHistoryEntity>)

    fun onServiceHistoryData(history: MutableList<RespSearchHistoryEntity.History>)

    fun onCleanAllHistory()
}
