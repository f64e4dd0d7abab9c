package com.calraria.service_consult.mvp.v

import com.calraria.baselibrary.base.BaseFragment
import com.calraria.baselibrary.mvp.IBaseView

interface IDoctorSearchResultView : IBaseView {

    /**
     * Both lists are handed on to BaseFragmentPageAdapter, which takes mutable lists.
     */
    fun fragmentListResult(titleList: MutableList<String>, fragmentList: MutableList<BaseFragment>)

}
