/*
 * Defines one IBaseView callback that passes an order together with its image-text diagnosis info
 * for a payment result.
 */
package com.calraria.diagnose.mvp.v

import com.calraria.baselibrary.entity.respond.RespDiagnoseImageTextInfoEntity
import com.calraria.baselibrary.entity.respond.RespOrderInfoEntity
import com.calraria.baselibrary.mvp.IBaseView

interface IDiagnoseImageTextOrderInfoPayResultView : IBaseView {
    fun onDiagnoseOrderInfo(respInfoEntity: RespOrderInfoEntity.Order, result: RespDiagnoseImageTextInfoEntity)
}
