/*
 * Fetches consult doctors and departments through Retrofit and delivers the results on the UI
 * thread through listener callbacks. Each request keeps its Disposable in one shared list, which
 * destroy passes to destroyDisposed when the observed lifecycle reaches ON_DESTROY. A response
 * with a null error goes to the success callback. A response with an error object goes to the fail
 * callback, and a transport exception goes to the error callback.
 */
package com.calraria.client.mvp.m

import android.text.TextUtils

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent

import com.calraria.baselibrary.entity.respond.BaseError
import com.calraria.baselibrary.entity.respond.RespDepartmentEntity
import com.calraria.baselibrary.entity.respond.RespSearchResultDoctor
import com.calraria.baselibrary.mvp.BaseLifecycleObserver
import com.calraria.baselibrary.net.RetrofitUtils

import io.reactivex.disposables.Disposable

import java.util.HashMap

import javax.inject.Inject

class AllDoctorListModel @Inject constructor() : BaseLifecycleObserver {
    /**
     * Holds every subscription started by either request. It is only handed off in destroy, so it
     * grows with each call until then.
     */
    private val mDisposableList = mutableListOf<Disposable>()

    /**
     * One of these three callbacks is called per department request.
     */
    interface OnDepartmentListListener {
        fun loadDepartmentSuccess(data: RespDepartmentEntity)
        fun loadDepartmentFail(error: BaseError.Error)
        fun loadDepartmentError(t: Throwable)
    }

    interface OnConsultDoctorListListener {
        fun onConsultDataFail(error: BaseError.Error)
        fun onConsultDataList(dataList: MutableList<RespSearchResultDoctor.Doctor>)
        fun onConsultError(t: Throwable)
    }

    fun requestConsultDoctorListData(
        keyword: String,
        page: Int,
        departmentId: String,
        onConsultDoctorListListener: OnConsultDoctorListListener
    ) {
        // Empty filters are left out of the query. For example, keyword "", departmentId "12" and
        // page 2 give {department_id=12, page=2, pageSize=15}.
        val disposable = RetrofitUtils.getConsultService().allDoctorList(HashMap<String, String>().apply {
            if (!TextUtils.isEmpty(keyword)) {
                this["keyword"] = keyword
            }
            if (!TextUtils.isEmpty(departmentId)) {
                this["department_id"] = departmentId
            }
            this["page"] = "$page"
            this["pageSize"] = "15"
        })
            .compose(RetrofitUtils.io2UIThread())
            .subscribe({
                val responseStatus = it.response as RespSearchResultDoctor
                // A null error means success, and the doctor list is passed through unchanged.
                if (responseStatus.error == null) {
                    onConsultDoctorListListener.onConsultDataList(responseStatus.doctor)
                } else {
                    // The non-null assertion matches the else branch, where error was just found
                    // to be non-null.
                    onConsultDoctorListListener.onConsultDataFail(responseStatus.error!!)
                }
            }, {
                it.printStackTrace()
                onConsultDoctorListListener.onConsultError(it)
            })
        mDisposableList.add(disposable)
    }

    fun loadDepartmentData(onDepartmentListListener: OnDepartmentListListener) {
        // The department list request takes an empty string as its argument.
        val disposable = RetrofitUtils.getRegistrationService().departmentList("")
            .compose(RetrofitUtils.io2UIThread())
            .subscribe({ departmentData ->
                val responseStatus = departmentData.response as RespDepartmentEntity
                if (responseStatus.error == null) {
                    onDepartmentListListener.loadDepartmentSuccess(responseStatus)
                } else {
                    onDepartmentListListener.loadDepartmentFail(responseStatus.error!!)
                }
            }, {
                it.printStackTrace()
                onDepartmentListListener.loadDepartmentError(it)
            })
        mDisposableList.add(disposable)
    }

    /**
     * Called by the lifecycle owner this observer is registered with.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun destroy() {
        destroyDisposed(mDisposableList)
    }
}
