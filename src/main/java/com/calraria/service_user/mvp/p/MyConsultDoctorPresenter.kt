/*
 * Loads one page of the user's registered doctors through the injected model and routes the result
 * to the view: a list on success, a server error handled centrally then toasted, or a thrown error
 * whose message is toasted.
 */
package com.calraria.service_user.mvp.p

import com.calraria.baselibrary.entity.respond.BaseError
import com.calraria.baselibrary.entity.respond.RespMyRegisterDoctorEntity
import com.calraria.baselibrary.mvp.BasePresenter
import com.calraria.baselibrary.net.error.ServiceExceptionUtil
import com.calraria.service_user.mvp.m.MyRegisterDoctorModel
import com.calraria.service_user.mvp.v.IMyConsultDoctorView
import javax.inject.Inject

class MyConsultDoctorPresenter @Inject constructor(private val myRegisterDoctorModel: MyRegisterDoctorModel) :
    BasePresenter<IMyConsultDoctorView>() {

    fun loadConsultDoctorList(page:Int){
        myRegisterDoctorModel.requestMyRegisterDoctorData(page,object : MyRegisterDoctorModel.OnMyConsultDoctorListener{
            override fun onMyRegisterDoctorSuccess(doctorList: List<RespMyRegisterDoctorEntity.Doctor>) {
                view?.myRegisterDoctorList(doctorList)
            }

            override fun onMyRegisterDoctorFail(error: BaseError.Error) {
                // For one failure both happen in order: ServiceExceptionUtil gets the error, then
                // its msg is toasted.
                ServiceExceptionUtil.handler(error)
                view?.showToast(error.msg)
            }

            override fun onMyRegisterDoctorError(t: Throwable) {
                // Throwable.message is nullable, so the toast may receive null.
                view?.showToast(t.message)
            }
        })
    }
}
