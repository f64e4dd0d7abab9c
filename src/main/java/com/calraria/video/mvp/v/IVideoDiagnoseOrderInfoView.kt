/*
 * Callbacks for an order info screen: one passes an order together with an info entity, and one
 * reports cancellation.
 */
package com.calraria.video.mvp.v

import com.calraria.baselibrary.entity.respond.RespInfoEntity
import com.calraria.baselibrary.entity.respond.RespOrderInfoEntity
import com.calraria.baselibrary.mvp.IBaseView

interface IVideoDiagnoseOrderInfoView : IBaseView {
    fun onRegistrationOrderInfo(
        orderBaseInfo: RespOrderInfoEntity.Order,
        respInfoEntity: RespInfoEntity
    )
    /**
     * It takes no arguments, so the implementer learns only that the cancellation succeeded.
     */
    fun cancelOrderSuccess()
}
