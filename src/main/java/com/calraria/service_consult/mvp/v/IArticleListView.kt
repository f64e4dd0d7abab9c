package com.calraria.service_consult.mvp.v

import com.calraria.baselibrary.entity.respond.RespArticleEntity
import com.calraria.baselibrary.mvp.IBaseView

interface IArticleListView : IBaseView {

    /**
     * The two flags tell a refresh apart from a load-more page.
     */
    fun onArticleListData(
        isRefresh: Boolean,
        isLoadMore: Boolean,
        articleList: List<RespArticleEntity.Article>
    )
}
