/*
 * Dagger factory for VideoDiagnoseOrderDetailPresenter, built around a provider of
 * VideoDiagnoseOrderDetailModel. The constructor and create only store that provider. Each get
 * call asks it for a model and passes the result to newInstance, which calls the presenter
 * constructor and can also be used on its own.
 */
package com.calraria.video.mvp.p;

import com.calraria.video.mvp.m.VideoDiagnoseOrderDetailModel;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class VideoDiagnoseOrderDetailPresenter_Factory implements Factory<VideoDiagnoseOrderDetailPresenter> {
  private final Provider<VideoDiagnoseOrderDetailModel> registrationOrderDetailModelProvider;

  public VideoDiagnoseOrderDetailPresenter_Factory(
      Provider<VideoDiagnoseOrderDetailModel> registrationOrderDetailModelProvider) {
    this.registrationOrderDetailModelProvider = registrationOrderDetailModelProvider;
  }

  @Override
  public VideoDiagnoseOrderDetailPresenter get() {
    // The provider is queried on every call, so whether presenters end up with the same model
    // depends on its scope.
    return newInstance(registrationOrderDetailModelProvider.get());
  }

  public static VideoDiagnoseOrderDetailPresenter_Factory create(
      Provider<VideoDiagnoseOrderDetailModel> registrationOrderDetailModelProvider) {
    return new VideoDiagnoseOrderDetailPresenter_Factory(registrationOrderDetailModelProvider);
  }

  public static VideoDiagnoseOrderDetailPresenter newInstance(
      VideoDiagnoseOrderDetailModel registrationOrderDetailModel) {
    return new VideoDiagnoseOrderDetailPresenter(registrationOrderDetailModel);
  }
}
