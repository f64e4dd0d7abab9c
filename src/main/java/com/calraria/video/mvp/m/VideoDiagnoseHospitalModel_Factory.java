/*
 * Dagger factory for VideoDiagnoseHospitalModel, in which get and newInstance each construct a
 * separate model with no arguments.
 */
package com.calraria.video.mvp.m;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VideoDiagnoseHospitalModel_Factory implements Factory<VideoDiagnoseHospitalModel> {
  @Override
  public VideoDiagnoseHospitalModel get() {
    return newInstance();
  }

  public static VideoDiagnoseHospitalModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VideoDiagnoseHospitalModel newInstance() {
    return new VideoDiagnoseHospitalModel();
  }

  // Loaded only when create first reads INSTANCE, so the factory is built once and shared.
  private static final class InstanceHolder {
    private static final VideoDiagnoseHospitalModel_Factory INSTANCE = new VideoDiagnoseHospitalModel_Factory();
  }
}
