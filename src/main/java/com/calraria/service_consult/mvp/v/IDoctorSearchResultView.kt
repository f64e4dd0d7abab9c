package com.calraria.service_consult.mvp.v

import com.calraria.baselibrary.base.BaseFragment
import com.calraria.baselibrary.mvp.IBaseView

interface IDoctorSearchResultView : IBaseView {

    /**
     * Titles may be null, but fragment entries may not.
     */
    fun fragmentListResult(titleList: List<String?>, fragmentList: List<BaseFragment>)

}
