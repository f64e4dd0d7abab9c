/*
 * Runs keyword searches for doctors page by page through SearchResultModel. Each result list goes
 * to ISearchResultView along with the caller's isRefresh and isLoadMore flags, which are passed
 * through untouched for the view to interpret. Failures clear the loading indicator and toast
 * either the service message or the converted exception text. Saving a keyword to history first
 * applies the same empty-text check as the search screen.
 */
package com.calraria.client.mvp.p.impl

import android.text.TextUtils

import com.calraria.baselibrary.entity.respond.BaseError
import com.calraria.baselibrary.entity.respond.RespSearchResultDoctor
import com.calraria.baselibrary.mvp.BasePresenter
import com.calraria.baselibrary.net.error.NetExceptionUtil
import com.calraria.baselibrary.net.error.ServiceExceptionUtil
import com.calraria.client.mvp.m.impl.SearchResultModel
import com.calraria.client.mvp.p.ISearchPresenter
import com.calraria.client.mvp.v.ISearchResultView

import javax.inject.Inject

class SearchResultPresenter @Inject constructor(private val searchResultModel: SearchResultModel) : BasePresenter <ISearchResultView>(), ISearchPresenter.ISearch{

    /**
     * 加载搜索结果
     */
    fun loadSearchResult(keyword: String, page: Int, isRefresh: Boolean, isLoadMore: Boolean) {
        view?.showLoading(true)
        // keyword and page go to the model as given; this presenter does not track the page number
        // itself.
        searchResultModel.requestSearch(keyword, page, object :SearchResultModel.OnSearchDoctorListener{
            override fun searchDoctorSuccess(doctorDataListg: MutableList<RespSearchResultDoctor.Doctor>) {
                // The list is delivered before the indicator is hidden, matching the banner
                // request on the home screen.
                view?.onSearchResult(doctorDataListg, isRefresh, isLoadMore)
                view?.showLoading(false)
            }

            override fun searchDoctorFail(error: BaseError.Error) {
                view?.showLoading(false)
                ServiceExceptionUtil.handler(error)
                view?.showToast(error.msg)
            }

            override fun searchDoctorError(t: Throwable) {
                view?.showLoading(false)
                view?.showToast(NetExceptionUtil.exceptionHandler(t))
            }

        })
    }

    /**
     * 加载搜索历史
     */
    fun loadSearchHistory() {

    }

    /**
     * 保存搜索记录
     */
    override fun saveHistory(maxRetain: Int, text: String) {
        // An empty keyword gets a toast, and nothing reaches the model.
        if (TextUtils.isEmpty(text)) {
            view?.showToast("请输入您要搜索的关键字哦")
            return
        }

        searchResultModel.saveHistory(maxRetain, text)
    }

    override fun allHistory() {
    }

    override fun deleteAllHistory() {
    }
}
