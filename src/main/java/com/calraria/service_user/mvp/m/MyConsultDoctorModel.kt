/*
 * Loads one page of the user's consult doctors, ten per page, and reports the outcome through the
 * listener passed in. A response without an error object goes to the success callback with its
 * doctor list. A response that carries an error goes to the fail callback with that error. A
 * thrown exception goes to the error callback. The subscription is stored in BaseModel's
 * mDisposableList.
 */
package com.calraria.service_user.mvp.m

import com.calraria.baselibrary.entity.respond.BaseError
import com.calraria.baselibrary.entity.respond.RespMyConsultDoctorEntity
import com.calraria.baselibrary.mvp.BaseModel
import com.calraria.baselibrary.net.RetrofitUtils
import javax.inject.Inject

class MyConsultDoctorModel @Inject constructor() : BaseModel() {
    fun requestMyConsultDoctorData(
        page: Int,
        onMyConsultDoctorListener: OnMyConsultDoctorListener
    ) {
        // The page number and the fixed page size of "10" are both sent as strings.
        val disposable = RetrofitUtils.getUserService().requestMyConsultDoctor(page.toString(), "10")
            .compose(RetrofitUtils.io2UIThread())
            .subscribe({
                if(it.response.error==null){
                    var data = it.response.doctor
                    onMyConsultDoctorListener.onMyConsultDoctorSuccess(data)
                }else{
                    onMyConsultDoctorListener.onMyConsultDoctorFail(it.response.error)
                }
            }, {
                onMyConsultDoctorListener.onMyConsultDoctorError(it)
                it.printStackTrace()
            })
        mDisposableList.add(disposable)
    }

    /**
     * 获取我的会诊医生列表
     */
    interface OnMyConsultDoctorListener{
        fun onMyConsultDoctorSuccess(doctorList:MutableList<RespMyConsultDoctorEntity.Doctor>)
        fun onMyConsultDoctorError(t: Throwable)
        fun onMyConsultDoctorFail(error: BaseError.Error)

    }


}
