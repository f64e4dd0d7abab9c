/*
 * Receives a non-null list of live list entries to display.
 */
package com.calraria.medical_live.mvp.v

import com.calraria.baselibrary.entity.live.LiveListEntity
import com.calraria.baselibrary.mvp.IBaseView

interface ILiveListInnerView : IBaseView {
    fun liveListData(dataList: List<LiveListEntity.LiveList>)
}
