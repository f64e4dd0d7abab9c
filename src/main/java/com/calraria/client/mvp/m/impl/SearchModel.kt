/*
 * Manages search history in two places: a local table reached through DataBaseEngine's search
 * history DAO, and server-side history and recommendations reached through the RetrofitUtils
 * search service. The local methods call the DAO directly on the calling thread and return or
 * change rows at once. The network methods subscribe with Rx and sort each response into three
 * outcomes: success when its error field is null, fail when it carries a BaseError.Error, and
 * error when the stream throws. Every subscription is added to mDisposableList, which is handed to
 * destroyDisposed on ON_DESTROY.
 */
package com.calraria.client.mvp.m.impl

import android.text.TextUtils
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.calraria.baselibrary.database.DataBaseEngine
import com.calraria.baselibrary.entity.SearchHistoryEntity
import com.calraria.baselibrary.entity.respond.BaseError
import com.calraria.baselibrary.entity.respond.RespSearchHistoryEntity
import com.calraria.baselibrary.entity.respond.RespSearchRecommend
import com.calraria.baselibrary.mvp.BaseLifecycleObserver
import com.calraria.baselibrary.net.RetrofitUtils
import io.reactivex.disposables.Disposable
import java.util.ArrayList
import javax.inject.Inject

class SearchModel @Inject constructor(): BaseLifecycleObserver{
    private var mDisposableList: MutableList<Disposable> = ArrayList()
    /**
     * Each SearchModel builds its own DataBaseEngine.
     */
    private val mDataBaseEngine = DataBaseEngine()

    /**
     * An empty string returns at once with nothing written. Otherwise any rows with the same text
     * are removed and one fresh row with the current time is added, so a repeated search gets a
     * new timestamp instead of a duplicate. Example: with "abc" stored once, saving "abc" deletes
     * that row and inserts a new one, so the row count stays the same.
     */
    fun saveHistory(maxRetain: Int, searchContent: String) {
        if (TextUtils.isEmpty(searchContent)) {
            return
        }
        //查询是否存在历史记录
        val byTitle = mDataBaseEngine.getSearchHistoryDao().queryByHistoryText(searchContent)
        // Both lists are read before any delete, so the size check below sees the count as it was
        // before this call.
        val allHistory = mDataBaseEngine.getSearchHistoryDao().queryAllHistory()
        // This trims only when the count equals maxRetain exactly and the text is not already
        // stored, and it removes a single row:
        // the last element of queryAllHistory. For example, with maxRetain 10 and 10 rows stored,
        // one row is dropped before the insert, leaving 10 when the text was not already stored.
        if (allHistory.size == maxRetain && byTitle.isEmpty()) {// 限制存储数量
            mDataBaseEngine.getSearchHistoryDao().deleteTheHistory(allHistory[allHistory.size - 1])
        }
        //遍历删除重复历史记录
        for (searchHistoryEntity in byTitle) {
            // Deleting every match, not just the first, also clears duplicates that may already
            // exist.
            mDataBaseEngine.getSearchHistoryDao().deleteTheHistory(searchHistoryEntity)
        }
        val searchHistoryEntity = SearchHistoryEntity()
        searchHistoryEntity.historyText = searchContent
        // The time is stored as milliseconds since the epoch, written as a decimal string.
        searchHistoryEntity.time = System.currentTimeMillis().toString()
        mDataBaseEngine.getSearchHistoryDao().addHistory(searchHistoryEntity)
    }

    interface OnSearchHistoryListener{
        fun searchHistoryData(historyList: List<RespSearchHistoryEntity.History>)
        fun searchHistoryFail(error: BaseError.Error)
        fun searchHistoryError(t: Throwable)
    }

    interface OnSearchRecommendListener{
        fun searchRecommendSuccess(dataList: List<RespSearchRecommend.Recommend>)
        fun  searchRecommendFail(error: com.calraria.baselibrary.entity.respond.BaseError.Error)
        fun  searchRecommendError(e : Throwable)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        destroyDisposed(mDisposableList)

    }

    /**
     * 获取本地历史记录
     */
    fun getSearchList():List<SearchHistoryEntity>{
        // Rows come back in whatever order queryAllHistory returns; saveHistory trims the last
        // element of this same list.
        val allHistory = mDataBaseEngine.getSearchHistoryDao().queryAllHistory()
        return allHistory
    }

    /**
     * 清空本地历史记录
     */
    fun deleteAllSearch(){
        // Removes every row present at query time with one deleteAll call; rows added afterwards
        // are not affected.
        val allHistory = mDataBaseEngine.getSearchHistoryDao().queryAllHistory()
        mDataBaseEngine.getSearchHistoryDao().deleteAll(allHistory)
    }

    /**
     * 清除服务端搜索记录
     */
    fun cleanServiceHistory() {
        val params = ""
        // Both callbacks are empty, so the outcome of the clear request, success or failure, is
        // ignored and no caller is told.
        val disposable = RetrofitUtils.getSearchService()
            .clearHistory(params)
            .compose(RetrofitUtils.io2UIThread())
            .subscribe({ disResult ->
            },
                { throwable ->
                })
        mDisposableList.add(disposable)
    }

    /**
     * 请求推荐词
     */
    fun requestSearchRecommend(onSearchRecommendListener: OnSearchRecommendListener) {
        val params: String = ""
        val disposable = RetrofitUtils.getSearchService()
            .searchRecommend(params)
            .compose(RetrofitUtils.io2UIThread())
            .subscribe(
                { disResult ->
                    if (disResult.response.error ==null){
                        // A null error counts as success, and recommend is passed on as returned,
                        // with no null or empty check here.
                        val recommend = disResult.response.recommend
                        onSearchRecommendListener.searchRecommendSuccess(recommend)
                    }else{
                        val error = disResult.response.error
                        onSearchRecommendListener.searchRecommendFail(error)
                    }
                }
            ) { throwable ->
                throwable.printStackTrace()
                // The stack trace is printed first, then the listener receives the same throwable.
                onSearchRecommendListener.searchRecommendError(throwable)
            }
        mDisposableList.add(disposable)
    }

    /**
     * 请求搜索历史记录
     */
    fun requestSearchHistory(onSearchHistoryListener : OnSearchHistoryListener) {
        val params: String =
           ""
        val disposable = RetrofitUtils.getSearchService()
            .searchHistory(params)
            .compose(RetrofitUtils.io2UIThread())
            .subscribe(
                { disResult ->
                    if (disResult.response.error ==null){
                        val history = disResult.response.history
                        // Handled the same way as the recommendation request: a null error means
                        // success, and history is passed on unchanged.
                        onSearchHistoryListener.searchHistoryData(history)
                    }else{
                        val error = disResult.response.error
                        onSearchHistoryListener.searchHistoryFail(error)
                    }
                }
            ) { throwable ->
                throwable.printStackTrace()
                onSearchHistoryListener.searchHistoryError(throwable)
            }
        mDisposableList.add(disposable)
    }



}
