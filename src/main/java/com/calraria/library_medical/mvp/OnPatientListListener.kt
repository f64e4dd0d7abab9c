/*
 * Reports the outcome of a patient-list request through one of three callbacks: the patients on
 * success, the server's error object, or a thrown exception.
 */
package com.calraria.library_medical.mvp

import com.calraria.baselibrary.entity.respond.BaseError
import com.calraria.baselibrary.entity.respond.RespPatientManagerEntity

interface OnPatientListListener {

    /**
     * on [请求患者列表] 成功
     */
    fun onPatientListSuccess(patientList: MutableList<RespPatientManagerEntity.Patient>)

    /**
     * on [请求患者列表] 失败
     */
    fun onPatientListFail(error: BaseError.Error)

    /**
     * on [请求患者列表] 异常
     */
    fun onPatientError(t: Throwable)

}
