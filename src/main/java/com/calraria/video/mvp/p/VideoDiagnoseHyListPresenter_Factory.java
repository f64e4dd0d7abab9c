/*
 * Builds VideoDiagnoseHyListPresenter instances for Dagger. The factory keeps a single provider of
 * VideoDiagnoseHyListModel, supplied through the constructor or create. Each get call fetches a
 * model from that provider and gives it to newInstance, which constructs the presenter.
 */
package com.calraria.video.mvp.p;

import com.calraria.video.mvp.m.VideoDiagnoseHyListModel;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class VideoDiagnoseHyListPresenter_Factory implements Factory<VideoDiagnoseHyListPresenter> {
  private final Provider<VideoDiagnoseHyListModel> registrationHyListModelProvider;

  public VideoDiagnoseHyListPresenter_Factory(
      Provider<VideoDiagnoseHyListModel> registrationHyListModelProvider) {
    this.registrationHyListModelProvider = registrationHyListModelProvider;
  }

  @Override
  public VideoDiagnoseHyListPresenter get() {
    // A new presenter is made per call, and whether the model is shared rests on the provider's
    // scoping.
    return newInstance(registrationHyListModelProvider.get());
  }

  public static VideoDiagnoseHyListPresenter_Factory create(
      Provider<VideoDiagnoseHyListModel> registrationHyListModelProvider) {
    return new VideoDiagnoseHyListPresenter_Factory(registrationHyListModelProvider);
  }

  public static VideoDiagnoseHyListPresenter newInstance(
      VideoDiagnoseHyListModel registrationHyListModel) {
    return new VideoDiagnoseHyListPresenter(registrationHyListModel);
  }
}
