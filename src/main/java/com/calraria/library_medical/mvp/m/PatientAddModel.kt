/*
 * Creates or updates a patient record through the consult service and reports the result to an
 * OnPatientEditListener. Both request methods send the caller's map as given, compose the stream
 * with io2UIThread, and route the outcome three ways. A null error reaches onAddPatientSuccess, a
 * non-null error reaches onAddPatientFail, and a thrown exception reaches onAddPatientError.
 * Subscriptions collect in mDisposableList until onDestroy hands them to destroyDisposed.
 */
package com.calraria.library_medical.mvp.m

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.calraria.baselibrary.entity.respond.BaseError
import com.calraria.baselibrary.mvp.BaseLifecycleObserver
import com.calraria.baselibrary.net.RetrofitUtils.getConsultService
import com.calraria.baselibrary.net.RetrofitUtils.io2UIThread
import io.reactivex.disposables.Disposable
import java.util.HashMap
import javax.inject.Inject

class PatientAddModel @Inject constructor(): BaseLifecycleObserver {
    private var mDisposableList: MutableList<Disposable> = mutableListOf()

    /**
     * 创建-->新建添加患者
     */
    fun addPatient(map: HashMap<String, String>, onPatientEditListener: OnPatientEditListener) {
        val disposable = getConsultService().addPatient(map)
            .compose(io2UIThread())
            .subscribe({
                if (it.response.error == null){
                    onPatientEditListener.onAddPatientSuccess()
                }else{
                    onPatientEditListener.onAddPatientFail(it.response.error)
                }
            },{
                onPatientEditListener.onAddPatientError(it)
                it.printStackTrace()
            })
        mDisposableList.add(disposable)
    }

    /**
     * 更新-->添加修改患者
     */
    fun modifyPatient(map: HashMap<String, String>, onPatientEditListener: OnPatientEditListener) {
        // Reuses the add callbacks, so a listener shared by both calls cannot tell from the
        // callback alone whether an add or a modify finished.
        val disposable = getConsultService().modifyPatient(map)
            .compose(io2UIThread())
            .subscribe({
                if (it.response.error == null){
                    onPatientEditListener.onAddPatientSuccess()
                }else{
                    onPatientEditListener.onAddPatientFail(it.response.error)
                }
            },{
                onPatientEditListener.onAddPatientError(it)
                it.printStackTrace()
            })
        mDisposableList.add(disposable)
    }

    /**
     * 添加患者 回调 接口
     */
    interface OnPatientEditListener{
        /**
         * on [新建/修改添加联系人] 成功
         */
        fun onAddPatientSuccess()

        /**
         * on [新建/修改添加联系人] 失败
         */
        fun onAddPatientFail(error: BaseError.Error)

        /**
         * on [新建/修改添加联系人] 异常
         */
        fun onAddPatientError(t: Throwable)
    }

    /**
     * Fires only when this model observes a lifecycle that reaches ON_DESTROY.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        destroyDisposed(mDisposableList)
    }
}
