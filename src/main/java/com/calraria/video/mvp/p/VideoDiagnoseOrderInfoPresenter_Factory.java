/*
 * Supplies VideoDiagnoseOrderInfoPresenter objects to Dagger from a stored provider of
 * VideoDiagnoseOrderInfoModel. create returns a new factory wrapping that provider. On each get
 * call the factory pulls a model and hands it to newInstance, which builds the presenter around
 * it.
 */
package com.calraria.video.mvp.p;

import com.calraria.video.mvp.m.VideoDiagnoseOrderInfoModel;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class VideoDiagnoseOrderInfoPresenter_Factory implements Factory<VideoDiagnoseOrderInfoPresenter> {
  private final Provider<VideoDiagnoseOrderInfoModel> videoDiagnoseOrderInfoModelProvider;

  public VideoDiagnoseOrderInfoPresenter_Factory(
      Provider<VideoDiagnoseOrderInfoModel> videoDiagnoseOrderInfoModelProvider) {
    this.videoDiagnoseOrderInfoModelProvider = videoDiagnoseOrderInfoModelProvider;
  }

  @Override
  public VideoDiagnoseOrderInfoPresenter get() {
    // Every call yields a new presenter, while model reuse is decided by whatever scoping the
    // provider has.
    return newInstance(videoDiagnoseOrderInfoModelProvider.get());
  }

  public static VideoDiagnoseOrderInfoPresenter_Factory create(
      Provider<VideoDiagnoseOrderInfoModel> videoDiagnoseOrderInfoModelProvider) {
    return new VideoDiagnoseOrderInfoPresenter_Factory(videoDiagnoseOrderInfoModelProvider);
  }

  public static VideoDiagnoseOrderInfoPresenter newInstance(
      VideoDiagnoseOrderInfoModel videoDiagnoseOrderInfoModel) {
    return new VideoDiagnoseOrderInfoPresenter(videoDiagnoseOrderInfoModel);
  }
}
