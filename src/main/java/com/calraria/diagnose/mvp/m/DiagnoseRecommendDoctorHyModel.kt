/*
 * Requests recommended doctors for a patient id and reports the doctor list, a server error or a
 * thrown error to an OnRecommendDoctorListener. It keeps no list of its own: the subscription goes
 * into the mDisposableList inherited from BaseModel.
 */
package com.calraria.diagnose.mvp.m

import com.calraria.baselibrary.entity.respond.BaseError
import com.calraria.baselibrary.entity.respond.RespRecommendHyEntity
import com.calraria.baselibrary.mvp.BaseModel
import com.calraria.baselibrary.net.RetrofitUtils
import javax.inject.Inject

class DiagnoseRecommendDoctorHyModel @Inject constructor() : BaseModel() {

    fun loadRecommendDoctorHy(patientId: String, onRecommendDoctorListener: OnRecommendDoctorListener) {
        val disposable = RetrofitUtils.getDiagnoseService().recommendDoctorHy(patientId)
            .compose(RetrofitUtils.io2UIThread())
            .subscribe({
                if (it.response.error == null)
                    // Only the doctorList field of the response body reaches the listener, and
                    // only when the body carries no error.
                    onRecommendDoctorListener.onRecommendDoctorSuccess(it.response.doctorList)
                else
                    onRecommendDoctorListener.onRecommendDoctorFail(it.response.error)
            }, {
                it.printStackTrace()
                onRecommendDoctorListener.onRecommendDoctorError(it)
            })
        this.mDisposableList.add(disposable)
    }

    interface OnRecommendDoctorListener {
        fun onRecommendDoctorSuccess(recommendDoctorList: MutableList<RespRecommendHyEntity.DoctorList>)
        fun onRecommendDoctorFail(error: BaseError.Error)
        fun onRecommendDoctorError(throwable: Throwable)
    }
}
