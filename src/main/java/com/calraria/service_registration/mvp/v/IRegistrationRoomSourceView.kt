/*
 * View contract with one callback delivering a mutable list of Hyinfo entries.
 */
package com.calraria.service_registration.mvp.v

import com.calraria.baselibrary.entity.respond.RespHyInfoEntgity
import com.calraria.baselibrary.mvp.IBaseView

interface IRegistrationRoomSourceView : IBaseView {
    fun onHyInfo(hyInfo: MutableList<RespHyInfoEntgity.Hyinfo>)
}
