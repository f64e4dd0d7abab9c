/*
 * Gives Dagger new MyRegisterDoctorModel objects; get and newInstance each call the no-argument
 * constructor.
 */
package com.calraria.service_user.mvp.m;

import dagger.internal.Factory;

public final class MyRegisterDoctorModel_Factory implements Factory<MyRegisterDoctorModel> {
  @Override
  public MyRegisterDoctorModel get() {
    return newInstance();
  }

  public static MyRegisterDoctorModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MyRegisterDoctorModel newInstance() {
    return new MyRegisterDoctorModel();
  }

  /**
   * The JVM initializes this holder on the first create call, so the shared factory exists only
   * after it is first needed.
   */
  private static final class InstanceHolder {
    private static final MyRegisterDoctorModel_Factory INSTANCE = new MyRegisterDoctorModel_Factory();
  }
}
