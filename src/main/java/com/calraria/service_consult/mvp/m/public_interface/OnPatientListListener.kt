/*
 * Callback for patient list loads, with three outcomes: a mutable patient list, a server-reported
 * error, or a Throwable from the request.
 */
package com.calraria.service_consult.mvp.m.public_interface

import com.calraria.baselibrary.entity.respond.BaseError
import com.calraria.baselibrary.entity.respond.RespPatientManagerEntity

interface OnPatientListListener {
    fun onPatientListSuccess(patientList :MutableList<RespPatientManagerEntity.Patient>)
    fun onPatientListFail(error: BaseError.Error)
    fun onPatientError(t:Throwable)
}
