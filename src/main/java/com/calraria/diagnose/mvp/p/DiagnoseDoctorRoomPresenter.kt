/*
 * Loads the data for one doctor's page: the doctor's details, the doctor's Hy dates, and the Hy
 * info for a given hyDate, each through DiagnoseDoctorRoomModel with its own listener. The three
 * calls do not depend on each other, so the view may issue them in any order. Each success goes
 * straight to IRegistrationRoomView through getView()?, and none of them shows a loading
 * indicator.
 */
package com.calraria.diagnose.mvp.p

import com.calraria.baselibrary.entity.respond.BaseError
import com.calraria.baselibrary.entity.respond.RespDoctorDetail
import com.calraria.baselibrary.entity.respond.RespHyDateEntity
import com.calraria.baselibrary.entity.respond.RespHyInfoEntgity
import com.calraria.baselibrary.mvp.BasePresenter
import com.calraria.baselibrary.net.error.NetExceptionUtil
import com.calraria.baselibrary.net.error.ServiceExceptionUtil
import com.calraria.diagnose.mvp.OnDoctorDetailListener
import com.calraria.diagnose.mvp.m.DiagnoseDoctorRoomModel
import com.calraria.diagnose.mvp.v.IRegistrationRoomView
import javax.inject.Inject

class DiagnoseDoctorRoomPresenter @Inject constructor(private val doctorRoomModel: DiagnoseDoctorRoomModel)
    : BasePresenter<IRegistrationRoomView>() {

    fun loadDoctorInfo(doctorId: String) {
        // A service failure is first passed to ServiceExceptionUtil.handler and then its msg is
        // toasted; a Throwable becomes a toast through the string
        // NetExceptionUtil.exceptionHandler returns. The two requests below handle failure the
        // same way.
        doctorRoomModel.requestDoctorDetail(doctorId, object : OnDoctorDetailListener {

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

    fun loadDoctorHyInfo(doctorId: String, hyDate: String) {
        doctorRoomModel.requestDoctorHyInfo(
            doctorId,
            hyDate,
            object : DiagnoseDoctorRoomModel.OnDoctorHyInfoListener {
                override fun onHyInfoSuccess(data: RespHyInfoEntgity) {
                    // Only the hyinfo field of the response reaches the view; the rest of the
                    // wrapper is dropped here.
                    getView()?.onHyInfo(data.hyinfo)
                }

                override fun onHyInfoFail(error: BaseError.Error) {
                    ServiceExceptionUtil.handler(error)
                    getView()?.showToast(error.msg)
                }

                override fun onHyInfoError(t: Throwable) {
                    getView()?.showToast(NetExceptionUtil.exceptionHandler(t))
                }

            })
    }

    fun loadDoctorHyDate(doctorId: String) {
        // The list is forwarded as received, empty or not, with no filtering in the presenter.
        doctorRoomModel.requestHyDate(doctorId, object : DiagnoseDoctorRoomModel.OnHyDateListener {
            override fun onHyDateSuccess(data: MutableList<RespHyDateEntity.DateInfo>) {
                getView()?.onHyDateData(data)
            }

            override fun onHyDateFail(error: BaseError.Error) {
                ServiceExceptionUtil.handler(error)
                getView()?.showToast(error.msg)
            }

            override fun onHyDateError(t: Throwable) {
                getView()?.showToast(NetExceptionUtil.exceptionHandler(t))
            }
        })
    }
}
