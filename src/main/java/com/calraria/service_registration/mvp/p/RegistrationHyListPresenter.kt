/*
 * Presenter for the registration schedule picker that passes doctor and hospital ids to
 * RegistrationHyListModel and sends the results to the view. It holds no state, and its two
 * requests are independent, so they can be called in any order. Each call gives the model its own
 * anonymous listener. Success hands the data to the view. A business failure goes through
 * ServiceExceptionUtil and then shows its msg as a toast, and a thrown error is turned into toast
 * text by NetExceptionUtil. If getView() is null when a callback fires, the result is dropped.
 */
package com.calraria.service_registration.mvp.p

import com.calraria.baselibrary.entity.respond.BaseError
import com.calraria.baselibrary.entity.respond.RespHyDateEntity
import com.calraria.baselibrary.entity.respond.RespHyInfoEntgity
import com.calraria.baselibrary.mvp.BasePresenter
import com.calraria.baselibrary.net.error.NetExceptionUtil
import com.calraria.baselibrary.net.error.ServiceExceptionUtil
import com.calraria.service_registration.mvp.m.RegistrationHyListModel
import com.calraria.service_registration.mvp.v.IRegistrationHyListView

import javax.inject.Inject

/**
 * 挂号 时间和号源选择器
 */
class RegistrationHyListPresenter @Inject constructor(
    private var registrationHyListModel: RegistrationHyListModel
) : BasePresenter<IRegistrationHyListView>() {

    /**
     * Loads the slots for one date and passes only the hyinfo field of the response to the view.
     */
    fun loadHyList(doctorId: String, hospitalId: String, hyDate: String) {
        registrationHyListModel.requestDoctorHyInfo(doctorId, hospitalId, hyDate, object :
            RegistrationHyListModel.OnDoctorHyInfoListener {
            override fun onHyInfoSuccess(data: RespHyInfoEntgity) {
                getView()?.onHyListData(data.hyinfo)
            }

            // The shared service handler runs before the toast, so the toast still shows whatever
            // the handler does.
            override fun onHyInfoFail(error: BaseError.Error) {
                ServiceExceptionUtil.handler(error)
                getView()?.showToast(error.msg)
            }

            override fun onHyInfoError(t: Throwable) {
                getView()?.showToast(NetExceptionUtil.exceptionHandler(t))
            }
        })
    }

    /**
     * Loads the dates that can be picked. Neither request shows a loading indicator.
     */
    fun loadDoctorHyDate(doctorId: String, hospitalId: String) {
        registrationHyListModel.requestHyDate(doctorId, hospitalId, object : RegistrationHyListModel.OnHyDateListener {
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
