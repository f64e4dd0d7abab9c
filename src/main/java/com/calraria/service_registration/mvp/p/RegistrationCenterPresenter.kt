/*
 * Drives the registration screen by forwarding each view request to RegistrationCenterModel and
 * routing the model's callback back to IRegistrationView. Every loader passes an anonymous
 * listener with three outcomes. On success, the response data goes to a view method. On a server
 * error, the error goes to ServiceExceptionUtil.handler and then its msg is shown as a toast. On a
 * thrown exception, NetExceptionUtil.exceptionHandler turns it into toast text. The presenter
 * holds nothing but the injected model, so its methods share no state and may be called in any
 * order.
 */
package com.calraria.service_registration.mvp.p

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
import com.calraria.service_registration.mvp.m.RegistrationCenterModel
import com.calraria.service_registration.mvp.v.IRegistrationView
import javax.inject.Inject

/**
 * 医院挂号-挂号页面
 */
class RegistrationCenterPresenter @Inject constructor(private val registrationCenterModel: RegistrationCenterModel) :
    BasePresenter<IRegistrationView>() {


    //获取号源详情
    fun loadHyDetail(hospitalId: String, doctorId: String,date: String,period: String) {
        // Arguments are forwarded in the order they arrive. The view is reached through getView()
        // with a safe call, so if it returns null when a response comes back, the result is
        // dropped without error.
        registrationCenterModel.requestHyDetail(
            hospitalId,
            doctorId,
            date,
            period,
            object : RegistrationCenterModel.OnHyDetailListener {
                override fun hyDetailSuccess(data: RespHyDetailRegistrationEntity) {
                    getView()?.onRegistrationDetail(data)
                }

                // A server-reported failure is passed to ServiceExceptionUtil.handler before its
                // msg is shown, so both happen for the same error, in that order.
                override fun hyDetailFail(error: BaseError.Error) {
                    ServiceExceptionUtil.handler(error)
                    getView()?.showToast(error.msg)
                }

                override fun hyDetailError(t: Throwable) {
                    getView()?.showToast(NetExceptionUtil.exceptionHandler(t))
                }
            }
        )
    }

    //获取医生详情
    fun loadDoctorDetail(doctorId: String) {
        registrationCenterModel.requestDoctorDetail(
            doctorId,
            object : OnDoctorDetailListener {
                override fun onDoctorDetail(data: RespDoctorDetail) {
                    getView()?.onDoctorDetail(data)
                }

                override fun onDoctorDetailFail(error: BaseError.Error) {
                    ServiceExceptionUtil.handler(error)
                    getView()?.showToast(error.msg)
                }

                override fun onDoctorDetailError(t: Throwable) {
                    getView()?.showToast(NetExceptionUtil.exceptionHandler(t))
                }

            }
        )
    }

    //获取患者列表
    fun loadPatientList() {
        // Of the loaders in this class, only this one touches the loading indicator. It hides the
        // indicator in all three outcomes but never shows it, so showing it is left outside this
        // method.
        registrationCenterModel.requestPatientList(
            object : OnPatientListListener {
                override fun onPatientListSuccess(patientList: MutableList<RespPatientManagerEntity.Patient>) {
                    getView()?.patientList(patientList)
                    getView()?.showLoading(false)
                }

                override fun onPatientListFail(error: BaseError.Error) {
                    ServiceExceptionUtil.handler(error)
                    getView()?.showToast(error.msg)
                    getView()?.showLoading(false)
                }

                override fun onPatientError(t: Throwable) {
                    getView()?.showToast(NetExceptionUtil.exceptionHandler(t))
                    getView()?.showLoading(false)
                }
            }
        )
    }

    //创建订单
    fun createOrder(period: String, mDoctorId: String, mFinalDate: String, patientId: String,hospitalId: String) {
        // Order details are forwarded positionally as period, doctor id, final date, patient id
        // and hospital id. Every one is a String, so swapping two still compiles, and callers must
        // keep this order.
        registrationCenterModel.createOrder(
            period,
            mDoctorId,
            mFinalDate,
            patientId,
            hospitalId,
            object : RegistrationCenterModel.OnCreateOrderListener {
                override fun onCreateOrderSuccess(orderInfo: RespCreateRegistrationOrderEntity) {
                    // The whole order response goes to the view without being inspected here.
                    getView()?.onCreateOrderSuccess(orderInfo)
                }

                override fun onCreateOrderFail(error: BaseError.Error) {
                    ServiceExceptionUtil.handler(error)
                    getView()?.showToast(error.msg)
                }

                override fun onCreateOrderError(t: Throwable) {
                    getView()?.showToast(NetExceptionUtil.exceptionHandler(t))
                }
            }
        )
    }

    //获取医生可以日期列表
    fun loadHyDateList(mDoctorId: String, mHospitalId: String) {
        registrationCenterModel.requestHyDateList(
            mDoctorId,
            mHospitalId,
            object : RegistrationCenterModel.OnRegisterHyDateListener {
                override fun onRegisterHyDateSuccess(data: RespRegisterHyDateEntity) {
                    // Only the dateInfo part of the response reaches the view; the rest of
                    // RespRegisterHyDateEntity is discarded here.
                    getView()?.onRegisterHyList(data.dateInfo)
                }

                override fun onRegisterHyDateFail(error: BaseError.Error) {
                    ServiceExceptionUtil.handler(error)
                    getView()?.showToast(error.msg)
                }

                override fun onRegisterHyDateError(t: Throwable) {
                    getView()?.showToast(NetExceptionUtil.exceptionHandler(t))
                }
            }
        )
    }
}
