/*
 * Three view callbacks deliver department entries, date filter entries and doctor search results
 * to the implementing screen.
 */
package com.calraria.video.mvp.v

import com.calraria.baselibrary.entity.DateFiltrateEntity
import com.calraria.baselibrary.entity.respond.RespDepartmentEntity
import com.calraria.baselibrary.entity.respond.RespSearchResultDoctor
import com.calraria.baselibrary.mvp.IBaseView

interface IVideoDiagnoseDoctorView : IBaseView {
    fun onDepartmentList(departmentData: List<RespDepartmentEntity.Department>)
    /**
     * The date list arrives as a mutable list, so the implementer can change it in place.
     */
    fun onDateFiltrate(dateList: MutableList<DateFiltrateEntity>)
    /**
     * Two separate flags come with each doctor list.
     */
    fun onDoctorList(
        isRefresh: Boolean,
        isLoadMore: Boolean,
        dataList: List<RespSearchResultDoctor.Doctor>
    )

}
