/*
 * Fills two object fields of DiagnoseImageTextSubscribeActivity from string extras when ARouter
 * injects it. Each inject first looks up the SerializationService. It then parses
 * "diagnoseSubscribeData" into mHyData and "patientData" into mPatient, each in its own branch.
 */
package com.calraria.diagnose.ui

import android.util.Log
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.calraria.baselibrary.entity.respond.RespPatientManagerEntity
import com.calraria.baselibrary.entity.respond.RespRecommendHyEntity

// ARouter resolves this injector by its class name
class `DiagnoseImageTextSubscribeActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as DiagnoseImageTextSubscribeActivity
    // Each field needs the service. Without a registered SerializationService, the field is left
    // unchanged and only an error is logged.
    if (null != serializationService) {
      // The anonymous TypeWrapper subclass passes the generic DoctorList type to parseObject. The
      // cast is to a nullable type, so a null result sets mHyData to null.
      substitute.mHyData = serializationService?.parseObject(substitute.intent.getStringExtra("diagnoseSubscribeData"), object : TypeWrapper<RespRecommendHyEntity.DoctorList>() {}.type) as RespRecommendHyEntity.DoctorList?
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'mHyData' in class 'DiagnoseImageTextSubscribeActivity' , then you should implement 'SerializationService' to support object auto inject!")
    }
    if (null != serializationService) {
      // Same pattern: "patientData" is parsed as a Patient, and a null result clears mPatient.
      substitute.mPatient = serializationService?.parseObject(substitute.intent.getStringExtra("patientData"), object : TypeWrapper<RespPatientManagerEntity.Patient>() {}.type) as RespPatientManagerEntity.Patient?
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'mPatient' in class 'DiagnoseImageTextSubscribeActivity' , then you should implement 'SerializationService' to support object auto inject!")
    }
  }
}
