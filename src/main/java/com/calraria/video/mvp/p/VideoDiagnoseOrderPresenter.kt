/*
 * Asks VideoDiagnoseOrderModel to assemble a title list and a fragment list, then passes both to
 * IVideoDiagnoseOrderView; the model decides when its single callback fires.
 */
package com.calraria.video.mvp.p

import com.calraria.baselibrary.base.BaseFragment
import com.calraria.baselibrary.mvp.BasePresenter
import com.calraria.video.mvp.m.VideoDiagnoseOrderModel
import com.calraria.video.mvp.v.IVideoDiagnoseOrderView
import javax.inject.Inject

class VideoDiagnoseOrderPresenter @Inject constructor(private val registerOrderModel: VideoDiagnoseOrderModel) :
    BasePresenter<IVideoDiagnoseOrderView>() {
    /**
     * 加载单据列表数据
     */
    fun loadFragmentData() {
        registerOrderModel.assemblyFragmentData(object :
            VideoDiagnoseOrderModel.OnAssemblyFragmentListener {
            override fun onFragmentData(
                titleList: List<String>,
                fragmentList: List<BaseFragment>
            ) {
                // toMutableList copies fragmentList into a new MutableList, so the view receives a
                // different list object from the one the model built.
                getView()?.onProvideFragment(titleList, fragmentList.toMutableList())
            }

        })
    }

}
