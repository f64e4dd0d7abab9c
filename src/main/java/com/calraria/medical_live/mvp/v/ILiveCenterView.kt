/*
 * Callbacks that give a live-centre screen a fragment list with matching titles, and a live detail
 * entity; any of these may be null.
 */
package com.calraria.medical_live.mvp.v

import com.calraria.baselibrary.base.BaseFragment
import com.calraria.baselibrary.entity.live.LiveDetailEntity
import com.calraria.baselibrary.mvp.IBaseView

interface ILiveCenterView : IBaseView {
    fun liveFun(fragmentList: List<BaseFragment>?, titleList: List<String>?)

    fun liveDetail(liveData: LiveDetailEntity?)
}
