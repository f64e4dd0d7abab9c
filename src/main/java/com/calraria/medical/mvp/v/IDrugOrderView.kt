/*
 * Declares the single callback that hands a drug order screen its tab titles and pages.
 */
package com.calraria.medical.mvp.v

import com.calraria.baselibrary.base.BaseFragment
import com.calraria.baselibrary.mvp.IBaseView

interface IDrugOrderView: IBaseView {

    fun drugOrderFragmentProvider(titleList: MutableList<String>, fragmentList: MutableList<BaseFragment>)

}
