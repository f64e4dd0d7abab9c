/*
 * Asks ConsultOrderModel to assemble a list of titles and a list of fragments, and passes both
 * lists to the view's onProvideFragment.
 */
package com.calraria.service_user.mvp.p

import com.calraria.baselibrary.base.BaseFragment
import com.calraria.baselibrary.mvp.BasePresenter
import com.calraria.service_user.mvp.m.ConsultOrderModel
import com.calraria.service_user.mvp.v.IConsultOrderView
import javax.inject.Inject

class ConsultOrderPresenter @Inject constructor(private var consultOrderModel:ConsultOrderModel) : BasePresenter<IConsultOrderView>() {


    fun loadFragmentData(){
        consultOrderModel.assemblyFragmentData(object : ConsultOrderModel.OnAssemblyFragmentListener{
            // Both lists are handed on unchanged, in the order the model built them.
            override fun onFragmentData(titleList: MutableList<String>, fragmentList: MutableList<BaseFragment>) {
                view?.onProvideFragment(titleList,fragmentList)
            }
        })
    }

}
