/*
 * Fetches one article's details through ArticleDetailModel and passes the outcome to the
 * IArticleDetailView attached through BasePresenter. The presenter shows a loading indicator, and
 * the model answers through one of three callbacks. Each callback hides the indicator before it
 * hands data or a message to the view. Every view call uses a safe call, so it is skipped whenever
 * getView() returns null.
 */
package com.calraria.service_consult.mvp.p

import com.calraria.baselibrary.entity.respond.BaseError
import com.calraria.baselibrary.entity.respond.RespArticleDetailEntity
import com.calraria.baselibrary.mvp.BasePresenter
import com.calraria.baselibrary.net.error.NetExceptionUtil
import com.calraria.baselibrary.net.error.ServiceExceptionUtil
import com.calraria.service_consult.mvp.m.ArticleDetailModel
import com.calraria.service_consult.mvp.v.IArticleDetailView

import javax.inject.Inject

class ArticleDetailPresenter
@Inject constructor(private var articleDetailModel: ArticleDetailModel) :
        BasePresenter<IArticleDetailView>() {

    fun articleDetail(articleId: String, doctorId: String) {
        getView()?.showLoading(true)
        articleDetailModel.requestArticleDetail(articleId, doctorId, object : ArticleDetailModel.OnArticleDetailListener {
            override fun onArticleDetailSuccess(articleDetailEntity: RespArticleDetailEntity) {
                getView()?.showLoading(false)
                // Only the article field of the response reaches the view.
                getView()?.onArticleDetail(articleDetailEntity.article)
            }

            // This is a failure reported by the server: the error goes to
            // ServiceExceptionUtil.handler first, then its msg is toasted and the view is told the
            // load failed.
            override fun onArticleFail(error: BaseError.Error) {
                getView()?.showLoading(false)
                ServiceExceptionUtil.handler(error)
                getView()?.showToast(error.msg)
                getView()?.onArticleDetailFail()

            }

            override fun onArticleError(t: Throwable) {
                getView()?.showLoading(false)
                // For a thrown exception, the toast text comes from
                // NetExceptionUtil.exceptionHandler(t).
                getView()?.showToast(NetExceptionUtil.exceptionHandler(t))
                getView()?.onArticleDetailFail()

            }

        })
    }

}
