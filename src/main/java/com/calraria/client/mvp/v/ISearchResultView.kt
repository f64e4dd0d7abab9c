/*
 * Callback that delivers a page of doctor search results, marked as a refresh or a load-more.
 */
package com.calraria.client.mvp.v

import com.calraria.baselibrary.entity.respond.RespSearchResultDoctor
import com.calraria.baselibrary.mvp.IBaseView

interface ISearchResultView : IBaseView {

    fun onSearchResult(doctorList: MutableList<RespSearchResultDoctor.Doctor>, isRefresh: Boolean, isLoadMore: Boolean);
}
