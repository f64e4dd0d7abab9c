/*
 * Creates VideoDiagnoseHospitalPresenter instances for Dagger, backed by a provider of
 * VideoDiagnoseHospitalModel. create only forwards to the constructor, which saves the provider.
 * get pulls a model from it every time and forwards that model to newInstance, the same path used
 * when a model is already at hand.
 */
package com.calraria.video.mvp.p;

import com.calraria.video.mvp.m.VideoDiagnoseHospitalModel;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class VideoDiagnoseHospitalPresenter_Factory implements Factory<VideoDiagnoseHospitalPresenter> {
  private final Provider<VideoDiagnoseHospitalModel> registrationHospitalModelProvider;

  public VideoDiagnoseHospitalPresenter_Factory(
      Provider<VideoDiagnoseHospitalModel> registrationHospitalModelProvider) {
    this.registrationHospitalModelProvider = registrationHospitalModelProvider;
  }

  @Override
  public VideoDiagnoseHospitalPresenter get() {
    // Since the provider is consulted per call, presenters share a model only when it returns one
    // shared instance.
    return newInstance(registrationHospitalModelProvider.get());
  }

  public static VideoDiagnoseHospitalPresenter_Factory create(
      Provider<VideoDiagnoseHospitalModel> registrationHospitalModelProvider) {
    return new VideoDiagnoseHospitalPresenter_Factory(registrationHospitalModelProvider);
  }

  public static VideoDiagnoseHospitalPresenter newInstance(
      VideoDiagnoseHospitalModel registrationHospitalModel) {
    return new VideoDiagnoseHospitalPresenter(registrationHospitalModel);
  }
}
