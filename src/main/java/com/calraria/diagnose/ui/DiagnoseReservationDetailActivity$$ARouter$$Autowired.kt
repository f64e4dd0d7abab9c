/*
 * Copies the "orderId" string and "hidden" boolean extras from the launching intent into the
 * activity's mOrderId and mNeedHiddenCancel fields when ARouter injection runs on it, keeping each
 * field's current value when its extra is absent.
 */
package com.calraria.diagnose.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `DiagnoseReservationDetailActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as DiagnoseReservationDetailActivity
    substitute.mOrderId = substitute.intent.extras?.getString("orderId") ?: substitute.mOrderId
    substitute.mNeedHiddenCancel = substitute.intent.getBooleanExtra("hidden", substitute.mNeedHiddenCancel)
  }
}
