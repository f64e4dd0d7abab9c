/*
 * Loads the department list and pages of consultable doctors through AllDoctorListModel and pushes
 * the results to the attached IAllDoctorView. Before the department list reaches the view, it gets
 * an extra leading entry with the id Constant.NO_DEPARTMENT_ID. Every view call goes through
 * getView()?, so replies that arrive after the view is detached are dropped. Both the refresh flag
 * and the load-more flag are passed through unchanged, so the view decides how to merge each page.
 */
package com.calraria.client.mvp.p

import com.calraria.baselibrary.Constant
import com.calraria.baselibrary.entity.respond.BaseError
import com.calraria.baselibrary.entity.respond.RespDepartmentEntity
import com.calraria.baselibrary.entity.respond.RespSearchResultDoctor
import com.calraria.baselibrary.mvp.BasePresenter
import com.calraria.baselibrary.net.error.NetExceptionUtil
import com.calraria.baselibrary.net.error.ServiceExceptionUtil
import com.calraria.client.mvp.m.AllDoctorListModel
import com.calraria.client.mvp.v.IAllDoctorView

import javax.inject.Inject

class AllDoctorPresenter @Inject constructor(private var allDoctorListModel: AllDoctorListModel) : BasePresenter<IAllDoctorView>() {


    fun loadDepartmentList() {
        allDoctorListModel.loadDepartmentData(object : AllDoctorListModel.OnDepartmentListListener {
            override fun loadDepartmentSuccess(data: RespDepartmentEntity) {
                // Builds a local entry labelled "推荐" with Constant.NO_DEPARTMENT_ID and puts it at
                // index 0 of the server's list. For example, a reply of [A, B] reaches the view as
                // [推荐, A, B].
                val department = RespDepartmentEntity.Department()
                department.id = Constant.NO_DEPARTMENT_ID
                department.name = "推荐"
                data.department.add(0,department)
                getView()?.onDepartmentList(data.department)
            }

            override fun loadDepartmentFail(error: BaseError.Error) {
                getView()?.showToast(error.msg)
            }

            override fun loadDepartmentError(t: Throwable) {
                getView()?.showToast(NetExceptionUtil.exceptionHandler(t))
            }

        })
    }

    fun loadConsultDoctor(isRefresh: Boolean, isLoadMore: Boolean, keyword: String,page:Int,departmentId:String) {
        // The spinner is shown only for a refresh, but every callback below hides it, so a
        // load-more hides a spinner it never showed.
        if(isRefresh){
            getView()?.showLoading(true)
        }
        allDoctorListModel.requestConsultDoctorListData(keyword,page,departmentId, object : AllDoctorListModel.OnConsultDoctorListListener {
            override fun onConsultDataList(dataList: MutableList<RespSearchResultDoctor.Doctor>) {
                getView()?.showLoading(false)
                getView()?.onDoctorList(isRefresh, isLoadMore, dataList)
            }

            override fun onConsultDataFail(error: BaseError.Error) {
                getView()?.showLoading(false)
                // The service error is first passed to ServiceExceptionUtil.handler, and its
                // message is then also shown as a toast.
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
