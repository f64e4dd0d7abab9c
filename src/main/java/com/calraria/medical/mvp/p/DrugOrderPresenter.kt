/*
 * Asks the model for matching lists of tab titles and fragments and hands both to the view
 * unchanged in one call.
 */
package com.calraria.medical.mvp.p

import com.calraria.baselibrary.base.BaseFragment
import com.calraria.baselibrary.mvp.BasePresenter
import com.calraria.medical.mvp.m.DrugOrderModel
import com.calraria.medical.mvp.v.IDrugOrderView
import javax.inject.Inject

class DrugOrderPresenter @Inject constructor(private val model :DrugOrderModel
)
    : BasePresenter<IDrugOrderView>() {
    /**
     * 初始化fragment
     */
    fun drugOrderFragment() {
        model.provideFragment(object : DrugOrderModel.OnDrugFragmentProvideListener{
            // The two lists are passed in the order the model built them, so a title and its
            // fragment line up by index.
            override fun providerFragment(titleList: MutableList<String>, fragmentList: MutableList<BaseFragment>) {
                view.drugOrderFragmentProvider(titleList ,fragmentList)
            }

        })
    }
}
