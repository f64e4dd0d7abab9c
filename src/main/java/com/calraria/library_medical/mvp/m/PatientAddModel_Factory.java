/*
 * Builds a new PatientAddModel on each get call; create always returns the one factory that
 * InstanceHolder initializes on first access.
 */
package com.calraria.library_medical.mvp.m;

import dagger.internal.Factory;

public final class PatientAddModel_Factory implements Factory<PatientAddModel> {
  @Override
  public PatientAddModel get() {
    return newInstance();
  }

  public static PatientAddModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PatientAddModel newInstance() {
    return new PatientAddModel();
  }

  private static final class InstanceHolder {
    private static final PatientAddModel_Factory INSTANCE = new PatientAddModel_Factory();
  }
}
