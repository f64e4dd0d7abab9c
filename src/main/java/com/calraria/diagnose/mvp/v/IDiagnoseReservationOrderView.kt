/*
 * Declares three IBaseView callbacks for a reservation order: order data with its info entity,
 * room detail, and notice of cancellation.
 */
package com.calraria.diagnose.mvp.v

import com.calraria.baselibrary.entity.respond.RespDiagnoseRoomDetailEntity
import com.calraria.baselibrary.entity.respond.RespInfoEntity
import com.calraria.baselibrary.entity.respond.RespOrderInfoEntity
import com.calraria.baselibrary.mvp.IBaseView

interface IDiagnoseReservationOrderView : IBaseView {
    fun onDiagnoseOrderInfo(orderBaseInfo: RespOrderInfoEntity.Order, respInfoEntity: RespInfoEntity)
    fun onDiagnoseRoomDetail(roomData: RespDiagnoseRoomDetailEntity)
    /**
     * Carries no data, so only the fact of success reaches the implementer.
     */
    fun cancelOrderSuccess()
}
