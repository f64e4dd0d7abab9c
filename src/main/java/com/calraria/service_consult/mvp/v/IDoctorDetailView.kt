/*
 * Callbacks through which a doctor detail screen receives each part of its content by a separate
 * call: the doctor's service list, articles, videos and profile detail. A further call reports
 * whether an order is running, together with its check entity, which the existing comment says is
 * null when no order runs.
 */
package com.calraria.service_consult.mvp.v

import com.calraria.baselibrary.entity.DoctorServiceEntity
import com.calraria.baselibrary.entity.respond.RespArticleEntity
import com.calraria.baselibrary.entity.respond.RespCheckHaveOrderEntity
import com.calraria.baselibrary.entity.respond.RespDoctorDetail
import com.calraria.baselibrary.entity.respond.RespVideoEntity
import com.calraria.baselibrary.mvp.IBaseView

interface IDoctorDetailView : IBaseView {

    fun onDoctorServiceList(list: List<DoctorServiceEntity.Service>)

    fun onArticleList(data: List<RespArticleEntity.Article>)

    fun onDoctorVideo(data: List<RespVideoEntity.Video>)

    fun onDoctorDetail(data: RespDoctorDetail)

    /**
     * The entity is null when isRunOrder is false.
     */
    fun onOrdering(isRunOrder: Boolean, nothing: RespCheckHaveOrderEntity?)
}
