/*
 * Creates VideoDiagnoseOrderPresenter instances for Dagger. A VideoDiagnoseOrderModel provider is
 * saved by the constructor or create, and each get call draws a model from it and passes it to
 * newInstance, which invokes the presenter constructor.
 */
package com.calraria.video.mvp.p;

import com.calraria.video.mvp.m.VideoDiagnoseOrderModel;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class VideoDiagnoseOrderPresenter_Factory implements Factory<VideoDiagnoseOrderPresenter> {
  private final Provider<VideoDiagnoseOrderModel> registerOrderModelProvider;

  public VideoDiagnoseOrderPresenter_Factory(
      Provider<VideoDiagnoseOrderModel> registerOrderModelProvider) {
    this.registerOrderModelProvider = registerOrderModelProvider;
  }

  @Override
  public VideoDiagnoseOrderPresenter get() {
    // The model comes from the provider each time, so presenters share it only if the provider is
    // scoped that way.
    return newInstance(registerOrderModelProvider.get());
  }

  public static VideoDiagnoseOrderPresenter_Factory create(
      Provider<VideoDiagnoseOrderModel> registerOrderModelProvider) {
    return new VideoDiagnoseOrderPresenter_Factory(registerOrderModelProvider);
  }

  public static VideoDiagnoseOrderPresenter newInstance(
      VideoDiagnoseOrderModel registerOrderModel) {
    return new VideoDiagnoseOrderPresenter(registerOrderModel);
  }
}
