/*
 * Declares two IBaseView callbacks: one supplies the subscription detail to show, the other the
 * response from creating an order.
 */
package com.calraria.diagnose.mvp.v

import com.calraria.baselibrary.entity.respond.RespCreateOrderEntity
import com.calraria.baselibrary.entity.respond.RespImageTextDiagnoseSubscribeEntity
import com.calraria.baselibrary.mvp.IBaseView

interface IDiagnoseImageTextSubscribeView : IBaseView {
    fun diagnoseSubscribeData(hyInfo: RespImageTextDiagnoseSubscribeEntity.Detail)

    fun createOrderResult(data: RespCreateOrderEntity)
}
