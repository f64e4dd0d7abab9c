/*
 * Loads the patient list, deletes a patient and checks a patient's reservation status, each as one
 * network call whose subscription is stored in mDisposableList and released by onDestroy at
 * ON_DESTROY. The list request uses the usual three-way split on a null error, a non-null error or
 * a thrown exception. The delete and reservation calls never look at a response error. Any emitted
 * response counts as success for them, and only a thrown exception reaches their failure callback.
 */
package com.calraria.library_medical.mvp.m

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.calraria.baselibrary.mvp.BaseLifecycleObserver
import com.calraria.baselibrary.net.RetrofitUtils.getConsultService
import com.calraria.baselibrary.net.RetrofitUtils.getDiagnoseService
import com.calraria.baselibrary.net.RetrofitUtils.io2UIThread
import com.calraria.baselibrary.net.error.NetExceptionUtil.exceptionHandler
import com.calraria.library_medical.mvp.OnPatientListListener
import io.reactivex.disposables.Disposable
import javax.inject.Inject

class PatientManagerModel @Inject constructor() : BaseLifecycleObserver {

    private var mDisposableList: MutableList<Disposable> = mutableListOf()

    /**
     * [接口请求] 获取联系人列表
     */
    fun requestPatientList(onPatientListListener: OnPatientListListener) {
        // Always sends an empty string as the argument; on success the response's patient list is
        // forwarded as is.
        val disposable = getConsultService().patientList("")
            .compose(io2UIThread())
            .subscribe({
                if (it.response.error == null) {
                    onPatientListListener.onPatientListSuccess(it.response.patient)
                } else {
                    onPatientListListener.onPatientListFail(it.response.error)
                }
            }, {
                onPatientListListener.onPatientError(it)
                it.printStackTrace()
            })
        mDisposableList.add(disposable)
    }

    fun deletePatient(id: String, onPatientDeleteListener: OnPatientDeleteListener) {
        val disposable = getConsultService().deletePatient(id)
            .compose(io2UIThread())
            .subscribe({
                // Called for any emitted response, whatever its content says.
                onPatientDeleteListener.onPatientDeleteSuccess()
            }, {
                onPatientDeleteListener.onPatientDeleteError(it)
                it.printStackTrace()
            })

        mDisposableList.add(disposable)
    }

    /**
     * 删除联系人结果 回调 接口类
     */
    interface OnPatientDeleteListener {
        fun onPatientDeleteSuccess()
        fun onPatientDeleteError(t: Throwable)
    }

    fun checkReserveStatus(
        patientId: String,
        onCheckReserveStateListener: OnCheckReserveStateListener
    ) {
        val disposable = getDiagnoseService().reserveState(patientId)
            .compose(io2UIThread())
            .subscribe({
                // True only when status is exactly the string "1"; "0", any other text or null all
                // give false.
                onCheckReserveStateListener.reserveSuccess(it.response.status == "1")
            }, {
                // The exception is first turned into a message string by exceptionHandler, so this
                // listener gets text rather than the Throwable the other failure callbacks
                // receive.
                onCheckReserveStateListener.reserveFail(exceptionHandler(it))
                it.printStackTrace()
            })

        mDisposableList.add(disposable)
    }

    /**
     * 查询预约状态回调 接口类
     */
    interface OnCheckReserveStateListener {
        
        fun reserveSuccess(isReserveOk: Boolean)

        fun reserveFail(msg: String)

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        destroyDisposed(mDisposableList)
    }


}
