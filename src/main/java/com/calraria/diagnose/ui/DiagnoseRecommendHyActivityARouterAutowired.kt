/*
 * Fills DiagnoseRecommendHyActivity.mPatient from the launching intent. The "patientData" string
 * extra is parsed into a Patient by the SerializationService that ARouter resolves. If no such
 * service is found, an error is logged and mPatient keeps its current value.
 */
package com.calraria.diagnose.ui

import android.util.Log
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.calraria.baselibrary.entity.respond.RespPatientManagerEntity

/**
 * Fills [DiagnoseRecommendHyActivity.mPatient] from the "patientData" intent extra.
 */
class `DiagnoseRecommendHyActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    val service = ARouter.getInstance().navigation(SerializationService::class.java)
    serializationService = service
    // Throws ClassCastException for any other target type.
    val substitute = target as DiagnoseRecommendHyActivity
    if (service != null) {
      // The anonymous TypeWrapper subclass keeps the generic Patient type for the parser.
      substitute.mPatient = service.parseObject<RespPatientManagerEntity.Patient>(substitute.intent.getStringExtra("patientData"), object : TypeWrapper<RespPatientManagerEntity.Patient>() {}.type)
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'mPatient' in class 'DiagnoseRecommendHyActivity' , then you should implement 'SerializationService' to support object auto inject!")
    }
  }
}
