/*
 * Copies the "orderId" string extra into DiagnoseOrderInfoActivity.mOrderId on injection, keeping
 * the current value when the extra is absent.
 */
package com.calraria.diagnose.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter resolves this injector by its class name
class `DiagnoseOrderInfoActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // If the target is null or not a DiagnoseOrderInfoActivity, this cast throws.
    val substitute = target as DiagnoseOrderInfoActivity
    substitute.mOrderId = substitute.intent.extras?.getString("orderId") ?: substitute.mOrderId
  }
}
