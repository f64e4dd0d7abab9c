/*
 * Supplies tab titles and their fragments for a two-tab screen synchronously through a callback,
 * with no network request involved.
 */
package com.calraria.service_user.mvp.m

import com.calraria.baselibrary.base.BaseFragment
import com.calraria.baselibrary.mvp.BaseModel
import com.calraria.service_user.ui.mydoctor.ConsultDoctorFragment
import com.calraria.service_user.ui.mydoctor.DiagnoseDoctorFragment
import javax.inject.Inject

class MyDoctorModel @Inject constructor() : BaseModel() {

    interface OnFragmentInfoInterface {

        fun providerFragmentInfo(titleList: MutableList<String>, fragmentList: MutableList<BaseFragment>)
    }

    /**
     * 准备“我的医生”，Fragment 信息
     */
    fun loadFragmentInfo(onFragmentInfoInterface: OnFragmentInfoInterface) {

        // Titles are kept in the same order as the fragments added below, so index 0 of each list
        // pairs with ConsultDoctorFragment and index 1 with DiagnoseDoctorFragment.
        val mTitleArray = arrayListOf("\u6302\u53f7\u533b\u751f", "\u89c6\u9891\u533b\u751f")

        val titleList = mTitleArray
        val fragmentList = ArrayList<BaseFragment>()
        // New fragment instances are created on every call.
        fragmentList += ConsultDoctorFragment()
        fragmentList += DiagnoseDoctorFragment()
        onFragmentInfoInterface.providerFragmentInfo(titleList, fragmentList)
    }

}
