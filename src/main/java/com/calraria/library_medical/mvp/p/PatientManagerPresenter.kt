/*
 * Loads the user's patients, deletes one and checks its booking status through
 * PatientManagerModel, passing each outcome to IPatientManagerListView. Only the list load shows a
 * loading indicator.
 */
package com.calraria.library_medical.mvp.p

import com.calraria.baselibrary.entity.respond.BaseError
import com.calraria.baselibrary.entity.respond.RespPatientManagerEntity
import com.calraria.baselibrary.mvp.BasePresenter
import com.calraria.baselibrary.net.error.NetExceptionUtil
import com.calraria.baselibrary.net.error.ServiceExceptionUtil
import com.calraria.library_medical.mvp.OnPatientListListener
import com.calraria.library_medical.mvp.m.PatientManagerModel
import com.calraria.library_medical.mvp.v.IPatientManagerListView

import javax.inject.Inject

class PatientManagerPresenter @Inject constructor(private val patientManagerModel: PatientManagerModel) :
    BasePresenter<IPatientManagerListView>() {

    /**
     * 加载就诊人列表数据
     */
    fun loadPatientList() {
        // Every outcome of the request hides the indicator again, each after its own view update.
        view?.showLoading(true)
        patientManagerModel.requestPatientList(object : OnPatientListListener {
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

    fun deletePatient(person: RespPatientManagerEntity.Patient) {
        // Only the patient's id is sent. Success notifies the view without saying which patient
        // was removed, and only success and thrown errors are handled here.
        patientManagerModel.deletePatient(person.id, object : PatientManagerModel.OnPatientDeleteListener {
            override fun onPatientDeleteSuccess() {
                view?.deletePatient()
            }

            override fun onPatientDeleteError(t: Throwable) {
                view?.showToast(NetExceptionUtil.exceptionHandler(t))
            }
        })
    }

    /**
     * The callback delivers a boolean on success and a message string on failure. That message is
     * toasted unchanged, without going through the exception utilities.
     */
    fun checkReserveStatus(patientId: String) {
        patientManagerModel.checkReserveStatus(patientId, object : PatientManagerModel.OnCheckReserveStateListener {
            override fun reserveSuccess(isReserveOk: Boolean) {
                view?.diagnoseReserveStatus(isReserveOk)
            }

            override fun reserveFail(msg: String) {
                view?.showToast(msg)
            }
        })
    }
}
