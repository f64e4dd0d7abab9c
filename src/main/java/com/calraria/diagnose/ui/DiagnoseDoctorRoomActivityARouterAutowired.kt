package com.calraria.diagnose.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter resolves this injector by its class name
class `DiagnoseDoctorRoomActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // Throws ClassCastException for any other target type.
    val substitute = target as DiagnoseDoctorRoomActivity
    // Callers send the doctor's id as "doctorId"; without it the field keeps its value.
    substitute.mDoctorId = substitute.intent.extras?.getString("doctorId") ?: substitute.mDoctorId
  }
}
