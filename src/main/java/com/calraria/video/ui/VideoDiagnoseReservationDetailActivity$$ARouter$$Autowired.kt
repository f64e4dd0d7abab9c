/*
 * ARouter injector for VideoDiagnoseReservationDetailActivity: inject copies the "orderId" and
 * "doctorId" String extras and the "hidden" Boolean extra into its fields, and each field keeps
 * its current value when its extra is absent.
 */
package com.calraria.video.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `VideoDiagnoseReservationDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Any target that is not that activity throws ClassCastException here.
        val substitute = target as VideoDiagnoseReservationDetailActivity
        substitute.mOrderId = substitute.intent.extras?.getString("orderId") ?: substitute.mOrderId
        substitute.mDoctorId = substitute.intent.extras?.getString("doctorId") ?: substitute.mDoctorId
        substitute.mIsHiddenBottomBar = substitute.intent.getBooleanExtra("hidden", substitute.mIsHiddenBottomBar)
    }
}
