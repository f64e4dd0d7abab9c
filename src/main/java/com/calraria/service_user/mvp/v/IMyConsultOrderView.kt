/*
 * Delivers the loaded list of RespMyConsultOrderListEntity.Order entries to the consult-order
 * view.
 */
package com.calraria.service_user.mvp.v

import com.calraria.baselibrary.entity.respond.RespMyConsultOrderListEntity
import com.calraria.baselibrary.mvp.IBaseView

interface IMyConsultOrderView : IBaseView {
    fun onMyConsultOrder(consultOrderList:List<RespMyConsultOrderListEntity.Order>)
}
