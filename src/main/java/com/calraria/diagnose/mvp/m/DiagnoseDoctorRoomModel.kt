/*
 * Fetches a doctor's detail, the hy dates for a doctor, and the hy info for a doctor and hy date,
 * each as a separate subscribed request. Each outcome goes to the listener's success, fail or
 * error callback. A non-null error object in the response selects fail; a thrown exception selects
 * error after its stack trace is printed. All subscriptions collect in one list that is passed to
 * destroyDisposed on ON_DESTROY, so callbacks can still arrive until then.
 */
package com.calraria.diagnose.mvp.m

import android.text.TextUtils

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent

import com.calraria.baselibrary.entity.respond.BaseError
import com.calraria.baselibrary.entity.respond.RespHyDateEntity
import com.calraria.baselibrary.entity.respond.RespHyInfoEntgity
import com.calraria.baselibrary.mvp.BaseLifecycleObserver
import com.calraria.baselibrary.net.RetrofitUtils
import com.calraria.diagnose.mvp.OnDoctorDetailListener

import io.reactivex.disposables.Disposable

import javax.inject.Inject

class DiagnoseDoctorRoomModel @Inject constructor() : BaseLifecycleObserver {

    /**
     * Shared by all three requests and never trimmed, so it holds one entry per call made.
     */
    private val mDisposableList = mutableListOf<Disposable>()

    fun requestDoctorDetail(
        id: String,
        onDoctorDetailListener: OnDoctorDetailListener
    ) {
        val disposable = RetrofitUtils.getConsultService()
            .doctorDetail(id)
            .compose(RetrofitUtils.io2UIThread())
            .subscribe({
                if (it.response.error == null){
                    // Success receives the whole response, not one field of it.
                    onDoctorDetailListener.onDoctorDetail(it.response)
                }else{
                    onDoctorDetailListener.onDoctorDetailFail(it.response.error)
                }
            },
                {
                    it.printStackTrace()
                    onDoctorDetailListener.onDoctorDetailError(it)
                })
        mDisposableList.add(disposable)
    }

    fun requestDoctorHyInfo(
        doctorId: String,
        hyDate:String,
        onDoctorHyInfoListener: OnDoctorHyInfoListener
    ) {

        // Both parameters are non-null, so the checks only drop empty strings: doctorId "12" with
        // hyDate "" sends just {doctor_id=12}.
        val map = hashMapOf<String, String>()
        if (!TextUtils.isEmpty(doctorId)){
            map["doctor_id"] = doctorId
        }
        if (!TextUtils.isEmpty(hyDate)){
            map["hy_date"] = hyDate
        }

        val disposable = RetrofitUtils.getDiagnoseService()
            .requestDoctorHyInfo(map)
            .compose(RetrofitUtils.io2UIThread())
            .subscribe({
                if (it.response.error == null){
                    onDoctorHyInfoListener.onHyInfoSuccess(it.response)
                }else{
                    onDoctorHyInfoListener.onHyInfoFail(it.response.error)
                }
            },
                {
                    // The stack trace is printed before the listener is told, so the failure is
                    // logged even if the listener throws.
                    it.printStackTrace()
                    onDoctorHyInfoListener.onHyInfoError(it)
                })
        mDisposableList.add(disposable)
    }

    fun requestHyDate(
        doctorId: String,
        onHyDateListener: OnHyDateListener
    ) {
        val disposable = RetrofitUtils.getDiagnoseService()
            .hyDate(doctorId)
            .compose(RetrofitUtils.io2UIThread())
            .subscribe({
                if (it.response.error == null){
                    // Unlike the other two requests, success receives only the dateInfo list from
                    // the response.
                    onHyDateListener.onHyDateSuccess(it.response.dateInfo)
                }else{
                    onHyDateListener.onHyDateFail(it.response.error)
                }
            },
                {
                    it.printStackTrace()
                    onHyDateListener.onHyDateError(it)
                })
        mDisposableList.add(disposable)
    }

    interface OnHyDateListener {
        fun onHyDateSuccess(data: MutableList<RespHyDateEntity.DateInfo>)
        fun onHyDateFail(error: BaseError.Error)
        fun onHyDateError(t: Throwable)
    }

    interface OnDoctorHyInfoListener {
        fun onHyInfoSuccess(data: RespHyInfoEntgity)
        fun onHyInfoFail(error: BaseError.Error)
        fun onHyInfoError(t: Throwable)
    }

    /**
     * Fires only once this observer is registered with a lifecycle and that lifecycle reaches
     * ON_DESTROY.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        destroyDisposed(mDisposableList)
    }
}
