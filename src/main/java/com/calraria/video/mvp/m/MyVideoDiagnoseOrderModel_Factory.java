/*
 * Supplies MyVideoDiagnoseOrderModel objects for Dagger: get and newInstance both return a fresh
 * model built with its no-argument constructor.
 */
package com.calraria.video.mvp.m;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyVideoDiagnoseOrderModel_Factory implements Factory<MyVideoDiagnoseOrderModel> {
  @Override
  public MyVideoDiagnoseOrderModel get() {
    return newInstance();
  }

  public static MyVideoDiagnoseOrderModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MyVideoDiagnoseOrderModel newInstance() {
    return new MyVideoDiagnoseOrderModel();
  }

  // Java class initialization creates this shared factory once, on the first call to create.
  private static final class InstanceHolder {
    private static final MyVideoDiagnoseOrderModel_Factory INSTANCE = new MyVideoDiagnoseOrderModel_Factory();
  }
}
