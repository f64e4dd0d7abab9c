/*
 * Produces VideoDiagnoseDoctorRoomPresenter objects for Dagger. A provider of
 * VideoDiagnoseDoctorRoomModel is stored at construction or through create, and get queries it
 * each time and passes the resulting model to newInstance, which runs the presenter constructor.
 */
package com.calraria.video.mvp.p;

import com.calraria.video.mvp.m.VideoDiagnoseDoctorRoomModel;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class VideoDiagnoseDoctorRoomPresenter_Factory implements Factory<VideoDiagnoseDoctorRoomPresenter> {
  private final Provider<VideoDiagnoseDoctorRoomModel> doctorRoomModelProvider;

  public VideoDiagnoseDoctorRoomPresenter_Factory(
      Provider<VideoDiagnoseDoctorRoomModel> doctorRoomModelProvider) {
    this.doctorRoomModelProvider = doctorRoomModelProvider;
  }

  @Override
  public VideoDiagnoseDoctorRoomPresenter get() {
    // A fresh presenter results on every call, whereas whether the model is reused depends on how
    // the provider is scoped.
    return newInstance(doctorRoomModelProvider.get());
  }

  public static VideoDiagnoseDoctorRoomPresenter_Factory create(
      Provider<VideoDiagnoseDoctorRoomModel> doctorRoomModelProvider) {
    return new VideoDiagnoseDoctorRoomPresenter_Factory(doctorRoomModelProvider);
  }

  public static VideoDiagnoseDoctorRoomPresenter newInstance(
      VideoDiagnoseDoctorRoomModel doctorRoomModel) {
    return new VideoDiagnoseDoctorRoomPresenter(doctorRoomModel);
  }
}
