/*
 * Search screen callbacks for recommended terms and for search history from two sources, local
 * entities and server records, plus a notice that all history was cleared.
 */
package com.calraria.client.mvp.v

import com.calraria.baselibrary.entity.SearchHistoryEntity
import com.calraria.baselibrary.entity.respond.RespSearchHistoryEntity
import com.calraria.baselibrary.entity.respond.RespSearchRecommend
import com.calraria.baselibrary.mvp.IBaseView

interface ISearchView : IBaseView {

    fun onRecommendData(history: List<RespSearchRecommend.Recommend>)

    fun onLocalHistoryData(history: List<SearchHistoryEntity>)

    fun onServiceHistoryData(history: List<RespSearchHistoryEntity.History>)

    fun onCleanAllHistory()
}
