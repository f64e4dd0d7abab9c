package com.calraria.library_medical.ui.patient

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Copies the routed "PATIENT_IDENTITY" and "selectPatientId" extras into
 * [PatientManagerListActivity]; ARouter finds this class by its name when the activity calls
 * ARouter.getInstance().inject(this).
 */
class `PatientManagerListActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as PatientManagerListActivity
        // A missing bundle or key keeps the field's current value.
        substitute.mPatientIdentity = substitute.intent.extras?.getString("PATIENT_IDENTITY", substitute.mPatientIdentity) ?: substitute.mPatientIdentity
        substitute.mSelectPatientId = substitute.intent.extras?.getString("selectPatientId", substitute.mSelectPatientId) ?: substitute.mSelectPatientId
    }
}
