/*
 * Drives the video-diagnosis booking screen: it fetches the Hy detail, doctor detail, patient list
 * and bookable dates, and it creates orders, each through VideoDiagnoseCenterModel with an
 * anonymous listener. The methods share no state, and results go to IVideoDiagnoseView through
 * null-safe calls that do nothing when no view is attached. Failures follow one pattern: a service
 * error goes to ServiceExceptionUtil.handler and its msg is toasted, while a thrown error is
 * turned into toast text by NetExceptionUtil.exceptionHandler.
 */
package com.calraria.video.mvp.p

import com.calraria.baselibrary.entity.respond.BaseError
import com.calraria.baselibrary.entity.respond.RespCreateRegistrationOrderEntity
import com.calraria.baselibrary.entity.respond.RespDoctorDetail
import com.calraria.baselibrary.entity.respond.RespHyDetailRegistrationEntity
import com.calraria.baselibrary.entity.respond.RespPatientManagerEntity
import com.calraria.baselibrary.entity.respond.RespRegisterHyDateEntity
import com.calraria.baselibrary.mvp.BasePresenter
import com.calraria.baselibrary.net.error.NetExceptionUtil
import com.calraria.baselibrary.net.error.ServiceExceptionUtil
import com.calraria.service_registration.mvp.OnDoctorDetailListener
import com.calraria.service_registration.mvp.OnPatientListListener
import com.calraria.video.mvp.m.VideoDiagnoseCenterModel
import com.calraria.video.mvp.v.IVideoDiagnoseView

import javax.inject.Inject

class VideoDiagnoseCenterPresenter @Inject constructor(private var registrationCenterModel: VideoDiagnoseCenterModel) :
    BasePresenter<IVideoDiagnoseView>(){

    /**
     * The four keys are passed through unchanged, and the whole RespHyDetailRegistrationEntity
     * goes to the view; no loading indicator is shown or hidden here.
     */
    fun loadHyDetail(hospitalId: String, doctorId: String, date: String, period: String) {
        registrationCenterModel.requestHyDetail(
            hospitalId,
            doctorId,
            date,
            period,
            object : VideoDiagnoseCenterModel.OnHyDetailListener {
                override fun hyDetailSuccess(data: RespHyDetailRegistrationEntity) {
                    view?.onVideoDiagnoseDetail(data)
                }

                override fun hyDetailFail(error: BaseError.Error) {
                    ServiceExceptionUtil.handler(error)
                    view?.showToast(error.msg)
                }

                // The toast text here is what exceptionHandler returns, not the throwable's
                // message.
                override fun hyDetailError(t: Throwable) {
                    view?.showToast(NetExceptionUtil.exceptionHandler(t))
                }

            })
    }

    /**
     * The listener type comes from the service_registration package, so the model's
     * requestDoctorDetail must accept that interface.
     */
    fun loadDoctorDetail(doctorId: String) {
        registrationCenterModel.requestDoctorDetail(doctorId, object : OnDoctorDetailListener {
            override fun onDoctorDetail(data: RespDoctorDetail) {
                view?.onDoctorDetail(data)
            }

            override fun onDoctorDetailFail(error: BaseError.Error) {
                ServiceExceptionUtil.handler(error)
                view?.showToast(error.msg)
            }

            override fun onDoctorDetailError(t: Throwable) {
                view?.showToast(NetExceptionUtil.exceptionHandler(t))
            }

        })
    }

    /**
     * This is the only method in the class that touches the loading indicator: each of the three
     * outcomes calls showLoading(false) after delivering its data or toast, and nothing here calls
     * showLoading(true).
     */
    fun loadPatientList() {
        registrationCenterModel.requestPatientList(object : OnPatientListListener {
            // The model's MutableList is handed over as is, so the view receives the same list
            // instance.
            override fun onPatientListSuccess(patientList: MutableList<RespPatientManagerEntity.Patient>) {
                view?.patientList(patientList)
                view?.showLoading(false)
            }

            override fun onPatientListFail(error: BaseError.Error) {
                ServiceExceptionUtil.handler(error)
                view?.showToast(error.msg)
                view?.showLoading(false)
            }

            override fun onPatientError(t: Throwable) {
                view?.showToast(NetExceptionUtil.exceptionHandler(t))
                view?.showLoading(false)
            }
        })
    }

    /**
     * Arguments are passed in the order period, doctor, date, patient, hospital, which differs
     * from loadHyDetail's hospital-first order, so each caller must match this signature.
     */
    fun createOrder(
        period: String,
        mDoctorId: String,
        mFinalDate: String,
        patientId: String,
        hospitalId: String
    ) {
        registrationCenterModel.createOrder(
            period,
            mDoctorId,
            mFinalDate,
            patientId,
            hospitalId,
            object :
                VideoDiagnoseCenterModel.OnCreateOrderListener {
                override fun onCreateOrderSuccess(orderInfo: RespCreateRegistrationOrderEntity) {
                    view?.onCreateOrderSuccess(orderInfo)
                }

                override fun onCreateOrderFail(error: BaseError.Error) {
                    ServiceExceptionUtil.handler(error)
                    view?.showToast(error.msg)
                }

                // The throwable may be null here and is passed to exceptionHandler as is.
                override fun onCreateOrderError(t: Throwable?) {
                    view?.showToast(NetExceptionUtil.exceptionHandler(t))
                }

            })
    }

    fun loadHyDateList(mDoctorId: String, mHospitalId: String) {
        registrationCenterModel.requestHyDateList(
            mDoctorId,
            mHospitalId,
            object : VideoDiagnoseCenterModel.OnRegisterHyDateListener {
                // Only dateInfo is passed on; the rest of RespRegisterHyDateEntity is dropped.
                override fun onRegisterHyDateSuccess(data: RespRegisterHyDateEntity) {
                    view?.onVideoDiagnoseHyList(data.dateInfo)
                }

                override fun onRegisterHyDateFail(error: BaseError.Error) {
                    ServiceExceptionUtil.handler(error)
                    view?.showToast(error.msg)
                }

                override fun onRegisterHyDateError(t: Throwable?) {
                    view?.showToast(NetExceptionUtil.exceptionHandler(t))
                }

            })
    }
}
