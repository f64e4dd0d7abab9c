/*
 * View callbacks for consultation doctor search. One delivers the department list used for
 * filtering, and the other delivers a page of doctors flagged as a refresh or a load-more.
 */
package com.calraria.service_consult.mvp.v

import com.calraria.baselibrary.entity.respond.RespDepartmentEntity
import com.calraria.baselibrary.entity.respond.RespSearchResultDoctor
import com.calraria.baselibrary.mvp.IBaseView

interface IConsultDoctorView : IBaseView {

    fun onDepartmentList(departmentData: List<RespDepartmentEntity.Department>)

    fun onDoctorList(
        isRefresh: Boolean,
        isLoadMore: Boolean,
        dataList: List<RespSearchResultDoctor.Doctor>
    )
}
