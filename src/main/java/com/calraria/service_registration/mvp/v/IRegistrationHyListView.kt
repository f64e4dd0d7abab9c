/*
 * View contract that receives two separate data sets, Hyinfo entries and DateInfo entries, each
 * through its own callback as mutable lists.
 */
package com.calraria.service_registration.mvp.v

import com.calraria.baselibrary.entity.respond.RespHyDateEntity
import com.calraria.baselibrary.entity.respond.RespHyInfoEntgity
import com.calraria.baselibrary.mvp.IBaseView

interface IRegistrationHyListView : IBaseView {
    fun onHyListData(hyInfoListData: MutableList<RespHyInfoEntgity.Hyinfo>)
    fun onHyDateData(data: MutableList<RespHyDateEntity.DateInfo>)
}
