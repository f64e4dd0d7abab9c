/*
 * Fills PatientAddActivity's fields from its launch intent when ARouter injection runs. state is
 * read as the int extra "state", falling back to the field's current value. modifyData is a string
 * extra parsed into a Patient by the registered SerializationService. With no such service, the
 * field keeps its old value and only an error is logged.
 */
package com.calraria.library_medical.ui.patient;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.calraria.baselibrary.entity.respond.RespPatientManagerEntity;

public class PatientAddActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PatientAddActivity substitute = (PatientAddActivity)target;
    substitute.state = substitute.getIntent().getIntExtra("state", substitute.state);
    if (null != serializationService) {
      substitute.modifyData = serializationService.parseObject(substitute.getIntent().getStringExtra("modifyData"), new TypeWrapper<RespPatientManagerEntity.Patient>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'modifyData' in class 'PatientAddActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
