/*
 * Callbacks for loading patients: the patient list on success, a BaseError.Error on failure, or a
 * Throwable when an error is raised.
 */
package com.calraria.service_registration.mvp

import com.calraria.baselibrary.entity.respond.BaseError
import com.calraria.baselibrary.entity.respond.RespPatientManagerEntity

interface OnPatientListListener {
    fun onPatientListSuccess(patientList: MutableList<RespPatientManagerEntity.Patient>)
    fun onPatientListFail(error: BaseError.Error)
    fun onPatientError(t: Throwable)
}
