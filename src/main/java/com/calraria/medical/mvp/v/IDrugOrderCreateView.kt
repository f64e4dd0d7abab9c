/*
 * Declares the callbacks a drug order creation screen implements: the order's goods detail, the
 * delivery address or a failure to load it, the created order, and a confirmed address setting.
 */
package com.calraria.medical.mvp.v

import com.calraria.baselibrary.entity.respond.RespDrugSuggestEntity
import com.calraria.baselibrary.entity.respond.RespOrderAddressEntity
import com.calraria.baselibrary.entity.respond.RespOrderInfoEntity
import com.calraria.baselibrary.mvp.IBaseView

interface IDrugOrderCreateView: IBaseView {

    fun drugOrderDetail(data: RespDrugSuggestEntity.OrderGoodsDTO)

    //地址
    fun orderAddress(address:RespOrderAddressEntity.Address)

    fun orderAddressFail()
    //创建订单
    fun onOrderInfo(orderInfo:RespOrderInfoEntity.Order)

    /**
     * 地址设置成功
     */
    fun orderAddressSettingSuccess()
}
