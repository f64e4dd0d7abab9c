/*
 * Loads the doctor search list and the department list for registration, and reports each result
 * through a listener declared at the bottom. The doctor search first turns its optional filters
 * into a query map, then calls registrationDoctorList. Both calls are composed with
 * RetrofitUtils.io2UIThread(). Their replies go to the success, fail or error callback depending
 * on whether response.error is null, response.error is set, or the stream fails. Disposables from
 * both methods go into one list, which destroy hands to destroyDisposed on ON_DESTROY.
 */
package com.calraria.service_registration.mvp.m

import android.text.TextUtils

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent

import com.calraria.baselibrary.entity.respond.BaseError
import com.calraria.baselibrary.entity.respond.RespDepartmentEntity
import com.calraria.baselibrary.entity.respond.RespSearchResultDoctor
import com.calraria.baselibrary.mvp.BaseLifecycleObserver
import com.calraria.baselibrary.net.RetrofitUtils

import io.reactivex.disposables.Disposable

import java.util.ArrayList
import java.util.HashMap

import javax.inject.Inject

class RegistrationDoctorListModel @Inject constructor() : BaseLifecycleObserver {
    /**
     * Holds the disposables of both request methods, not only those of the department load.
     */
    private val mLoadDepartmentData = ArrayList<Disposable>()
    /**
     * 挂号-搜索列表
     *
     * @param keyword String
     * @param page Int
     * @param date String 就诊日期
     * @param departmentId String 科室id
     */
    fun requestRegistrationDoctorListData(
        keyword: String?,
        page: Int,
        date: String?, departmentId: String,
        onConsultRegistrationListListener: OnRegistrationDoctorListListener
    ) {
        // Only non-empty filters are added, because TextUtils.isEmpty is true for null and for an
        // empty string; for example keyword null, date empty, departmentId 5 and page 2 yield
        // department_id=5, page=2, pageSize=15.
        val map = HashMap<String, String>()
        if (!TextUtils.isEmpty(keyword)) {
            map["keyword"] = keyword!!
        }
        if (!TextUtils.isEmpty(date)) {
            map["date"] = date!!
        }
        if (!TextUtils.isEmpty(departmentId)) {
            map["department_id"] = departmentId
        }
        map["page"] = page.toString()
        // The page size is fixed at 15 for every call; callers choose only the page number, which
        // is sent as a string.
        map["pageSize"] = "15"
        val registrationDisposable: Disposable = RetrofitUtils.getRegistrationService()
            .registrationDoctorList(map)
            .compose(RetrofitUtils.io2UIThread())
            .subscribe({
                if (it.response.error == null) {
                    // Only the doctor field of the response is passed on as the list.
                    onConsultRegistrationListListener.onRegistrationDataList(it.response.doctor)
                } else {
                    onConsultRegistrationListListener.onRegistrationDataFail(it.response.error)
                }
            }, {
                it.printStackTrace()
                onConsultRegistrationListListener.onRegistrationError(it)
            })
        mLoadDepartmentData.add(registrationDisposable)
    }


    //科室列表
    fun loadDepartmentData(
        onDepartmentListListener: OnDepartmentListListener
    ) {
        val departmentFlowable: Disposable = RetrofitUtils.getRegistrationService()
            .departmentList("")
            .compose(RetrofitUtils.io2UIThread())
            .subscribe({
                if (it.response.error == null) {
                    onDepartmentListListener.loadDepartmentSuccess(it.response)
                } else {
                    onDepartmentListListener.loadDepartmentFail(it.response.error)
                }
            }, {
                onDepartmentListListener.loadDepartmentError(it)
                it.printStackTrace()
            })
        mLoadDepartmentData.add(departmentFlowable)
    }

    /**
     * Runs when the observed lifecycle reaches ON_DESTROY, provided this model has been added to
     * that lifecycle as an observer.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun destroy(){
        destroyDisposed(mLoadDepartmentData)
    }


    /**
     * Callback contract for loadDepartmentData; on success it receives the whole department
     * response rather than a single field.
     */
    interface OnDepartmentListListener {
        fun loadDepartmentSuccess(data: RespDepartmentEntity)
        fun loadDepartmentFail(error: BaseError.Error)
        fun loadDepartmentError(t: Throwable)
    }

    /**
     * Callback contract for requestRegistrationDoctorListData; the success method receives only
     * the doctor list taken from the response.
     */
    interface OnRegistrationDoctorListListener {
        fun onRegistrationDataList(dataList: List<RespSearchResultDoctor.Doctor>)
        fun onRegistrationDataFail(error: BaseError.Error)
        fun onRegistrationError(t: Throwable)
    }
}
