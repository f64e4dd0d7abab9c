/*
 * View contract whose single callback delivers an order's base record together with a
 * RespInfoEntity, so both arrive in the same call.
 */
package com.calraria.service_registration.mvp.v

import com.calraria.baselibrary.entity.respond.RespInfoEntity
import com.calraria.baselibrary.entity.respond.RespOrderBaseInfo
import com.calraria.baselibrary.mvp.IBaseView

interface IRegistrationOrderDetailView : IBaseView {
    fun onRegistrationOrderInfo(
            orderBaseInfo: RespOrderBaseInfo.Order,
            respInfoEntity: RespInfoEntity
    )
}
