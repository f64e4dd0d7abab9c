/*
 * Declares three IBaseView callbacks: subscription info for one entry, a mutable list of dates to
 * choose from, and the result of creating an order.
 */
package com.calraria.diagnose.mvp.v

import com.calraria.baselibrary.entity.respond.RespCreateOrderEntity
import com.calraria.baselibrary.entity.respond.RespDiagnoseHyDateListEntity
import com.calraria.baselibrary.entity.respond.RespDiagnoseSubscribeEntity
import com.calraria.baselibrary.mvp.IBaseView

interface IDiagnoseSubscribeView : IBaseView {

    fun diagnoseSubscribeData(hyInfo: RespDiagnoseSubscribeEntity.HyInfo)

    fun diagnoseHyDateList(hyListResp: MutableList<RespDiagnoseHyDateListEntity.DateList>)

    fun createOrderResult(data: RespCreateOrderEntity)
}
