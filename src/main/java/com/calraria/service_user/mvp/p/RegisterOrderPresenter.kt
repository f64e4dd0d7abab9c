/*
 * Has the injected model assemble tab titles and fragments, then hands both lists to the attached
 * IConsultOrderView.
 */
package com.calraria.service_user.mvp.p

import com.calraria.baselibrary.base.BaseFragment
import com.calraria.baselibrary.mvp.BasePresenter
import com.calraria.service_user.mvp.m.RegisterOrderModel
import com.calraria.service_user.mvp.v.IConsultOrderView
import javax.inject.Inject

class RegisterOrderPresenter @Inject constructor(private val registerOrderModel: RegisterOrderModel) :
    BasePresenter<IConsultOrderView>(){

    fun loadFragmentData(){
        // The model calls back through onFragmentData; with no view attached the lists are
        // dropped, since view is reached with ?.
        registerOrderModel.assemblyFragmentData(object : RegisterOrderModel.OnAssemblyFragmentListener{
            override fun onFragmentData(titleList: MutableList<String>, fragmentList: MutableList<BaseFragment>) {
                view?.onProvideFragment(titleList,fragmentList)
            }

        })
    }
}
