package com.calraria.service_consult.ui.doctor

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Copies the routed "doctorId" extra into [DoctorCenterActivity]; ARouter finds this class by its name when the
 * activity calls ARouter.getInstance().inject(this).
 */
class `DoctorCenterActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as DoctorCenterActivity
        // The @Autowired field names no key, but every caller sends the id as "doctorId", so that
        // key is read. A missing bundle or key keeps the field's current value.
        substitute.mDoctorId = substitute.intent.extras?.getString("doctorId", substitute.mDoctorId) ?: substitute.mDoctorId
    }
}
