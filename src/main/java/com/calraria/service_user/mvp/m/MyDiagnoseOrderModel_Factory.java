/*
 * Creates MyDiagnoseOrderModel objects for Dagger; since no arguments are needed, create returns
 * one shared factory and get builds a new model each time.
 */
package com.calraria.service_user.mvp.m;

import dagger.internal.Factory;

public final class MyDiagnoseOrderModel_Factory implements Factory<MyDiagnoseOrderModel> {
  @Override
  public MyDiagnoseOrderModel get() {
    return newInstance();
  }

  public static MyDiagnoseOrderModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MyDiagnoseOrderModel newInstance() {
    return new MyDiagnoseOrderModel();
  }

  /**
   * Initialized on the first use of create, after which the same instance is always returned.
   */
  private static final class InstanceHolder {
    private static final MyDiagnoseOrderModel_Factory INSTANCE = new MyDiagnoseOrderModel_Factory();
  }
}
