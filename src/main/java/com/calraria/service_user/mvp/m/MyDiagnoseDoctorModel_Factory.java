/*
 * Supplies Dagger with MyDiagnoseDoctorModel objects, building a new one with no arguments on
 * every get or newInstance call.
 */
package com.calraria.service_user.mvp.m;

import dagger.internal.Factory;

public final class MyDiagnoseDoctorModel_Factory implements Factory<MyDiagnoseDoctorModel> {
  @Override
  public MyDiagnoseDoctorModel get() {
    return newInstance();
  }

  public static MyDiagnoseDoctorModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MyDiagnoseDoctorModel newInstance() {
    return new MyDiagnoseDoctorModel();
  }

  /**
   * The JVM loads this holder once, on the first create call, so all callers share this factory.
   */
  private static final class InstanceHolder {
    private static final MyDiagnoseDoctorModel_Factory INSTANCE = new MyDiagnoseDoctorModel_Factory();
  }
}
