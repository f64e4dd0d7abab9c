/*
 * Asks the injected SearchResultModel to build the search result tabs, and passes the resulting
 * title list and fragment list unchanged to the attached view.
 */
package com.calraria.service_consult.mvp.p

import com.calraria.baselibrary.base.BaseFragment
import com.calraria.baselibrary.mvp.BasePresenter
import com.calraria.service_consult.mvp.m.SearchResultModel
import com.calraria.service_consult.mvp.v.IDoctorSearchResultView
import javax.inject.Inject

class SearchResultPresenter @Inject constructor(private var searchResultModel: SearchResultModel) : BasePresenter<IDoctorSearchResultView>() {

    fun initFragment(){
        // The listener has only a success callback, so this flow has no error, toast or loading
        // handling.
        searchResultModel.initFragment(object : SearchResultModel.OnSearchResultInitListener {
            override fun onFragmentList(titleList: MutableList<String>, fragmentList: MutableList<BaseFragment>) {
                getView()?.fragmentListResult(titleList, fragmentList)
            }
        })
    }

}
