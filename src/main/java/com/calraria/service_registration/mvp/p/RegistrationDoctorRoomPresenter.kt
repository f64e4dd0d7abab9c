/*
 * Fetches one doctor's details for the doctor room screen. loadDoctorInfo asks
 * RegistrationDoctorRoomModel for the record by id and routes the outcome to
 * IRegistrationRoomHospitalView. On success, the view receives the RespDoctorDetail. A server
 * error goes through ServiceExceptionUtil.handler before its msg is toasted. An exception becomes
 * toast text from NetExceptionUtil.exceptionHandler.
 */
package com.calraria.service_registration.mvp.p

import com.calraria.baselibrary.entity.respond.BaseError
import com.calraria.baselibrary.entity.respond.RespDoctorDetail
import com.calraria.baselibrary.mvp.BasePresenter
import com.calraria.baselibrary.net.error.NetExceptionUtil
import com.calraria.baselibrary.net.error.ServiceExceptionUtil
import com.calraria.service_registration.mvp.OnDoctorDetailListener
import com.calraria.service_registration.mvp.m.RegistrationDoctorRoomModel
import com.calraria.service_registration.mvp.v.IRegistrationRoomHospitalView
import javax.inject.Inject

class RegistrationDoctorRoomPresenter @Inject constructor(private val doctorRoomModel: RegistrationDoctorRoomModel) :
    BasePresenter<IRegistrationRoomHospitalView>() {


    fun loadDoctorInfo(doctorId:String){
        // No outcome here touches the loading indicator.
        doctorRoomModel.requestDoctorDetail(doctorId,object: OnDoctorDetailListener {
            override fun onDoctorDetail(data: RespDoctorDetail) {
                getView()?.onDoctorInfo(data)
            }

            override fun onDoctorDetailFail(error: BaseError.Error) {
                ServiceExceptionUtil.handler(error)
                getView()?.showToast(error.msg)
            }

            override fun onDoctorDetailError(t: Throwable) {
                getView()?.showToast(NetExceptionUtil.exceptionHandler(t))
            }

        })
    }
}
