/*
 * Copies the "orderId", "doctorId" and "enter" intent extras into OrderPayActivity's matching
 * fields when ARouter injects it.
 */
package com.calraria.service_consult.ui.pay

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `OrderPayActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // Throws ClassCastException if the target is not an OrderPayActivity.
    val substitute = target as OrderPayActivity
    // If there are no extras or the key is missing, the field keeps its current value, which is ""
    // by default.
    substitute.mOrderId = substitute.intent.getExtras()?.getString("orderId", substitute.mOrderId) ?: substitute.mOrderId
    substitute.mDoctorId = substitute.intent.getExtras()?.getString("doctorId", substitute.mDoctorId) ?: substitute.mDoctorId
    substitute.mEnter = substitute.intent.getExtras()?.getString("enter", substitute.mEnter) ?: substitute.mEnter
  }
}
