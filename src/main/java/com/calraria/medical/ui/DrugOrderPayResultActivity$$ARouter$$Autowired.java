package com.calraria.medical.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Fills DrugOrderPayResultActivity's payResult and orderId from the intent extras when
 * ARouter.inject is called in onCreate.
 */
public class DrugOrderPayResultActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    DrugOrderPayResultActivity substitute = (DrugOrderPayResultActivity)target;
    // A missing extra keeps the field's current value.
    substitute.mIsPaySuccess = substitute.getIntent().getBooleanExtra("payResult", substitute.mIsPaySuccess);
    substitute.mOrderId = substitute.getIntent().getExtras() == null ? substitute.mOrderId : substitute.getIntent().getExtras().getString("orderId", substitute.mOrderId);
  }
}
