/*
 * Produces MyDoctorModel objects for Dagger, one new model per get or newInstance call, using the
 * no-argument constructor.
 */
package com.calraria.service_user.mvp.m;

import dagger.internal.Factory;

public final class MyDoctorModel_Factory implements Factory<MyDoctorModel> {
  @Override
  public MyDoctorModel get() {
    return newInstance();
  }

  public static MyDoctorModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MyDoctorModel newInstance() {
    return new MyDoctorModel();
  }

  /**
   * Built once, when create first runs, and shared by all later callers.
   */
  private static final class InstanceHolder {
    private static final MyDoctorModel_Factory INSTANCE = new MyDoctorModel_Factory();
  }
}
