/*
 * Builds LiveCenterPresenter objects for Dagger. The factory keeps a provider of LiveCenterModel,
 * and on each get it asks that provider for a model and passes the model to the presenter
 * constructor.
 */
package com.calraria.medical_live.mvp.p;

import com.calraria.medical_live.mvp.m.LiveCenterModel;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LiveCenterPresenter_Factory implements Factory<LiveCenterPresenter> {
  private final Provider<LiveCenterModel> mLiveCenterModelProvider;

  public LiveCenterPresenter_Factory(Provider<LiveCenterModel> mLiveCenterModelProvider) {
    this.mLiveCenterModelProvider = mLiveCenterModelProvider;
  }

  @Override
  public LiveCenterPresenter get() {
    // A model is requested from the provider on every call, so whether presenters share one model
    // depends on how that provider is scoped.
    return newInstance(mLiveCenterModelProvider.get());
  }

  public static LiveCenterPresenter_Factory create(
      Provider<LiveCenterModel> mLiveCenterModelProvider) {
    return new LiveCenterPresenter_Factory(mLiveCenterModelProvider);
  }

  // Lets a caller that already holds a model build the presenter without going through a provider.
  public static LiveCenterPresenter newInstance(LiveCenterModel mLiveCenterModel) {
    return new LiveCenterPresenter(mLiveCenterModel);
  }
}
