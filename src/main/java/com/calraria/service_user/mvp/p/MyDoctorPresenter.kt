/*
 * Asks the injected model for tab titles and fragments and passes both lists, unchanged, to the
 * view.
 */
package com.calraria.service_user.mvp.p

import com.calraria.baselibrary.base.BaseFragment
import com.calraria.baselibrary.mvp.BasePresenter
import com.calraria.service_user.mvp.m.MyDoctorModel
import com.calraria.service_user.mvp.v.IMyDoctorView
import javax.inject.Inject

class MyDoctorPresenter @Inject constructor(private val myDoctorModel: MyDoctorModel) : BasePresenter<IMyDoctorView>() {

    fun loadFragmentData(){
        myDoctorModel.loadFragmentInfo(object : MyDoctorModel.OnFragmentInfoInterface{
            // Titles and fragments arrive as two mutable lists; the view receives the same list
            // objects, so later edits by either side are shared.
            override fun providerFragmentInfo(
                titleList: MutableList<String>,
                fragmentList: MutableList<BaseFragment>
            ) {
                view?.myDoctorFragmentList(titleList,fragmentList)
            }

        })
    }
}
