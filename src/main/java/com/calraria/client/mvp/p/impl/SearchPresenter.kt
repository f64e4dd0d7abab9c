/*
 * Serves the search screen from two sources: a local history kept through SearchModel, and server
 * data fetched through listeners. The local history is read, saved and cleared by direct calls,
 * and results go straight to ISearchView. Recommendations and server history arrive through
 * callbacks. Only the recommend request shows a loading indicator, and each of its three callbacks
 * turns it off.
 */
package com.calraria.client.mvp.p.impl

import android.text.TextUtils

import com.calraria.baselibrary.entity.respond.BaseError
import com.calraria.baselibrary.entity.respond.RespSearchHistoryEntity
import com.calraria.baselibrary.entity.respond.RespSearchRecommend
import com.calraria.baselibrary.mvp.BasePresenter
import com.calraria.baselibrary.net.error.NetExceptionUtil
import com.calraria.baselibrary.net.error.ServiceExceptionUtil
import com.calraria.client.mvp.m.impl.SearchModel
import com.calraria.client.mvp.p.ISearchPresenter
import com.calraria.client.mvp.v.ISearchView

import javax.inject.Inject

class SearchPresenter @Inject constructor(private val searchModel: SearchModel) : BasePresenter<ISearchView>(), ISearchPresenter.ISearch {

    /**
     * 加载推荐搜索
     */
    fun loadRecommend() {
        view?.showLoading(true)
        searchModel.requestSearchRecommend(object : SearchModel.OnSearchRecommendListener {
            override fun searchRecommendSuccess(dataList: List<RespSearchRecommend.Recommend>) {
                view?.showLoading(false)
                view?.onRecommendData(dataList)
            }

            override fun searchRecommendFail(error: BaseError.Error) {
                view?.showLoading(false)
                view?.showToast(error.msg)
            }

            override fun searchRecommendError(e: Throwable) {
                view?.showLoading(false)
                view?.showToast(NetExceptionUtil.exceptionHandler(e))
            }
        })
    }

    /**
     * 保存搜索记录
     */
    override fun saveHistory(maxRetain: Int, text: String) {
        // An empty keyword is answered with a toast and nothing is saved; maxRetain is passed
        // unchanged to the model, which applies it to the stored history.
        if (TextUtils.isEmpty(text)) {
            view?.showToast("请输入您要搜索的关键字哦")
            return
        }
        searchModel.saveHistory(maxRetain, text)
    }

    /**
     * 获取本地历史记录
     */
    override fun allHistory() {
        // Whatever getSearchList returns is handed to the view unchanged.
        view?.onLocalHistoryData(searchModel.getSearchList())
    }

    /**
     * 清空搜索记录
     */
    override fun deleteAllHistory() {
        searchModel.deleteAllSearch()
        // The view is told to clear its list right after the local delete call returns.
        view?.onCleanAllHistory()
    }

    /**
     * 清空服务器搜索记录
     */
    fun cleanServiceHistory() {
        // This call takes no listener, so the view is not notified when the server history is
        // cleared.
        searchModel.cleanServiceHistory()
    }

    /**
     * 加载搜索记录
     */
    fun loadServiceSaveHistory() {
        searchModel.requestSearchHistory(object : SearchModel.OnSearchHistoryListener {
            override fun searchHistoryData(historyList: List<RespSearchHistoryEntity.History>) {
                view?.onServiceHistoryData(historyList)
            }

            override fun searchHistoryFail(error: BaseError.Error) {
                // The handler's return value is not used; the toast shows error.msg.
                ServiceExceptionUtil.handler(error)
                view?.showToast(error.msg)
            }

            override fun searchHistoryError(t: Throwable) {
                view?.showToast(NetExceptionUtil.exceptionHandler(t))
            }

        })
    }

}
