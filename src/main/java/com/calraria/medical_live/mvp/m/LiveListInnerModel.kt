/*
 * Loads the live lecture list for up to three groups, each described by its own query map. The map
 * sizes decide what runs. If both the Ing and Will maps have entries, all three requests are
 * chained and merged into one list. If only the End map has entries, only that request runs. Any
 * other combination starts no request and calls no listener.
 */
package com.calraria.medical_live.mvp.m

import com.calraria.baselibrary.entity.live.LiveListEntity
import com.calraria.baselibrary.entity.respond.BaseError
import com.calraria.baselibrary.mvp.BaseModel
import com.calraria.baselibrary.net.RetrofitUtils
import javax.inject.Inject

class LiveListInnerModel @Inject constructor() : BaseModel() {


    fun requestLiveListData(
        mapLiveIng: HashMap<String, String>, mapLiveWill: HashMap<String, String>,
        mapLiveEnd: HashMap<String, String>, onLiveListListener: OnLiveListListener
    ) {

        // All three observables are built up front, but none runs until it is subscribed, either
        // directly or through concatMap.
        val observableIng = RetrofitUtils.getLiveService()
            .liveList(mapLiveIng)
            .compose(RetrofitUtils.io2UIThread())
        val observableWill = RetrofitUtils.getLiveService()
            .liveList(mapLiveWill)
            .compose(RetrofitUtils.io2UIThread())
        val observableEnd = RetrofitUtils.getLiveService()
            .liveList(mapLiveEnd)
            .compose(RetrofitUtils.io2UIThread())

        if (mapLiveIng.size > 0 && mapLiveWill.size > 0){
            // Requests run one after another: Will starts after Ing emits, and End after Will. The
            // lectures of Ing and Will are kept and come first, then End's.
            val liveData = ArrayList<LiveListEntity.LiveList>()
            val disposable = observableIng.concatMap {
                (it.response as LiveListEntity).list?.let { list -> liveData.addAll(list) }
                observableWill
            }.concatMap {
                (it.response as LiveListEntity).list?.let { list -> liveData.addAll(list) }
                observableEnd
            }.subscribe({
                run {
                    // Only the End response's error decides between success and failure. For
                    // example, Ing with 2 items, Will with 3 and End with 4 and no error produce
                    // one list of 9 in that order.
                    if ((it!!.response as LiveListEntity).error == null) {
                        liveData.addAll((it.response as LiveListEntity).list)
                        onLiveListListener.onLiveList(liveData)
                    }else{
                        onLiveListListener.onLiveListFail((it.response as LiveListEntity).error)
                    }
                }
            }, {
                onLiveListListener.onLiveListError(it)
                it.printStackTrace()
            })
            mDisposableList.add(disposable)
        }else if (mapLiveIng.size == 0 && mapLiveWill.size == 0 && mapLiveEnd.size > 0){
            val disposable = observableEnd.subscribe({
                run {
                    if ((it!!.response as LiveListEntity).error == null) {
                        val liveData = (it.response as LiveListEntity).list
                        onLiveListListener.onLiveList(liveData)
                    }else{
                        onLiveListListener.onLiveListFail((it.response as LiveListEntity).error)
                    }
                }
            }, {
                onLiveListListener.onLiveListError(it)
                it.printStackTrace()
            })
            mDisposableList.add(disposable)
        }
    }

    interface OnLiveListListener {
        fun onLiveList(liveData: List<LiveListEntity.LiveList>)
        fun onLiveListFail(error: BaseError.Error)
        fun onLiveListError(t: Throwable)
    }
}
