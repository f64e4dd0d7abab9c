/*
 * Drives the doctor-list screen by requesting doctor pages, building a row of date filters locally
 * and fetching departments, then pushing each result to the attached IDiagnoseDoctorView. Network
 * work goes through DiagnoseDoctorListModel with anonymous listeners, so results arrive later
 * through callbacks. Every delivery uses getView()?, so nothing reaches a view once none is
 * attached. The date filters need no network and are delivered at once.
 */
package com.calraria.diagnose.mvp.p

import com.calraria.baselibrary.Constant
import com.calraria.baselibrary.entity.DateFiltrateEntity
import com.calraria.baselibrary.entity.respond.BaseError
import com.calraria.baselibrary.entity.respond.RespDepartmentEntity
import com.calraria.baselibrary.entity.respond.RespSearchResultDoctor
import com.calraria.baselibrary.mvp.BasePresenter
import com.calraria.baselibrary.net.error.NetExceptionUtil
import com.calraria.baselibrary.net.error.ServiceExceptionUtil
import com.calraria.diagnose.mvp.m.DiagnoseDoctorListModel
import com.calraria.diagnose.mvp.v.IDiagnoseDoctorView
import java.text.SimpleDateFormat
import java.util.Calendar
import javax.inject.Inject

class DiagnoseDoctorPresenter @Inject constructor(
    private val diagnoseDoctorListModel: DiagnoseDoctorListModel
) : BasePresenter<IDiagnoseDoctorView>() {

    /**
     * Requests one page of doctors filtered by keyword, date and department; isRefresh and
     * isLoadMore are not sent to the model but handed back unchanged to onDoctorList with the
     * list.
     */
    fun loadRegistrationDoctor(
        isRefresh: Boolean,
        isLoadMore: Boolean,
        keyword: String?,
        date: String?,
        page: Int,
        departmentId: String
    ) {
        // The spinner is shown only for a refresh, yet all three callbacks call
        // showLoading(false), including for load-more calls.
        if (isRefresh)
            getView()?.showLoading(true)
        diagnoseDoctorListModel.requestDiagnoseDoctorListData(
            keyword,
            page,
            date,
            departmentId,
            object : DiagnoseDoctorListModel.OnRegistrationDoctorListListener {
                override fun onRegistrationDataList(dataList: MutableList<RespSearchResultDoctor.Doctor>) {
                    getView()?.showLoading(false)
                    getView()?.onDoctorList(isRefresh, isLoadMore, dataList)
                }

                override fun onRegistrationDataFail(error: BaseError.Error) {
                    getView()?.showLoading(false)
                    ServiceExceptionUtil.handler(error)
                    getView()?.showToast(error.msg)
                }

                override fun onRegistrationError(t: Throwable) {
                    getView()?.showLoading(false)
                    getView()?.showToast(NetExceptionUtil.exceptionHandler(t))
                }

            })
    }

    /**
     * Builds filters for today and the next 13 days, with an unrestricted entry selected at the front.
     */
    fun loadDateFiltrate() {
        val dateFiltrates: MutableList<DateFiltrateEntity> = mutableListOf()
        // i runs from 1 to 14 because the exit check comes after the add, so 14 dated entries
        // exist before returning.
        var i = 0
        while (true) {
            i++
            val calendar = Calendar.getInstance()
            calendar.set(Calendar.MILLISECOND, 0)
            calendar.set(Calendar.SECOND, 0)
            calendar.set(Calendar.MINUTE, 0)
            // Relies on Calendar's lenient rollover: i = 3 sets hour 48, which lands on midnight
            // two days after today.
            calendar.set(Calendar.HOUR_OF_DAY, (i - 1) * 24)
            val formatter = SimpleDateFormat("MM.dd-EE")
            val dateString = formatter.format(calendar.time)
            // Splitting the "MM.dd-EE" output on '-' gives [month.day, weekday], so content shows
            // the weekday on the first line and month.day on the second.
            val list = dateString.split("-")
            val entity = DateFiltrateEntity()
            val format =
                String.format("%s" + "\n" + "%s", list[1], list[0])

            entity.content = format
            // Stored as the midnight timestamp in epoch milliseconds; the unrestricted entry below
            // leaves date unset.
            entity.date = (calendar.timeInMillis.toString())
            dateFiltrates.add(entity)

            if (i > 13) {
                val entity = DateFiltrateEntity()
                entity.content = ("不限" + "\n" + "日期")
                entity.isSelect = (true)
                // Goes in at index 0 and preselected, making 15 entries.
                dateFiltrates.add(0, entity)
                getView()?.onDateFiltrate(dateFiltrates)
                return
            }
        }
    }


    fun loadDepartmentList() {
        diagnoseDoctorListModel.loadDepartmentData(object :
            DiagnoseDoctorListModel.OnDepartmentListListener {
            // Inserts a 推荐 entry with Constant.NO_DEPARTMENT_ID at the head of the received list
            // in place, so it is the first department the view gets.
            override fun loadDepartmentSuccess(data: RespDepartmentEntity) {
                val department = RespDepartmentEntity.Department()
                department.id = (Constant.NO_DEPARTMENT_ID)
                department.name = ("推荐")
                data.department.also {
                    it.add(0, department)
                }
                getView()?.onDepartmentList(data.department)
            }

            // Failures here only toast; ServiceExceptionUtil.handler is not called, unlike the
            // doctor request.
            override fun loadDepartmentFail(error: BaseError.Error) {
                getView()?.showToast(error.msg)
            }

            override fun loadDepartmentError(t: Throwable) {
                getView()?.showToast(NetExceptionUtil.exceptionHandler(t))
            }

        })
    }
}
