/*
 * Creates VideoDiagnoseCenterPresenter objects for Dagger from a stored provider of
 * VideoDiagnoseCenterModel. create simply wraps the constructor, and get asks the provider for a
 * model on every call before handing it to newInstance.
 */
package com.calraria.video.mvp.p;

import com.calraria.video.mvp.m.VideoDiagnoseCenterModel;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class VideoDiagnoseCenterPresenter_Factory implements Factory<VideoDiagnoseCenterPresenter> {
  private final Provider<VideoDiagnoseCenterModel> registrationCenterModelProvider;

  public VideoDiagnoseCenterPresenter_Factory(
      Provider<VideoDiagnoseCenterModel> registrationCenterModelProvider) {
    this.registrationCenterModelProvider = registrationCenterModelProvider;
  }

  @Override
  public VideoDiagnoseCenterPresenter get() {
    // Provider lookup happens per call, so two presenters share a model only if the provider
    // returns the same one.
    return newInstance(registrationCenterModelProvider.get());
  }

  public static VideoDiagnoseCenterPresenter_Factory create(
      Provider<VideoDiagnoseCenterModel> registrationCenterModelProvider) {
    return new VideoDiagnoseCenterPresenter_Factory(registrationCenterModelProvider);
  }

  public static VideoDiagnoseCenterPresenter newInstance(
      VideoDiagnoseCenterModel registrationCenterModel) {
    return new VideoDiagnoseCenterPresenter(registrationCenterModel);
  }
}
