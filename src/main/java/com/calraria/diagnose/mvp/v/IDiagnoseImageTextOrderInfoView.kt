/*
 * Defines one IBaseView callback that passes an order's base record and its image-text diagnosis
 * info in a single call.
 */
package com.calraria.diagnose.mvp.v

import com.calraria.baselibrary.entity.respond.RespDiagnoseImageTextInfoEntity
import com.calraria.baselibrary.entity.respond.RespOrderInfoEntity
import com.calraria.baselibrary.mvp.IBaseView

interface IDiagnoseImageTextOrderInfoView :IBaseView{
    fun onDiagnoseOrderInfo(respInfoEntity: RespOrderInfoEntity.Order, result: RespDiagnoseImageTextInfoEntity)
}
