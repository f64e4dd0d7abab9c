/*
 * Dagger factory for VideoDiagnoseDoctorPresenter that depends on a VideoDiagnoseDoctorListModel
 * provider. The constructor and create just keep that provider. Each get call obtains a model from
 * it and builds the presenter through newInstance, which callers can also use directly with a
 * model they already hold.
 */
package com.calraria.video.mvp.p;

import com.calraria.video.mvp.m.VideoDiagnoseDoctorListModel;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class VideoDiagnoseDoctorPresenter_Factory implements Factory<VideoDiagnoseDoctorPresenter> {
  private final Provider<VideoDiagnoseDoctorListModel> videoDiagnoseDoctorListModelProvider;

  public VideoDiagnoseDoctorPresenter_Factory(
      Provider<VideoDiagnoseDoctorListModel> videoDiagnoseDoctorListModelProvider) {
    this.videoDiagnoseDoctorListModelProvider = videoDiagnoseDoctorListModelProvider;
  }

  @Override
  public VideoDiagnoseDoctorPresenter get() {
    // The model is requested anew for every presenter, so sharing depends on the provider's scope.
    return newInstance(videoDiagnoseDoctorListModelProvider.get());
  }

  public static VideoDiagnoseDoctorPresenter_Factory create(
      Provider<VideoDiagnoseDoctorListModel> videoDiagnoseDoctorListModelProvider) {
    return new VideoDiagnoseDoctorPresenter_Factory(videoDiagnoseDoctorListModelProvider);
  }

  public static VideoDiagnoseDoctorPresenter newInstance(
      VideoDiagnoseDoctorListModel videoDiagnoseDoctorListModel) {
    return new VideoDiagnoseDoctorPresenter(videoDiagnoseDoctorListModel);
  }
}
