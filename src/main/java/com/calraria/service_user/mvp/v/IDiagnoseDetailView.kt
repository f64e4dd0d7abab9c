/*
 * A single callback that delivers one RespDiagnoseDetailEntity.Detail record to the view once it
 * has loaded.
 */
package com.calraria.service_user.mvp.v

import com.calraria.baselibrary.entity.respond.RespDiagnoseDetailEntity
import com.calraria.baselibrary.mvp.IBaseView

interface IDiagnoseDetailView : IBaseView{
    fun diagnoseDetail(diagnoseDetailData:RespDiagnoseDetailEntity.Detail)
}
