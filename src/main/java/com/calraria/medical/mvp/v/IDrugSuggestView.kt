/*
 * Declares the callback that hands a drug suggestion screen its order goods detail.
 */
package com.calraria.medical.mvp.v

import com.calraria.baselibrary.entity.respond.RespDrugSuggestEntity
import com.calraria.baselibrary.mvp.IBaseView

interface IDrugSuggestView: IBaseView {

    fun drugSuggestDetail(data: RespDrugSuggestEntity.OrderGoodsDTO)

}
