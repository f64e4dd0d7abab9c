/*
 * Provides PatientManagerModel objects: get constructs a new model per call, and create returns
 * the one factory instance made when InstanceHolder is first initialized.
 */
package com.calraria.library_medical.mvp.m;

import dagger.internal.Factory;

public final class PatientManagerModel_Factory implements Factory<PatientManagerModel> {
  @Override
  public PatientManagerModel get() {
    return newInstance();
  }

  public static PatientManagerModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PatientManagerModel newInstance() {
    return new PatientManagerModel();
  }

  private static final class InstanceHolder {
    private static final PatientManagerModel_Factory INSTANCE = new PatientManagerModel_Factory();
  }
}
