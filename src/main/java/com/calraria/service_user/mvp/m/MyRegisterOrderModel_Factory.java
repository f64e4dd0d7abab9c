/*
 * Supplies MyRegisterOrderModel objects for Dagger, building a new one with no arguments on each
 * get or newInstance call.
 */
package com.calraria.service_user.mvp.m;

import dagger.internal.Factory;

public final class MyRegisterOrderModel_Factory implements Factory<MyRegisterOrderModel> {
  @Override
  public MyRegisterOrderModel get() {
    return newInstance();
  }

  public static MyRegisterOrderModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MyRegisterOrderModel newInstance() {
    return new MyRegisterOrderModel();
  }

  /**
   * Created once, lazily, on the first create call; every later call returns this same factory.
   */
  private static final class InstanceHolder {
    private static final MyRegisterOrderModel_Factory INSTANCE = new MyRegisterOrderModel_Factory();
  }
}
