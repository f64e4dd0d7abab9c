/*
 * Loads the hospitals linked to a doctor id and routes the result to OnHospitalListener. A
 * response without an error goes to onHospitalSuccess, one carrying an error goes to
 * onHospitalFail, and a thrown failure goes to onHospitalError. The subscription is added to
 * mDisposableList, which is inherited from BaseModel.
 */
package com.calraria.service_registration.mvp.m

import com.calraria.baselibrary.entity.respond.BaseError
import com.calraria.baselibrary.entity.respond.RespHospitalEntity
import com.calraria.baselibrary.mvp.BaseModel
import com.calraria.baselibrary.net.RetrofitUtils
import javax.inject.Inject

class RegistrationHospitalModel @Inject constructor() : BaseModel() {


    /**
     * 获取就诊医院
     */
    fun requestHospitalData(doctorId:String,onHospitalListener: OnHospitalListener) {
        val disposable =
            RetrofitUtils.getRegistrationService().hospitalList(doctorId)
                .compose(RetrofitUtils.io2UIThread())
                .subscribe({ data ->
                    data?.run {
                        // The non-null assertion in the else branch relies on this same null check
                        // of error.
                        if ((response as RespHospitalEntity).error == null) {
                            onHospitalListener.onHospitalSuccess((response as RespHospitalEntity))
                        } else {
                            onHospitalListener.onHospitalFail((response as RespHospitalEntity).error!!)
                        }
                    }
                }, {
                    onHospitalListener.onHospitalError(it)
                    it.printStackTrace()
                })
        mDisposableList.add(disposable)
    }


    interface OnHospitalListener {
        fun onHospitalSuccess(data: RespHospitalEntity)
        fun onHospitalFail(error: BaseError.Error)
        fun onHospitalError(t: Throwable)
    }
}
