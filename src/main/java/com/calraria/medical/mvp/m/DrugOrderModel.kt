/*
 * Builds the tabs of a drug order screen: one DrugOrderListFragment per title, each given a "type"
 * argument from a parallel status list. Both lists are then handed to the listener synchronously,
 * with no network call or stored state.
 */
package com.calraria.medical.mvp.m

import android.os.Bundle
import com.calraria.baselibrary.base.BaseFragment
import com.calraria.baselibrary.mvp.BaseModel
import com.calraria.medical.ui.DrugOrderListFragment
import javax.inject.Inject

class DrugOrderModel @Inject constructor():BaseModel() {


    interface OnDrugFragmentProvideListener{
        fun providerFragment(titleList: MutableList<String>, fragmentList: MutableList<BaseFragment>)
    }



    fun provideFragment(onDrugFragmentProvideListener: OnDrugFragmentProvideListener){

        val titleList = arrayListOf("全部","待支付","待收货","已收货","已过期")
        val orderList = arrayListOf("","unpay","payed","finished","canceled")
        val fragmentsList:MutableList<BaseFragment> = ArrayList()
        titleList.forEach {
            val fragment = DrugOrderListFragment()
            val bundle = Bundle()
            // indexOf pairs each title with the status at the same position: the first title gets
            // an empty string and the third gets "payed". This relies on the titles being
            // distinct.
            bundle.putString("type",orderList[titleList.indexOf(it)])
            fragment.arguments = bundle
            fragmentsList.add(fragment)
        }
        onDrugFragmentProvideListener.providerFragment(titleList,fragmentsList)
    }


}
