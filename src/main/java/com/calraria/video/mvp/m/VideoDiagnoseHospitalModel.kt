/*
 * Requests the hospital list for a doctor id through the video service and reports through
 * OnHospitalListener. It picks success or fail by whether the response's error object is null, and
 * calls error for a thrown failure. The subscription is added to the mDisposableList inherited
 * from BaseModel rather than to a list of its own.
 */
package com.calraria.video.mvp.m

import com.calraria.baselibrary.entity.respond.BaseError
import com.calraria.baselibrary.entity.respond.RespHospitalEntity
import com.calraria.baselibrary.mvp.BaseModel
import com.calraria.baselibrary.net.RetrofitUtils
import javax.inject.Inject

class VideoDiagnoseHospitalModel @Inject constructor() : BaseModel() {


    fun requestHospitalData(doctorId: String, onHospitalListener: OnHospitalListener){
        val disposable = RetrofitUtils.getVideoService()
            .hospitalList(doctorId)
            .compose(RetrofitUtils.io2UIThread())
            .subscribe({
                if (it.response.error == null) {
                    onHospitalListener.onHospitalSuccess(it.response)
                } else {
                    onHospitalListener.onHospitalFail(it.response.error)
                }
            }, {
                onHospitalListener.onHospitalError(it)
                it.printStackTrace()
            })
        mDisposableList.add(disposable)
    }

    interface OnHospitalListener {

        fun onHospitalSuccess(data: RespHospitalEntity)

        fun onHospitalError(t: Throwable)

        fun onHospitalFail(error: BaseError.Error)
    }

}
