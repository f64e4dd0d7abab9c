package com.calraria.service_registration.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Copies the routed "doctorId" extra into [DoctorRoomActivity]; ARouter finds this class by its name when the
 * activity calls ARouter.getInstance().inject(this).
 */
class `DoctorRoomActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as DoctorRoomActivity
        // A missing bundle or key keeps the field's current value.
        substitute.mDoctorId = substitute.intent.extras?.getString("doctorId", substitute.mDoctorId) ?: substitute.mDoctorId
    }
}
