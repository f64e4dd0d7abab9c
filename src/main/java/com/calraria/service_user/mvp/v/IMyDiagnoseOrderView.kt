/*
 * Delivers RespMyDiagnoseOrderListEntity.Order entries to the view, through a parameter that is
 * named consultOrderList.
 */
package com.calraria.service_user.mvp.v

import com.calraria.baselibrary.entity.respond.RespMyDiagnoseOrderListEntity
import com.calraria.baselibrary.mvp.IBaseView

interface IMyDiagnoseOrderView : IBaseView {
    fun onMyDiagnoseOrder(consultOrderList:List<RespMyDiagnoseOrderListEntity.Order>)
}
