/*
 * Loads scheduling data for a doctor at a hospital through the video service. requestHyDate
 * fetches the available dates, and requestDoctorHyInfo fetches the details, optionally for one
 * date. Both subscribe at once, call a success, fail or error callback on their own listener, and
 * add the subscription to the mDisposableList inherited from BaseModel. The two calls share no
 * state, so a caller can pass a date obtained from requestHyDate into requestDoctorHyInfo or leave
 * it empty.
 */
package com.calraria.video.mvp.m

import android.text.TextUtils
import com.calraria.baselibrary.entity.respond.BaseError
import com.calraria.baselibrary.entity.respond.RespHyDateEntity
import com.calraria.baselibrary.entity.respond.RespHyInfoEntgity
import com.calraria.baselibrary.mvp.BaseModel
import com.calraria.baselibrary.net.RetrofitUtils
import javax.inject.Inject

class VideoDiagnoseHyListModel @Inject constructor() : BaseModel() {



    /**
     * doctor_id and hospital_id are always sent, while hy_date is sent only when hyDate is
     * non-empty, so an empty hyDate leaves the key out of the map.
     */
    fun requestDoctorHyInfo(doctorId: String, hospitalId: String, hyDate: String,onDoctorHyInfoListener: OnDoctorHyInfoListener) {
        val mRequestParam = HashMap<String, String>()
        mRequestParam["doctor_id"] = doctorId
        mRequestParam["hospital_id"] = hospitalId
        if(!TextUtils.isEmpty(hyDate)){
            mRequestParam["hy_date"] = hyDate
        }
        val disposable = RetrofitUtils.getVideoService()
            .requestDoctorHyInfo(mRequestParam)
            .compose(RetrofitUtils.io2UIThread())
            .subscribe({
                if (it.response.error == null) {
                    onDoctorHyInfoListener.onHyInfoSuccess(it.response)
                } else {
                    onDoctorHyInfoListener.onHyInfoFail(it.response.error)
                }
            }, {
                onDoctorHyInfoListener.onHyInfoError(it)
                it.printStackTrace()
            })
        mDisposableList.add(disposable)
    }

    fun requestHyDate(doctorId: String, hospitalId: String, onHyDateListener: OnHyDateListener) {
        val disposable = RetrofitUtils.getVideoService()
            .hyDate(doctorId, hospitalId)
            .compose(RetrofitUtils.io2UIThread())
            .subscribe({
                if (it.response.error == null) {
                        // Only the dateInfo list is handed on, not the whole response.
                        onHyDateListener.onHyDateSuccess(it.response.dateInfo)
                } else {
                    onHyDateListener.onHyDateFail(it.response.error)
                }
            }, {
                onHyDateListener.onHyDateError(it)
                it.printStackTrace()
            })
        mDisposableList.add(disposable)
    }

    interface OnDoctorHyInfoListener {

        fun onHyInfoSuccess(data: RespHyInfoEntgity)

        fun onHyInfoError(t: Throwable)

        fun onHyInfoFail(error: BaseError.Error)
    }

    interface OnHyDateListener {

        fun onHyDateSuccess(data: List<RespHyDateEntity.DateInfo>)

        fun onHyDateError(t: Throwable)

        fun onHyDateFail(error: BaseError.Error)
    }



}
