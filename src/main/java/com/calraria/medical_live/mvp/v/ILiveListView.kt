/*
 * Live list screen callbacks: mutable fragment and title lists arrive together, plus banner
 * entries that may be null.
 */
package com.calraria.medical_live.mvp.v

import com.calraria.baselibrary.base.BaseFragment
import com.calraria.baselibrary.entity.live.LiveListBannerEntity
import com.calraria.baselibrary.mvp.IBaseView

interface ILiveListView : IBaseView {
    fun provideFragment(fragmentList: MutableList<BaseFragment>, titleList: MutableList<String>)
    fun liveListBannerData(data: List<LiveListBannerEntity.BannerList>?)
}
