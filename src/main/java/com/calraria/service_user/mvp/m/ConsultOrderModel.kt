/*
 * Builds the four tabs of the consult-order screen as a list of titles and a matching list of
 * ConsultOrderFragment instances. Both lists go to the listener in one synchronous call, and no
 * network request is made.
 */
package com.calraria.service_user.mvp.m

import android.os.Bundle
import com.calraria.baselibrary.base.BaseFragment
import com.calraria.baselibrary.mvp.BaseModel
import com.calraria.service_user.ui.order.ConsultOrderFragment
import javax.inject.Inject

class ConsultOrderModel @Inject constructor() : BaseModel() {
    fun assemblyFragmentData(onAssemblyFragmentListener: OnAssemblyFragmentListener){
        // orderTitle and orderType are matched by position, so the second title labels the "unpay"
        // fragment, and both lists must keep the same length and order.
        val orderTitle= arrayListOf("\u5168\u90e8","\u672a\u652f\u4ed8","\u5df2\u652f\u4ed8","\u5df2\u5b8c\u6210")
        val orderType= arrayListOf("all", "unpay", "payed", "finished")
        val fragmentList=ArrayList<BaseFragment>()
        for (item in orderType){
            fragmentList.add(ConsultOrderFragment().apply {
                arguments=Bundle().apply {
                    // Each fragment receives its filter, which is one of all, unpay, payed or
                    // finished, under the String key "type".
                    putString("type",item)
                }
            })
        }
        onAssemblyFragmentListener.onFragmentData(orderTitle,fragmentList)
    }
    interface OnAssemblyFragmentListener{
        fun onFragmentData(titleList: MutableList<String>, fragment: MutableList<BaseFragment>)
    }
}
