package com.calraria.service_consult.mvp.v

import com.calraria.baselibrary.entity.respond.RespOrderInfoEntity
import com.calraria.baselibrary.entity.respond.RespPrePayEntity
import com.calraria.baselibrary.mvp.IBaseView

interface IOrderPayView : IBaseView {

    /**
     * Called only with a pre-pay result the server returned.
     */
    fun onPrePayData(data: RespPrePayEntity.PreparePay)

    fun onOrderInfo(isPayOver: Boolean, orderInfo: RespOrderInfoEntity.Order)

}
