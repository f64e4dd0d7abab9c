/*
 * Defines a single IBaseView callback that passes an order's base record together with its info
 * entity.
 */
package com.calraria.diagnose.mvp.v

import com.calraria.baselibrary.entity.respond.RespInfoEntity
import com.calraria.baselibrary.entity.respond.RespOrderInfoEntity
import com.calraria.baselibrary.mvp.IBaseView

interface IDiagnoseOrderInfoView :IBaseView {
    fun onDiagnoseOrderInfo(orderBaseInfo: RespOrderInfoEntity.Order, respInfoEntity: RespInfoEntity)

}
