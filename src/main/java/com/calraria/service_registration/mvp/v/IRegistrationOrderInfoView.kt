/*
 * View contract that receives an order record paired with a RespInfoEntity, plus a separate
 * no-argument signal that cancelling an order succeeded.
 */
package com.calraria.service_registration.mvp.v

import com.calraria.baselibrary.entity.respond.RespInfoEntity
import com.calraria.baselibrary.entity.respond.RespOrderInfoEntity
import com.calraria.baselibrary.mvp.IBaseView

interface IRegistrationOrderInfoView : IBaseView {
    fun onRegistrationOrderInfo(
            orderBaseInfo: RespOrderInfoEntity.Order,
            respInfoEntity: RespInfoEntity
    )
    fun cancelOrderSuccess()
}
