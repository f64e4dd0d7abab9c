/*
 * Copies the launch intent's "orderId", "doctorId" and "hidden" extras into the activity's public
 * fields. A field keeps its current value when its extra is missing. The activity triggers this
 * through ARouter.getInstance().inject(this) in onCreate.
 */
package com.calraria.service_registration.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Generate auto inject helper ::RegistrationReservationDetailActivity
 */
class `RegistrationReservationDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as RegistrationReservationDetailActivity
        // The elvis operator covers an intent with no extras bundle; getString's default covers a
        // missing key.
        substitute.mOrderId = substitute.intent.extras?.getString("orderId", substitute.mOrderId)
            ?: substitute.mOrderId
        substitute.mDoctorId = substitute.intent.extras?.getString("doctorId", substitute.mDoctorId)
            ?: substitute.mDoctorId
        // The default is the field's current value, which is false unless set elsewhere.
        substitute.mIsHiddenBottomBar =
            substitute.intent.getBooleanExtra("hidden", substitute.mIsHiddenBottomBar)
    }
}
