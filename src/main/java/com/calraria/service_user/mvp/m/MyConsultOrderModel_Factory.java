/*
 * Builds MyConsultOrderModel objects for Dagger; get and newInstance each return a new model made
 * with no arguments.
 */
package com.calraria.service_user.mvp.m;

import dagger.internal.Factory;

public final class MyConsultOrderModel_Factory implements Factory<MyConsultOrderModel> {
  @Override
  public MyConsultOrderModel get() {
    return newInstance();
  }

  public static MyConsultOrderModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MyConsultOrderModel newInstance() {
    return new MyConsultOrderModel();
  }

  /**
   * Created lazily on the first create call and then returned by every later call to create.
   */
  private static final class InstanceHolder {
    private static final MyConsultOrderModel_Factory INSTANCE = new MyConsultOrderModel_Factory();
  }
}
