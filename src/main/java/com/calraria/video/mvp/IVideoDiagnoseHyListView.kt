/*
 * Contract for a view that receives a list of dates and a mutable list of Hy entries, each through
 * its own callback.
 */
package com.calraria.video.mvp

import com.calraria.baselibrary.entity.respond.RespHyDateEntity
import com.calraria.baselibrary.entity.respond.RespHyInfoEntgity
import com.calraria.baselibrary.mvp.IBaseView

interface IVideoDiagnoseHyListView : IBaseView {
    //号源日期
    fun onHyDateData(data: List<RespHyDateEntity.DateInfo>)

    //号源列表
    fun onHyListData(hyInfoListData: MutableList<RespHyInfoEntgity.Hyinfo>)
}
