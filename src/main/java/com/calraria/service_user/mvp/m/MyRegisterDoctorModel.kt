/*
 * Fetches one page of the user's registered doctors and reports back through a three-way listener.
 * The call is switched through RetrofitUtils.io2UIThread, and its subscription is stored in the
 * inherited mDisposableList. A response with no error object goes to success with its doctor list.
 * A response with an error object goes to fail, and a thrown stream error goes to error.
 */
package com.calraria.service_user.mvp.m

import com.calraria.baselibrary.entity.respond.BaseError
import com.calraria.baselibrary.entity.respond.RespMyRegisterDoctorEntity
import com.calraria.baselibrary.mvp.BaseModel
import com.calraria.baselibrary.net.RetrofitUtils
import javax.inject.Inject

class MyRegisterDoctorModel @Inject constructor() : BaseModel() {
    interface OnMyConsultDoctorListener {
        fun onMyRegisterDoctorSuccess(doctorList: List<RespMyRegisterDoctorEntity.Doctor>)
        fun onMyRegisterDoctorError(t: Throwable)
        fun onMyRegisterDoctorFail(error: BaseError.Error)
    }
    //请求我的挂号医生列表，每页10条
    fun requestMyRegisterDoctorData(page:Int,onMyConsultDoctorListener: OnMyConsultDoctorListener){
        // Page and page size both go out as strings, so page 3 is sent as "3" with page size "10".
        val myRegisterDoctor = RetrofitUtils.getUserService().requestMyRegisterDoctor(
            page.toString(),
            "10").compose(
            RetrofitUtils.io2UIThread()
        ).subscribe({data->
            if (data.response.error==null){
                onMyConsultDoctorListener.onMyRegisterDoctorSuccess(data.response.doctor)
            }else{
                onMyConsultDoctorListener.onMyRegisterDoctorFail(data.response.error)
            }
        },{t->
            onMyConsultDoctorListener.onMyRegisterDoctorError(t)
            t.printStackTrace()
        })
        mDisposableList.add(myRegisterDoctor)
    }
}
