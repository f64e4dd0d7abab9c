/*
 * Fetches one article's detail from the consult service and reports the result to a listener, with
 * results observed on the thread chosen by io2UIThread. A response whose error field is null goes
 * to the success callback, a non-null error goes to the fail callback, and a stream exception goes
 * to the error callback after its stack trace is printed. Every request's subscription is kept so
 * that all of them can be disposed together when the observed lifecycle reaches ON_DESTROY.
 */
package com.calraria.service_consult.mvp.m

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent

import com.calraria.baselibrary.entity.respond.BaseError
import com.calraria.baselibrary.entity.respond.RespArticleDetailEntity
import com.calraria.baselibrary.mvp.BaseLifecycleObserver
import com.calraria.baselibrary.net.RetrofitUtils

import io.reactivex.disposables.Disposable

import java.io.UnsupportedEncodingException

import javax.inject.Inject

class ArticleDetailModel @Inject constructor() : BaseLifecycleObserver {
    /**
     * This class only adds subscriptions here and never removes finished ones, so the list grows
     * by one with each request.
     */
    private val mDisposableList: MutableList<Disposable> = ArrayList()


    fun requestArticleDetail(
        articleId: String,
        doctorId: String,
        onArticleDetailListener: OnArticleDetailListener
    ) {
        val disposable = RetrofitUtils.getConsultService().articleDetail(articleId, doctorId)
            .compose(RetrofitUtils.io2UIThread())
            .subscribe({
                if (it.response.error == null) {
                    onArticleDetailListener.onArticleDetailSuccess(it.response)
                } else {
                    onArticleDetailListener.onArticleFail(it.response.error)
                }
            }, {
                it.printStackTrace()
                onArticleDetailListener.onArticleError(it)
            })
        mDisposableList.add(disposable)
    }

    interface OnArticleDetailListener {
        @Throws(UnsupportedEncodingException::class)
        fun onArticleDetailSuccess(articleDetailEntity: RespArticleDetailEntity)
        fun onArticleError(t: Throwable)
        fun onArticleFail(error: BaseError.Error)
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        destroyDisposed(mDisposableList)
    }
}
