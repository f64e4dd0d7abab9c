/*
 * Supplies the titles and fragments for the doctor tabs as parallel lists matched by index.
 */
package com.calraria.service_user.mvp.v

import com.calraria.baselibrary.base.BaseFragment
import com.calraria.baselibrary.mvp.IBaseView

interface IMyDoctorView :IBaseView {
    fun myDoctorFragmentList(titleList:MutableList<String>,fragmentList:MutableList<BaseFragment>)
}
