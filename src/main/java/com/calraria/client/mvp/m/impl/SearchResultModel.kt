/*
 * Searches doctors on the server by keyword and page, and keeps a local search history.
 * requestSearch builds a query map and reports each response to OnSearchDoctorListener as success,
 * fail or error, depending on whether the response carries an error or the stream throws.
 * saveHistory applies the same trim and duplicate removal as SearchModel.saveHistory, through this
 * class's own DataBaseEngine. Subscriptions collect in mDisposableList until onDestroy passes them
 * to destroyDisposed.
 */
package com.calraria.client.mvp.m.impl

import android.text.TextUtils
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.calraria.baselibrary.database.DataBaseEngine
import com.calraria.baselibrary.entity.SearchHistoryEntity
import com.calraria.baselibrary.entity.respond.BaseError
import com.calraria.baselibrary.entity.respond.RespSearchResultDoctor
import com.calraria.baselibrary.mvp.BaseLifecycleObserver
import com.calraria.baselibrary.net.RetrofitUtils
import io.reactivex.disposables.Disposable
import java.util.ArrayList
import java.util.HashMap
import javax.inject.Inject

class SearchResultModel @Inject constructor(): BaseLifecycleObserver{
    private var mDisposableList: MutableList<Disposable> = ArrayList()
    private val mDataBaseEngine = DataBaseEngine()

    interface OnSearchDoctorListener{
        fun searchDoctorSuccess(doctorDataListg: MutableList<RespSearchResultDoctor.Doctor>)
        fun searchDoctorFail(error: BaseError.Error)
        fun searchDoctorError(t: Throwable)
    }

    /**
     * 请求查询医生
     */
    fun requestSearch(keyword:String,page :Int, onSearchDoctorListener: OnSearchDoctorListener) {
        val params: HashMap<String, String> = HashMap()
        // An empty keyword is left out of the map instead of being sent empty. For example,
        // keyword "" with page 2 sends only page=2.
        if (!TextUtils.isEmpty(keyword)){
            params["keyword"] = keyword
        }
        // page is always sent as its decimal string, and this code does no range check on it.
        params["page"] = page.toString()
        val disposable = RetrofitUtils.getSearchService()
            .searchDoctor(params)
            .compose(RetrofitUtils.io2UIThread())
            .subscribe(
                { disResult ->
                    if (disResult.response.error ==null){
                        val doctor = disResult.response.doctor
                        // The doctor list is forwarded as returned whenever the error field is
                        // null.
                        onSearchDoctorListener.searchDoctorSuccess(doctor)
                    }else{
                        val error = disResult.response.error
                        onSearchDoctorListener.searchDoctorFail(error)
                    }
                }
            ) { throwable ->
                throwable.printStackTrace()
                // The throwable is printed, then passed to searchDoctorError, so network failures
                // and server-reported errors reach different callbacks.
                onSearchDoctorListener.searchDoctorError(throwable)
            }
        mDisposableList.add(disposable)
    }

    fun saveHistory(maxRetain: Int, searchContent: String) {
        if (TextUtils.isEmpty(searchContent)) {
            return
        }
        //查询是否存在历史记录
        val byTitle = mDataBaseEngine.getSearchHistoryDao().queryByHistoryText(searchContent)
        val allHistory = mDataBaseEngine.getSearchHistoryDao().queryAllHistory()
        // Only when the count equals maxRetain exactly and the text is not already stored, one row
        // (the last element of queryAllHistory) is removed. This happens before the duplicate rows are deleted.
        if (allHistory.size == maxRetain && byTitle.isEmpty()) {// 限制存储数量
            mDataBaseEngine.getSearchHistoryDao().deleteTheHistory(allHistory[allHistory.size - 1])
        }
        //遍历删除重复历史记录
        for (searchHistoryEntity in byTitle) {
            // Removing the old rows with the same text before the insert leaves one row per text.
            mDataBaseEngine.getSearchHistoryDao().deleteTheHistory(searchHistoryEntity)
        }
        val searchHistoryEntity = SearchHistoryEntity()
        searchHistoryEntity.historyText = searchContent
        searchHistoryEntity.time = System.currentTimeMillis().toString()
        mDataBaseEngine.getSearchHistoryDao().addHistory(searchHistoryEntity)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        destroyDisposed(mDisposableList)

    }

}
