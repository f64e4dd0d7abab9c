/*
 * Runs two registration requests keyed by doctor and hospital id: one fetches the list of DateInfo
 * entries, the other fetches the hy info for a given date. Both check the response's error field
 * to choose between a Success and a Fail callback, and thrown failures go to the Error callback.
 * Both add their subscription to the mDisposableList inherited from BaseModel.
 */
package com.calraria.service_registration.mvp.m

import android.text.TextUtils
import com.calraria.baselibrary.entity.respond.BaseError
import com.calraria.baselibrary.entity.respond.RespHyDateEntity
import com.calraria.baselibrary.entity.respond.RespHyInfoEntgity
import com.calraria.baselibrary.mvp.BaseModel
import com.calraria.baselibrary.net.RetrofitUtils
import java.util.HashMap
import javax.inject.Inject

class RegistrationHyListModel @Inject constructor() : BaseModel() {


    fun requestHyDate(doctorId:String, hospitalId: String, onHyDateListener: OnHyDateListener) {

        val disposable = RetrofitUtils.getRegistrationService().hyDate(doctorId,hospitalId)
            .compose(RetrofitUtils.io2UIThread())
            .subscribe({ data ->
                data?.run {
                    // Only the dateInfo list is passed on, not the whole response.
                    if ((response as RespHyDateEntity).error == null) {
                        onHyDateListener.onHyDateSuccess(
                            (response as RespHyDateEntity).dateInfo
                        )
                    } else {
                        onHyDateListener.onHyDateFail((response as RespHyDateEntity).error!!)
                    }
                }
            }, {
                onHyDateListener.onHyDateError(it)
                it.printStackTrace()
            })

        mDisposableList.add(disposable)
    }

    /**
     * 根据医生信息及日期获取 当前挂号信息
     */
    fun requestDoctorHyInfo(doctorId: String, hospitalId: String, hyDate: String,onDoctorHyInfoListener: OnDoctorHyInfoListener) {

        // hy_date is sent only when hyDate is non-empty. For example, hyDate "" yields a map
        // holding just doctor_id and hospital_id, so no date reaches the server.
        val map = HashMap<String, String>()
        if (!TextUtils.isEmpty(hyDate)) {
            map["hy_date"] = hyDate
        }
        map["doctor_id"] = doctorId
        map["hospital_id"] = hospitalId
        val disposal = RetrofitUtils.getRegistrationService().requestDoctorHyInfo(map)
                .compose(RetrofitUtils.io2UIThread())
                .subscribe({ data ->
                    if (data != null) {
                        if ((data.response as RespHyInfoEntgity).error == null) {
                            onDoctorHyInfoListener.onHyInfoSuccess(data.response as RespHyInfoEntgity)
                        } else {
                            onDoctorHyInfoListener.onHyInfoFail((data.response as RespHyInfoEntgity?)?.error!!)
                        }
                    }
                }, {
                    onDoctorHyInfoListener.onHyInfoError(it)
                    it.printStackTrace()
                })

        mDisposableList.add(disposal)

    }









    /**
     * Fail carries the server's error object, and Error carries the Throwable raised by the
     * request or its handler.
     */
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

}
