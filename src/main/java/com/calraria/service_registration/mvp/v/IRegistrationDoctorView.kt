/*
 * Callback contract for a view extending IBaseView that receives date filters, departments and
 * doctors, each through its own method.
 */
package com.calraria.service_registration.mvp.v

import com.calraria.baselibrary.entity.DateFiltrateEntity
import com.calraria.baselibrary.entity.respond.RespDepartmentEntity
import com.calraria.baselibrary.entity.respond.RespSearchResultDoctor
import com.calraria.baselibrary.mvp.IBaseView

interface IRegistrationDoctorView : IBaseView {
    fun onDateFiltrate(dateList: MutableList<DateFiltrateEntity>)
    fun onDepartmentList(departmentData: List<RespDepartmentEntity.Department>)
    /**
     * Both flags arrive alongside the list so the implementer can decide how to merge it with what
     * it shows.
     */
    fun onDoctorList(isRefresh: Boolean, isLoadMore: Boolean, dataList: List<RespSearchResultDoctor.Doctor>)
}
