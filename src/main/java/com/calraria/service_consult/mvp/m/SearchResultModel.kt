/*
 * Builds the tab titles and matching result pages for doctor search and hands them to a callback.
 * On the owner's ON_DESTROY event it passes its subscription list to destroyDisposed.
 */
package com.calraria.service_consult.mvp.m

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.calraria.baselibrary.base.BaseFragment
import com.calraria.baselibrary.mvp.BaseLifecycleObserver
import com.calraria.service_consult.ui.search.DoctorSearchResultFragment
import io.reactivex.disposables.Disposable
import javax.inject.Inject

class SearchResultModel @Inject constructor() : BaseLifecycleObserver {
    /**
     * Nothing in this class adds to this list, since initFragment starts no requests.
     */
    var mDisposableList: MutableList<Disposable> = ArrayList()

    fun initFragment(onSearchResultInitListener: OnSearchResultInitListener) {
        val titleList = arrayListOf("推荐", "眼科", "骨科", "呼吸科", "更多")
        val fragmentList: MutableList<BaseFragment> = ArrayList()
        // Creates one new DoctorSearchResultFragment per title, so index i of both lists belongs
        // together: five titles give five fragments.
        titleList.forEach { it ->
            fragmentList.add(DoctorSearchResultFragment())
        }
        // Runs on the caller's thread before initFragment returns, so the listener has both lists
        // as soon as the call ends.
        onSearchResultInitListener.onFragmentList(titleList,fragmentList)
    }

    interface OnSearchResultInitListener{
        fun onFragmentList(titleList:MutableList<String>,fragmentList:MutableList<BaseFragment>)
    }

    //销毁时关闭请求
    @OnLifecycleEvent(value = Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        destroyDisposed(mDisposableList)
    }
}
