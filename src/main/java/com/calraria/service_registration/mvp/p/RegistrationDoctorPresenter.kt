/*
 * Feeds the doctor search screen three things: a paged doctor list from
 * RegistrationDoctorListModel, a strip of date filters built locally without any request, and a
 * department list from the model with a leading recommended entry. Results reach
 * IRegistrationDoctorView through getView() safe calls, so they are dropped when no view is
 * attached.
 */
package com.calraria.service_registration.mvp.p

import com.calraria.baselibrary.Constant
import com.calraria.baselibrary.entity.DateFiltrateEntity
import com.calraria.baselibrary.entity.respond.BaseError
import com.calraria.baselibrary.entity.respond.RespDepartmentEntity
import com.calraria.baselibrary.entity.respond.RespSearchResultDoctor
import com.calraria.baselibrary.mvp.BasePresenter
import com.calraria.baselibrary.net.error.NetExceptionUtil
import com.calraria.baselibrary.net.error.ServiceExceptionUtil
import com.calraria.service_registration.mvp.m.RegistrationDoctorListModel
import com.calraria.service_registration.mvp.v.IRegistrationDoctorView
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import javax.inject.Inject

class RegistrationDoctorPresenter @Inject constructor(private val registrationDoctorListModel: RegistrationDoctorListModel) :
    BasePresenter<IRegistrationDoctorView>() {

    fun loadRegistrationDoctor(
        isRefresh: Boolean,
        isLoadMore: Boolean,
        keyword: String?,
        date: String?,
        page: Int,
        departmentId: String
    ) {
        // The loading indicator is shown only for a refresh, yet every outcome below hides it.
        if (isRefresh) {
            getView()?.showLoading(true)
        }
        registrationDoctorListModel.requestRegistrationDoctorListData(
            keyword,
            page,
            date,
            departmentId,
            object : RegistrationDoctorListModel.OnRegistrationDoctorListListener {
                override fun onRegistrationDataList(dataList: List<RespSearchResultDoctor.Doctor>) {
                    // Both flags go back with the list exactly as this call received them, so the
                    // view learns the mode of the request that produced the list.
                    getView()?.onDoctorList(isRefresh, isLoadMore, dataList)
                    getView()?.showLoading(false)
                }

                override fun onRegistrationDataFail(error: BaseError.Error) {
                    ServiceExceptionUtil.handler(error)
                    getView()?.showToast(error.msg)
                    getView()?.showLoading(false)
                }

                override fun onRegistrationError(t: Throwable) {
                    getView()?.showToast(NetExceptionUtil.exceptionHandler(t))
                    getView()?.showLoading(false)
                }
            }
        )
    }

    fun loadDateFiltrate() {
        var mList = ArrayList<DateFiltrateEntity>()
        var i = 0
        while (true) {
            val day = Calendar.getInstance()
            day[Calendar.MILLISECOND] = 0
            day[Calendar.SECOND] = 0
            day[Calendar.MINUTE] = 0
            // Setting HOUR_OF_DAY to i*24 on a lenient Calendar rolls forward whole days. For
            // example, i=3 gives midnight three days from today, with the other cleared fields
            // making it exactly 00:00:00.000.
            day[Calendar.HOUR_OF_DAY] = i * 24
            val simpleDateFormat = SimpleDateFormat("MM.dd-EE")
            val date = day.time
            // The pattern puts a hyphen between month.day and the weekday name, so the split gives
            // [date, weekday]. The content string then shows the weekday first and the date on the
            // next line.
            val strings = simpleDateFormat.format(date).split("-")

            val filtrateEntity = DateFiltrateEntity()
            filtrateEntity.content = strings[1] + "\n" + strings[0]
            filtrateEntity.date = day.timeInMillis.toString()

            mList.add(filtrateEntity)
            i++
            if (i > 13) {
                val dateFiltrateEntity =
                    DateFiltrateEntity().apply {
                        content = "不限\n日期"
                        isSelect = true
                    }
                mList.add(0, dateFiltrateEntity)
                break
            }
        }

        getView()?.onDateFiltrate(mList)
    }

    fun loadDepartmentList() {
        registrationDoctorListModel.loadDepartmentData(object :
            RegistrationDoctorListModel.OnDepartmentListListener {
            override fun loadDepartmentSuccess(data: RespDepartmentEntity) {
                // A department with Constant.NO_DEPARTMENT_ID is inserted at index 0 of the
                // response's own list, so it always comes first and the response object is changed
                // in place.
                data.department.add(
                    0,
                    RespDepartmentEntity.Department().apply {
                        id = Constant.NO_DEPARTMENT_ID
                        name = "推荐"
                    })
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
}
