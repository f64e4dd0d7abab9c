/*
 * View callbacks for an order pay result screen, which receives the order's information and the
 * patient's information through separate calls.
 */
package com.calraria.service_consult.mvp.v

import com.calraria.baselibrary.entity.respond.RespOrderInfoEntity
import com.calraria.baselibrary.entity.respond.RespPatientEntity
import com.calraria.baselibrary.mvp.IBaseView

interface IOrderPayResultView : IBaseView {

    fun onOrderInfo(orderInfo: RespOrderInfoEntity.Order)

    fun onPatientInfo(patient: RespPatientEntity.Patient)
}
