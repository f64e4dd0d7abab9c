package com.calraria.service_user.ui.address;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.calraria.baselibrary.entity.respond.RespAddressListEntity;

/**
 * Fills AddressAddModifyActivity's mCurrAddressData from the "AddressData" extra when ARouter.inject
 * is called in onCreate.
 */
public class AddressAddModifyActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AddressAddModifyActivity substitute = (AddressAddModifyActivity)target;
    if (null != serializationService) {
      // The address arrives as a JSON string; without the extra it stays null (add mode).
      substitute.mCurrAddressData = serializationService.parseObject(substitute.getIntent().getStringExtra("AddressData"), new TypeWrapper<RespAddressListEntity.Address>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'mCurrAddressData' in class 'AddressAddModifyActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
