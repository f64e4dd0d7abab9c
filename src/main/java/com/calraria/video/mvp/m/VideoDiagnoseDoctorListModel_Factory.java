/*
 * Gives Dagger VideoDiagnoseDoctorListModel instances, with get delegating to newInstance so every
 * request yields a new model object.
 */
package com.calraria.video.mvp.m;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VideoDiagnoseDoctorListModel_Factory implements Factory<VideoDiagnoseDoctorListModel> {
  @Override
  public VideoDiagnoseDoctorListModel get() {
    return newInstance();
  }

  public static VideoDiagnoseDoctorListModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VideoDiagnoseDoctorListModel newInstance() {
    return new VideoDiagnoseDoctorListModel();
  }

  // The factory has no state, so create hands out this one instance, built lazily on first use.
  private static final class InstanceHolder {
    private static final VideoDiagnoseDoctorListModel_Factory INSTANCE = new VideoDiagnoseDoctorListModel_Factory();
  }
}
