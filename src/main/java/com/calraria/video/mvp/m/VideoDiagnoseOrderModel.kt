/*
 * Builds the tabs for the order list: one VideoDiagnoseOrderFragment per status filter, each given
 * its filter in a "type" argument. The titles and fragments are then passed to the listener
 * synchronously.
 */
package com.calraria.video.mvp.m

import android.os.Bundle
import com.calraria.baselibrary.base.BaseFragment
import com.calraria.baselibrary.mvp.BaseModel
import com.calraria.video.ui.fragment.VideoDiagnoseOrderFragment
import javax.inject.Inject

class VideoDiagnoseOrderModel @Inject constructor() : BaseModel() {
    interface OnAssemblyFragmentListener {
        fun onFragmentData(titleList: List<String>, fragmentList: List<BaseFragment>)
    }

    fun assemblyFragmentData(onAssemblyFragmentListener: OnAssemblyFragmentListener) {
        // Titles and types are paired by index, so both lists must keep the same order and length.
        // For example, index 1 gives the 待支付 tab the type unpay.
        val titleList = arrayListOf("全部", "待支付", "已支付", "已完成")
        val typeList = arrayListOf("all", "unpay", "payed", "finished")
        val fragmentList = mutableListOf<BaseFragment>()
        typeList.forEach {
            val fragment = VideoDiagnoseOrderFragment()
            val bundle = Bundle()
            bundle.putString("type", it)
            fragment.arguments = bundle
            fragmentList.add(fragment)
        }
        onAssemblyFragmentListener.onFragmentData(titleList, fragmentList)
    }
}
