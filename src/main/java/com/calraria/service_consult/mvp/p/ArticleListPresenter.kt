/*
 * Loads one page of articles for an id through ArticleListModel and hands the list to an
 * IArticleListView. The list goes along with the refresh and load-more flags the method was called
 * with. The flags pass through unchanged, so the view decides whether to replace its list or
 * append to it. Failures end in a toast only, with no separate failure callback to the view.
 */
package com.calraria.service_consult.mvp.p

import com.calraria.baselibrary.entity.respond.BaseError
import com.calraria.baselibrary.entity.respond.RespArticleEntity
import com.calraria.baselibrary.mvp.BasePresenter
import com.calraria.baselibrary.net.error.NetExceptionUtil
import com.calraria.baselibrary.net.error.ServiceExceptionUtil
import com.calraria.service_consult.mvp.m.ArticleListModel
import com.calraria.service_consult.mvp.m.public_interface.OnArticleListener
import com.calraria.service_consult.mvp.v.IArticleListView

import javax.inject.Inject

class ArticleListPresenter
@Inject constructor(private var articleListModel: ArticleListModel) : BasePresenter<IArticleListView>() {

    fun loadArticleList(isRefresh: Boolean, isLoadMore: Boolean, id: String, page: Int) {
        // The loading indicator is shown for a first load or a refresh but not for load-more:
        // isLoadMore=true skips it. Every callback still calls showLoading(false).
        if (!isLoadMore) {
            getView()?.showLoading(true)
        }
        articleListModel.requestArticle(id, page, object : OnArticleListener {
            override fun onArticleSuccess(dataList: List<RespArticleEntity.Article>) {
                getView()?.showLoading(false)
                getView()?.onArticleListData(isRefresh, isLoadMore, dataList)
            }

            override fun onArticleFail(error: BaseError.Error) {
                getView()?.showLoading(false)
                ServiceExceptionUtil.handler(error)
                getView()?.showToast(error.msg)
            }

            override fun onArticleError(t: Throwable) {
                getView()?.showLoading(false)
                getView()?.showToast(NetExceptionUtil.exceptionHandler(t))
            }

        })

    }

}
