/*
 * Builds doctor-list and department-list requests, subscribes to them, and routes each outcome to
 * one of three listener callbacks. Data goes out when the response has no error object, fail gets
 * that error otherwise, and error is called when the stream itself throws. Every subscription is
 * kept in one list, which is handed to destroyDisposed when the observed lifecycle reaches
 * ON_DESTROY.
 */
package com.calraria.diagnose.mvp.m

import android.text.TextUtils

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent

import com.calraria.baselibrary.entity.respond.BaseError
import com.calraria.baselibrary.entity.respond.RespDepartmentEntity
import com.calraria.baselibrary.entity.respond.RespSearchResultDoctor
import com.calraria.baselibrary.mvp.BaseLifecycleObserver
import com.calraria.baselibrary.net.RetrofitUtils

import io.reactivex.disposables.Disposable

import javax.inject.Inject

class DiagnoseDoctorListModel @Inject constructor() : BaseLifecycleObserver {

    /**
     * Only grows: one entry is added per request, and all are released together in destroy.
     */
    private val mDisposableList = mutableListOf<Disposable>()

     fun requestDiagnoseDoctorListData(
        keyword: String?,
        page: Int,
        date: String?,
        departmentId :String?,
        onConsultRegistrationListListener: OnRegistrationDoctorListListener
    ) {
        // Optional filters are added only when non-null and non-empty; for keyword "abc", page 2,
        // date null and departmentId "" the query is {keyword=abc, page=2, pageSize=15}.
        val map = hashMapOf<String, String>()
        if (!TextUtils.isEmpty(keyword)){
            map["keyword"] = keyword!!
        }
        if (!TextUtils.isEmpty(date)){
            map["date"] = date!!
        }
        if (!TextUtils.isEmpty(departmentId)){
            map["department_id"] = departmentId!!
        }
        map["page"] = page.toString()
        // Page size is fixed at 15 whatever the caller asks for.
        map["pageSize"] = "15"

        val disposable = RetrofitUtils.getDiagnoseService()
            .diagnoseDoctorList(
                map
            ).compose(RetrofitUtils.io2UIThread())
            .subscribe({
                val result = it.response
                // A non-null error takes the fail path and the doctor list is not read.
                if (result.error == null){
                    onConsultRegistrationListListener.onRegistrationDataList(result.doctor)
                }else{
                    onConsultRegistrationListListener.onRegistrationDataFail(result.error)
                }
            },{
                it.printStackTrace()

                onConsultRegistrationListListener.onRegistrationError(it)
            })
        mDisposableList.add(disposable)
    }

    interface OnRegistrationDoctorListListener {
        fun onRegistrationDataList(dataList: MutableList<RespSearchResultDoctor.Doctor>)
        fun onRegistrationDataFail(error: BaseError.Error)
        fun onRegistrationError(t: Throwable)
    }

    fun loadDepartmentData(
        onDepartmentListListener: OnDepartmentListListener
    ) {
        // The same three-way split applies here, but success passes the whole response rather than
        // one field of it.
        val disposable = RetrofitUtils.getRegistrationService()
            .departmentList(
                ""
            ).compose(RetrofitUtils.io2UIThread())
            .subscribe({ departmentData ->
                if (departmentData.response.error == null) {
                    onDepartmentListListener.loadDepartmentSuccess(departmentData.response)
                }else{
                    onDepartmentListListener.loadDepartmentFail(departmentData.response.error)
                }
            }, {
                it.printStackTrace()
                onDepartmentListListener.loadDepartmentError(it)
            })

        mDisposableList.add(disposable)
    }

    interface OnDepartmentListListener {
        fun loadDepartmentSuccess(data: RespDepartmentEntity)
        fun loadDepartmentFail(error: BaseError.Error)
        fun loadDepartmentError(t: Throwable)
    }

    /**
     * Runs only if this observer has been added to a lifecycle; until then, pending requests stay
     * subscribed.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun destroy() {
        destroyDisposed(
            mDisposableList
        )
    }
}
