/*
 * Builds a paged, filtered doctor-list request and a department-list request, and sends both
 * through RetrofitUtils services. Each request subscribes at once and reports through its
 * listener. A response with a null error object goes to the data callback, a response that carries
 * an error object goes to the fail callback, and a stream failure goes to the error callback.
 * Every subscription is stored in one shared list, which destroy passes to destroyDisposed when
 * the observed lifecycle reaches ON_DESTROY.
 */
package com.calraria.video.mvp.m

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

class VideoDiagnoseDoctorListModel @Inject constructor() : BaseLifecycleObserver {
    private var mDisposableList: MutableList<Disposable> = mutableListOf()



    /**
     * Optional filters are added only when non-empty, so a null or empty keyword or date drops
     * that key. Page and the fixed page size of 15 are always sent. For example, keyword null,
     * page 2, date empty and departmentId "3" produce {department_id=3, page=2, pageSize=15}.
     */
    fun requestVideoDiagnoseDoctorListData(keyword: String?, page: Int, date: String?, departmentId: String, onConsultVideoDiagnoseListListener: OnVideoDiagnoseDoctorListListener) {
        val mRequestParam = HashMap<String, String>()
        if (!TextUtils.isEmpty(keyword)) {
            mRequestParam["keyword"] = keyword!!
        }
        if (!TextUtils.isEmpty(date)) {
            mRequestParam["date"] = date!!
        }
        if (!TextUtils.isEmpty(departmentId)) {
            mRequestParam["department_id"] = departmentId
        }
        mRequestParam["page"] = page.toString()
        mRequestParam["pageSize"] = "15"

        val disposable = RetrofitUtils.getVideoService()
            .videoDiagnoseDoctorList(mRequestParam)
            .compose(RetrofitUtils.io2UIThread())
            .subscribe({
                // A null error field counts as success, and only the doctor list is passed on, not
                // the whole response.
                if (it.response.error == null) {
                    onConsultVideoDiagnoseListListener.onVideoDiagnoseDataList(it.response.doctor)
                } else {
                    onConsultVideoDiagnoseListListener.onVideoDiagnoseDataFail(it.response.error)
                }
            }, {
                it.printStackTrace()
                onConsultVideoDiagnoseListListener.onVideoDiagnoseError(it)
            })
        mDisposableList.add(disposable)
    }

    /**
     * 获取科室列表
     */
    fun loadDepartmentData(onDepartmentListListener: OnDepartmentListListener) {
        val disposable = RetrofitUtils.getRegistrationService()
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
        mDisposableList.add(disposable)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun destroy() {

        destroyDisposed(mDisposableList)
    }

    interface OnVideoDiagnoseDoctorListListener {

        fun onVideoDiagnoseDataList(dataList: List<RespSearchResultDoctor.Doctor>)


        fun onVideoDiagnoseError(t: Throwable)

        fun onVideoDiagnoseDataFail(error: BaseError.Error)
    }

    interface OnDepartmentListListener {

        fun loadDepartmentSuccess(data: RespDepartmentEntity)

        fun loadDepartmentError(t: Throwable)

        fun loadDepartmentFail(error: BaseError.Error)
    }

}
