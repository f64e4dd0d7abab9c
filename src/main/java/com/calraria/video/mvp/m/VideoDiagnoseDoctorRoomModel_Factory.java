/*
 * Gives Dagger VideoDiagnoseDoctorRoomModel instances: get delegates to newInstance, which
 * constructs a new model on every call.
 */
package com.calraria.video.mvp.m;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VideoDiagnoseDoctorRoomModel_Factory implements Factory<VideoDiagnoseDoctorRoomModel> {
  @Override
  public VideoDiagnoseDoctorRoomModel get() {
    return newInstance();
  }

  public static VideoDiagnoseDoctorRoomModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VideoDiagnoseDoctorRoomModel newInstance() {
    return new VideoDiagnoseDoctorRoomModel();
  }

  // The factory keeps no fields, so create always returns this one lazily initialized instance.
  private static final class InstanceHolder {
    private static final VideoDiagnoseDoctorRoomModel_Factory INSTANCE = new VideoDiagnoseDoctorRoomModel_Factory();
  }
}
