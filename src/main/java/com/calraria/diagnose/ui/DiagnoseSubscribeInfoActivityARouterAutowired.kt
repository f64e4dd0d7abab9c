package com.calraria.diagnose.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter resolves this injector by its class name
class `DiagnoseSubscribeInfoActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // Throws ClassCastException for any other target type.
    val substitute = target as DiagnoseSubscribeInfoActivity
    // Callers send the slot id as "hyId"; without it the field keeps its value ("").
    substitute.mHyId = substitute.intent.extras?.getString("hyId") ?: substitute.mHyId
  }
}
