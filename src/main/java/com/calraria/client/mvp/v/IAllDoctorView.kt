/*
 * Callbacks for a doctor list screen. They deliver doctor pages, marked as a refresh or a
 * load-more, and the departments offered as filters.
 */
package com.calraria.client.mvp.v

import com.calraria.baselibrary.entity.respond.RespDepartmentEntity
import com.calraria.baselibrary.entity.respond.RespSearchResultDoctor
import com.calraria.baselibrary.mvp.IBaseView

interface IAllDoctorView : IBaseView {
    fun onDoctorList(isRefresh: Boolean, isLoadMore: Boolean, dataList: MutableList<RespSearchResultDoctor.Doctor>)

    fun onDepartmentList(departmentData: MutableList<RespDepartmentEntity.Department>)
}
