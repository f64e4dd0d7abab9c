/*
 * Declares the callbacks for a paged drug order list: a page of orders, and a confirmed receipt.
 */
package com.calraria.medical.mvp.v

import com.calraria.baselibrary.entity.respond.RespDrugOrderListEntity
import com.calraria.baselibrary.mvp.IBaseView

interface IDrugOrderListView: IBaseView {
    //成功回调
    fun drugOrderData(isRefresh: Boolean, data: MutableList<RespDrugOrderListEntity.Order>)

    fun confirmReceivedSuccess()
}
