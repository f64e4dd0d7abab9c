/*
 * Callbacks for a patient list screen: a possibly null patient list, a deletion notice, and
 * whether a reservation can be made.
 */
package com.calraria.library_medical.mvp.v

import com.calraria.baselibrary.entity.respond.RespPatientManagerEntity
import com.calraria.baselibrary.mvp.IBaseView

interface IPatientManagerListView :IBaseView{
    fun patientList(respPatientListEntity: List<RespPatientManagerEntity.Patient>?)
    fun deletePatient()
    fun diagnoseReserveStatus(isCanReserve: Boolean)
}
