/*
 * A single view callback passes a refresh flag and a list of register orders to the implementing
 * screen.
 */
package com.calraria.video.mvp.v

import com.calraria.baselibrary.entity.respond.RespMyRegisterOrderListEntity
import com.calraria.baselibrary.mvp.IBaseView

interface IMyVideoDiagnoseOrderView : IBaseView {
    fun onMyRegisterOrder(isRefresh: Boolean,registerOrderList: List<RespMyRegisterOrderListEntity.Order>)
}
