/*
 * Copies the "orderId" and "doctorId" intent extras into VideoDiagnoseOrderInfoActivity's fields
 * when its onCreate calls ARouter inject.
 */
package com.calraria.video.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this injector by the activity's class name plus "$$ARouter$$Autowired"
class `VideoDiagnoseOrderInfoActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as VideoDiagnoseOrderInfoActivity
        // Without extras the field keeps its value; with extras, a missing key falls back to the
        // current value, so the default stays null.
        substitute.mOrderId = if (substitute.intent.extras == null) substitute.mOrderId else substitute.intent.extras!!
            .getString("orderId", substitute.mOrderId)
        substitute.mDoctorId = if (substitute.intent.extras == null) substitute.mDoctorId else substitute.intent.extras!!
            .getString("doctorId", substitute.mDoctorId)
    }
}
