/*
 * Builds the tabs of the registration-order screen, with one RegisterOrderFragment per order
 * status. Each fragment learns its status through a "type" argument, and the fragments are
 * delivered to the listener together with the matching titles.
 */
package com.calraria.service_user.mvp.m

import android.os.Bundle
import com.calraria.baselibrary.base.BaseFragment
import com.calraria.baselibrary.mvp.BaseModel
import com.calraria.service_user.ui.order.RegisterOrderFragment
import javax.inject.Inject

class RegisterOrderModel @Inject constructor():BaseModel() {

    interface OnAssemblyFragmentListener{
        fun onFragmentData(titleList: MutableList<String>, fragmentList: MutableList<BaseFragment>)
    }

    //组合fragment数据
    fun assemblyFragmentData(onAssemblyFragmentListener: OnAssemblyFragmentListener){
        val titleList= arrayListOf("全部", "未支付", "已支付", "已完成")
        // Titles and types are paired by index, so the second tab, titled "未支付", gets type
        // "unpay". Both lists must keep the same order and length.
        val types= arrayListOf("all", "unpay", "payed", "finished")
        val fragmentList=mutableListOf<BaseFragment>()
        for (type in types) {
            val fragment = RegisterOrderFragment()
            val bundle = Bundle()
            bundle.putString("type", type)
            fragment.arguments = bundle
            fragmentList.add(fragment)
        }
        onAssemblyFragmentListener.onFragmentData(titleList, fragmentList)
    }
}
