/*
 * Requests one page of articles for an id from the consult service and sends the article list, a
 * fail error or a thrown exception to an OnArticleListener. Subscriptions pile up in a list until
 * the lifecycle's ON_DESTROY event disposes them all.
 */
package com.calraria.service_consult.mvp.m

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent

import com.calraria.baselibrary.mvp.BaseLifecycleObserver
import com.calraria.baselibrary.net.RetrofitUtils
import com.calraria.service_consult.mvp.m.public_interface.OnArticleListener

import io.reactivex.disposables.Disposable

import javax.inject.Inject

class ArticleListModel @Inject constructor() : BaseLifecycleObserver {
    private val mDisposableList: MutableList<Disposable> = ArrayList()

    fun requestArticle(id: String, page: Int, onArticleListener: OnArticleListener) {
        // The page is sent as a string together with a fixed page size of "15", so page 3 asks for
        // articles 31 to 45.
        val disposable =
            RetrofitUtils.getConsultService().articleList(id, page.toString(), "15")
                .compose(RetrofitUtils.io2UIThread())
                .subscribe({
                    if (it.response.error == null) {
                        onArticleListener.onArticleSuccess(it.response.article)
                    } else {
                        onArticleListener.onArticleFail(it.response.error)
                    }
                }, {
                    it.printStackTrace()
                    onArticleListener.onArticleError(it)
                })
        mDisposableList.add(disposable)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        destroyDisposed(mDisposableList)
    }
}
