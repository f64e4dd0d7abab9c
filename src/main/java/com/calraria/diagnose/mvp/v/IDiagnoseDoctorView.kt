/*
 * Declares the callbacks a doctor listing implements on top of IBaseView, receiving departments,
 * pages of doctors and date filter options.
 */
package com.calraria.diagnose.mvp.v

import com.calraria.baselibrary.entity.DateFiltrateEntity
import com.calraria.baselibrary.entity.respond.RespDepartmentEntity
import com.calraria.baselibrary.entity.respond.RespSearchResultDoctor
import com.calraria.baselibrary.mvp.IBaseView

interface IDiagnoseDoctorView : IBaseView {
    fun onDepartmentList(departmentData: MutableList<RespDepartmentEntity.Department>)

    /**
     * The two flags arrive separately from the list, so the implementer must read the load mode
     * from them.
     */
    fun onDoctorList(isRefresh: Boolean,isLoadMore : Boolean, dataList: MutableList<RespSearchResultDoctor.Doctor>)

    fun onDateFiltrate(dateList: MutableList<DateFiltrateEntity>)
}
