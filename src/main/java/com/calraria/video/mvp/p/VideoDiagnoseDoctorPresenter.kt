/*
 * Serves the doctor-list screen for video diagnosis: it pages doctors through
 * VideoDiagnoseDoctorListModel, builds a fixed two-week date filter locally, and loads departments
 * with an extra leading entry. The loading indicator is shown only for refreshes but cleared on
 * every result. The refresh and load-more flags are passed back to the view together with the
 * list.
 */
package com.calraria.video.mvp.p

import com.calraria.baselibrary.Constant
import com.calraria.baselibrary.entity.DateFiltrateEntity
import com.calraria.baselibrary.entity.respond.BaseError
import com.calraria.baselibrary.entity.respond.RespDepartmentEntity
import com.calraria.baselibrary.entity.respond.RespSearchResultDoctor
import com.calraria.baselibrary.mvp.BasePresenter
import com.calraria.baselibrary.net.error.NetExceptionUtil
import com.calraria.baselibrary.net.error.ServiceExceptionUtil
import com.calraria.video.mvp.m.VideoDiagnoseDoctorListModel
import com.calraria.video.mvp.v.IVideoDiagnoseDoctorView

import java.text.SimpleDateFormat
import java.util.Calendar

import javax.inject.Inject

class VideoDiagnoseDoctorPresenter @Inject constructor(private var videoDiagnoseDoctorListModel: VideoDiagnoseDoctorListModel) :
    BasePresenter<IVideoDiagnoseDoctorView>() {

    fun loadRegistrationDoctor(
        isRefresh: Boolean,
        isLoadMore: Boolean,
        keyword: String?,
        date: String?,
        page: Int,
        departmentId: String
    ) {
        // A request that is not a refresh shows no spinner, yet each callback still calls
        // showLoading(false).
        if (isRefresh) view?.showLoading(true)
        videoDiagnoseDoctorListModel.requestVideoDiagnoseDoctorListData(
            keyword,
            page,
            date,
            departmentId,
            object :
                VideoDiagnoseDoctorListModel.OnVideoDiagnoseDoctorListListener {
                override fun onVideoDiagnoseDataList(dataList: List<RespSearchResultDoctor.Doctor>) {
                    view?.showLoading(false)
                    view?.onDoctorList(isRefresh, isLoadMore, dataList)
                }

                override fun onVideoDiagnoseDataFail(error: BaseError.Error) {
                    view?.showLoading(false)
                    ServiceExceptionUtil.handler(error)
                    view?.showToast(error.msg)
                }

                override fun onVideoDiagnoseError(t: Throwable) {
                    view?.showLoading(false)
                    view?.showToast(NetExceptionUtil.exceptionHandler(t))
                }

            })
    }

    /**
     * Builds 15 entries: a leading label-only entry with no date, marked selected, then one entry
     * per day from today through 13 days ahead.
     */
    fun loadDateFiltrate() {
        val filtrate = arrayListOf<DateFiltrateEntity>()
        //初始化时间筛选
        for (i in 0..13) {
            val c = Calendar.getInstance()
            c[Calendar.MILLISECOND] = 0
            c[Calendar.SECOND] = 0
            c[Calendar.MINUTE] = 0
            // The default Calendar is lenient, so an hour past 23 rolls into later days; i = 2
            // sets hour 48, which lands on midnight two days after today.
            c[Calendar.HOUR_OF_DAY] = i * 24
            val sdf = SimpleDateFormat("MM.dd-EE")
            val string = sdf.format(c.time)
            // In an English locale the pattern gives, for example, "03.05-Tue", which splits into
            // ["03.05", "Tue"]; content then puts the weekday above the month and day.
            val split: List<String> = string.split("-")
            val entity = DateFiltrateEntity().apply {
                content = "${split[1]}\n${split[0]}"
                // date holds that day's midnight as epoch milliseconds, stored as text.
                date = c.timeInMillis.toString()
            }
            filtrate.add(entity)
        }
        val entity = DateFiltrateEntity().apply {
            content = "不限\n日期"
            select = true
        }
        filtrate.add(0, entity)
        view?.onDateFiltrate(filtrate)
    }

    fun loadDepartmentList() {
        videoDiagnoseDoctorListModel.loadDepartmentData(object :
            VideoDiagnoseDoctorListModel.OnDepartmentListListener {
            override fun loadDepartmentSuccess(data: RespDepartmentEntity) {
                // A department carrying Constant.NO_DEPARTMENT_ID is inserted at index 0, which
                // changes the response's own list before it goes to the view.
                val department = RespDepartmentEntity.Department().apply {
                    id = Constant.NO_DEPARTMENT_ID
                    name = "推荐"
                }
                data.department.add(0, department)

                view?.onDepartmentList(data.department)
            }

            // ServiceExceptionUtil.handler is not called on this path; only the message is
            // toasted.
            override fun loadDepartmentFail(error: BaseError.Error) {
                view?.showToast(error.msg)
            }

            override fun loadDepartmentError(t: Throwable) {
                view?.showToast(NetExceptionUtil.exceptionHandler(t))
            }

        })
    }
}
