/*
 * Builds the live-list screen's tabs and banner from two live-service requests, handing results
 * back through listener interfaces instead of return values. assembleFragment turns each
 * department string in the response into one LiveListFragment plus a matching title.
 * requestLiveListBanner passes either the banner list or the server error to its listener. Both
 * subscriptions are added to the inherited mDisposableList.
 */
package com.calraria.medical_live.mvp.m

import android.os.Bundle
import com.calraria.baselibrary.base.BaseFragment
import com.calraria.baselibrary.entity.live.LiveListBannerEntity
import com.calraria.baselibrary.entity.respond.BaseError
import com.calraria.baselibrary.mvp.BaseModel
import com.calraria.baselibrary.net.RetrofitUtils
import com.calraria.medical_live.ui.live_list.LiveListFragment
import java.util.ArrayList
import javax.inject.Inject

class LiveListModel
@Inject constructor() : BaseModel() {

    interface OnLiveFragmentListListener {
        fun onFragmentTitleData(fragmentList: MutableList<BaseFragment>, titleList: MutableList<String>)
        fun error(t: Throwable)
    }

    // Fragments and titles are filled in the same loop, so index i of one list belongs to index i
    // of the other. A response whose error is set produces no callback at all, and a stream
    // failure goes to error.
    fun assembleFragment(onLiveFragmentListListener: OnLiveFragmentListListener) {
        val list: ArrayList<BaseFragment> = arrayListOf()
        val title = arrayListOf<String>()
        val disposable = RetrofitUtils.getLiveService().liveDepartment("")
                .compose(RetrofitUtils.io2UIThread())
                .subscribe({
                    if (it.response.error == null) {
                        it.response.department.forEach { item ->
                            val liveListFragment = LiveListFragment()
                            val bundle = Bundle()
                            // Each fragment reads its department from the "typeKey" argument; for
                            // example, departments ["A","B"] yield two fragments with typeKey "A"
                            // and "B" and the titles ["A","B"].
                            bundle.putString("typeKey", item)
                            liveListFragment.arguments = bundle
                            list.add(liveListFragment)
                            title.add(item)
                        }
                        onLiveFragmentListListener.onFragmentTitleData(list, title)
                    }

                }, {
                    onLiveFragmentListListener.error(it)
                    it.printStackTrace()
                })

        mDisposableList.add(disposable)
    }


    interface OnLiveListBannerListListener {
        fun onLiveListBannerData(data: List<LiveListBannerEntity.BannerList>)
        fun onLiveListBannerFail(error: BaseError.Error)
        fun onLiveListBannerError(t: Throwable)
    }


    // Exactly one listener method runs per request: onLiveListBannerData when response.error is
    // null, onLiveListBannerFail with that error otherwise, and onLiveListBannerError when the
    // stream itself fails.
    fun requestLiveListBanner(onLiveListBannerListListener: OnLiveListBannerListListener) {

        val disposable = RetrofitUtils.getLiveService().liveListBanner("")
                .compose(RetrofitUtils.io2UIThread())
                .subscribe({
                    if (it.response.error == null) {
                        val list = it.response.list
                        onLiveListBannerListListener.onLiveListBannerData(list)
                    } else {
                        val error = it.response.error
                        onLiveListBannerListListener.onLiveListBannerFail(error)
                    }

                }, {
                    onLiveListBannerListListener.onLiveListBannerError(it)
                    it.printStackTrace()
                })
        mDisposableList.add(disposable)


    }


}
