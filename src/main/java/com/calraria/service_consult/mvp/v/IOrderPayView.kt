package com.calraria.service_consult.mvp.v

import com.calraria.baselibrary.entity.respond.RespOrderInfoEntity
import com.calraria.baselibrary.entity.respond.RespPrePayEntity
import com.calraria.baselibrary.mvp.IBaseView

interface IOrderPayView : IBaseView {

    /**
     * data may be null, so implementations must handle a missing pre-pay result.
     */
    fun onPrePayData(data: RespPrePayEntity.PreparePay?)

    fun onOrderInfo(isPayOver: Boolean, orderInfo: RespOrderInfoEntity.Order?)

}
