/*
 * One callback gives the implementer a list of titles and a mutable list of BaseFragment
 * instances.
 */
package com.calraria.video.mvp.v

import com.calraria.baselibrary.base.BaseFragment
import com.calraria.baselibrary.mvp.IBaseView

interface IVideoDiagnoseOrderView : IBaseView {
    fun onProvideFragment(titleList: List<String>, fragmentList: MutableList<BaseFragment>)
}
