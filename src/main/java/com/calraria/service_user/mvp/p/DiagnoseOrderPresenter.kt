/*
 * Works like ConsultOrderPresenter for diagnosis orders. It asks DiagnoseOrderModel to assemble
 * titles and fragments and hands both lists to onProvideFragment. Its view type is
 * IConsultOrderView, which it shares with ConsultOrderPresenter.
 */
package com.calraria.service_user.mvp.p

import com.calraria.baselibrary.base.BaseFragment
import com.calraria.baselibrary.mvp.BasePresenter
import com.calraria.service_user.mvp.m.DiagnoseOrderModel
import com.calraria.service_user.mvp.v.IConsultOrderView
import javax.inject.Inject

class DiagnoseOrderPresenter @Inject constructor(private var diagnoseOrderModel: DiagnoseOrderModel) : BasePresenter<IConsultOrderView>(){


    fun loadFragmentData(){
        diagnoseOrderModel.assemblyFragmentData(object : DiagnoseOrderModel.OnAssemblyFragmentListener{
            override fun onFragmentData(titleList: MutableList<String>, fragmentList: MutableList<BaseFragment>) {
                view?.onProvideFragment(titleList, fragmentList)
            }
        })
    }

}
