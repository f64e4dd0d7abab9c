/*
 * Event payload carrying the patient picked on a selection screen. setPatient returns the same
 * instance, so the event can be built and posted in one expression, and passing null clears the
 * choice.
 */
package com.calraria.baselibrary.entity.eventbus

import com.calraria.baselibrary.entity.respond.RespPatientManagerEntity

/**
 * @desc patient选择界面跳转过来的实体对象
 */
class EBPatientSelect {
    var patient: RespPatientManagerEntity.Patient? = null
        private set

    fun setPatient(patient: RespPatientManagerEntity.Patient?): EBPatientSelect {
        this.patient = patient
        return this
    }

    companion object {
        /**
         * ENTER_KEY names an extra and ENTER_CONDITION_UPLOAD is one value for it; the class
         * itself never reads either.
         */
        const val ENTER_KEY = "enterKey"
        const val ENTER_CONDITION_UPLOAD = 1
    }
}
