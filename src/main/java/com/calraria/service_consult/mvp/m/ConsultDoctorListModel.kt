/*
 * Loads paged doctor search results from the consult service and the department list from the
 * registration service, and passes each to its own listener. The doctor query is built as a map of
 * optional filters plus paging. A null response error counts as success, a non-null one goes to
 * the Fail callback, and a thrown exception goes to the Error callback. Both calls share a
 * subscription list that destroy disposes on ON_DESTROY.
 */
package com.calraria.service_consult.mvp.m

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

class ConsultDoctorListModel @Inject constructor() : BaseLifecycleObserver {
    private val mDisposableList: MutableList<Disposable> = ArrayList()



    fun requestConsultDoctorListData(
        keyword: String,
        page: Int,
        departmentId: String,
        onConsultDoctorListListener: OnConsultDoctorListListener
    ) {
        // TextUtils.isEmpty treats null and "" as empty, so blank filters are left out of the map
        // and not sent as empty values.
        val param: HashMap<String, String> = HashMap()
        if (!TextUtils.isEmpty(keyword)) {
            param["keyword"] = keyword
        }
        if (!TextUtils.isEmpty(departmentId)) {
            param["department_id"] = departmentId
        }
        // Paging is always sent; with keyword "", departmentId "3" and page 2 the map holds
        // department_id=3, page=2 and pageSize=15.
        param["page"] = page.toString()
        param["pageSize"] = "15"
        val disposable = RetrofitUtils.getConsultService().doctorList(param)
            .compose(RetrofitUtils.io2UIThread())
            .subscribe({
                if (it.response.error == null) {
                    onConsultDoctorListListener.onConsultDataList(it.response.doctor)
                } else {
                    onConsultDoctorListListener.onConsultDataFail(it.response.error)
                }
            }, {
                it.printStackTrace()
                onConsultDoctorListListener.onConsultError(it)
            })
        mDisposableList.add(disposable)
    }


    fun loadDepartmentData(onDepartmentListListener: OnDepartmentListListener) {
        // Departments come from the registration service, called with an empty string argument,
        // and success passes on the whole response entity.
        val disposable = RetrofitUtils.getRegistrationService().departmentList("")
            .compose(RetrofitUtils.io2UIThread())
            .subscribe({
                if (it.response.error == null) {
                    onDepartmentListListener.loadDepartmentSuccess(it.response)
                } else {
                    onDepartmentListListener.loadDepartmentFail(it.response.error)
                }
            }, {
                it.printStackTrace()
                onDepartmentListListener.loadDepartmentError(it)
            })
        mDisposableList.add(disposable)

    }



    interface OnConsultDoctorListListener {
        fun onConsultDataList(dataList: List<RespSearchResultDoctor.Doctor>)
        fun onConsultError(t: Throwable)
        fun onConsultDataFail(error: BaseError.Error)
    }

    interface OnDepartmentListListener {
        fun loadDepartmentSuccess(data: RespDepartmentEntity)
        fun loadDepartmentError(t: Throwable)
        fun loadDepartmentFail(error: BaseError.Error)
    }

    /**
     * This method is named destroy rather than onDestroy, but like the other models it disposes
     * every stored subscription.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun destroy() {
        destroyDisposed(mDisposableList)
    }
}
