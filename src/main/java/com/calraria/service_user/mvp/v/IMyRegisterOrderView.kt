/*
 * Delivers the loaded list of RespMyRegisterOrderListEntity.Order entries to the view that shows
 * register orders.
 */
package com.calraria.service_user.mvp.v

import com.calraria.baselibrary.entity.respond.RespMyRegisterOrderListEntity
import com.calraria.baselibrary.mvp.IBaseView

interface IMyRegisterOrderView : IBaseView {
    fun onMyRegisterOrder(registerOrderList:List<RespMyRegisterOrderListEntity.Order>)
}
