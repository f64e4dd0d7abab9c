/*
 * Loads the department list and pages of doctor search results for an IConsultDoctorView through
 * ConsultDoctorListModel. The presenter adds an extra leading entry to the departments. Doctor
 * pages are passed on with the refresh and load-more flags, so the view can replace or append. The
 * two loads are separate calls, and failures from either reach the view only as toasts.
 */
package com.calraria.service_consult.mvp.p

import com.calraria.baselibrary.Constant
import com.calraria.baselibrary.entity.respond.BaseError
import com.calraria.baselibrary.entity.respond.RespDepartmentEntity
import com.calraria.baselibrary.entity.respond.RespSearchResultDoctor
import com.calraria.baselibrary.mvp.BasePresenter
import com.calraria.baselibrary.net.error.NetExceptionUtil
import com.calraria.baselibrary.net.error.ServiceExceptionUtil
import com.calraria.service_consult.mvp.m.ConsultDoctorListModel
import com.calraria.service_consult.mvp.v.IConsultDoctorView

import javax.inject.Inject

class ConsultDoctorPresenter
@Inject constructor(private var consultDoctorListModel: ConsultDoctorListModel) :
        BasePresenter<IConsultDoctorView>() {

    fun loadDepartmentList() {
        consultDoctorListModel.loadDepartmentData(object : ConsultDoctorListModel.OnDepartmentListListener {
            override fun loadDepartmentSuccess(data: RespDepartmentEntity) {
                // A department with id Constant.NO_DEPARTMENT_ID and a fixed label is inserted at
                // index 0 of the server's list, which is changed in place. For example, 3 returned
                // departments reach the view as 4, with the added one first.
                var department = RespDepartmentEntity.Department()
                department.id = Constant.NO_DEPARTMENT_ID
                department.name = "推荐"
                data.department.add(0, department)
                getView()?.onDepartmentList(data.department)
            }

            override fun loadDepartmentFail(error: BaseError.Error) {

                // Unlike the doctor-list failure path, this one sends the error message straight
                // to a toast without calling ServiceExceptionUtil.handler.
                getView()?.showToast(error.msg)
            }

            override fun loadDepartmentError(t: Throwable) {
                getView()?.showToast(NetExceptionUtil.exceptionHandler(t))
            }

        })
    }

    fun loadConsultDoctor(isRefresh: Boolean, isLoadMore: Boolean, keyword: String, page: Int, departmentId: String) {
        // The indicator appears only when isRefresh is true. A call with isRefresh=false and
        // isLoadMore=false shows none, yet every callback still hides it.
        if (isRefresh) {
            getView()?.showLoading(true)
        }
        consultDoctorListModel.requestConsultDoctorListData(keyword, page, departmentId, object :
                ConsultDoctorListModel.OnConsultDoctorListListener {
            override fun onConsultDataList(dataList: List<RespSearchResultDoctor.Doctor>) {
                getView()?.showLoading(false)
                // Both flags are forwarded unchanged, so the view decides whether dataList
                // replaces or extends what it shows.
                getView()?.onDoctorList(isRefresh,isLoadMore, dataList)
            }

            override fun onConsultDataFail(error: BaseError.Error) {
                getView()?.showLoading(false)
                ServiceExceptionUtil.handler(error)
                getView()?.showToast(error.msg)
            }

            override fun onConsultError(t: Throwable) {
                getView()?.showLoading(false)
                getView()?.showToast(NetExceptionUtil.exceptionHandler(t))
            }

        })
    }


}
