/*
 * Builds LiveListInnerPresenter objects for Dagger. The factory holds a provider of
 * LiveListInnerModel, and on each get it obtains a model from it and constructs the presenter
 * around that model.
 */
package com.calraria.medical_live.mvp.p;

import com.calraria.medical_live.mvp.m.LiveListInnerModel;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LiveListInnerPresenter_Factory implements Factory<LiveListInnerPresenter> {
  private final Provider<LiveListInnerModel> liveListInnerModelProvider;

  public LiveListInnerPresenter_Factory(Provider<LiveListInnerModel> liveListInnerModelProvider) {
    this.liveListInnerModelProvider = liveListInnerModelProvider;
  }

  @Override
  public LiveListInnerPresenter get() {
    // Each call asks the provider again, so whether two presenters share a model is decided by the
    // provider.
    return newInstance(liveListInnerModelProvider.get());
  }

  public static LiveListInnerPresenter_Factory create(
      Provider<LiveListInnerModel> liveListInnerModelProvider) {
    // A fresh factory is returned per call since each one keeps the provider passed in.
    return new LiveListInnerPresenter_Factory(liveListInnerModelProvider);
  }

  public static LiveListInnerPresenter newInstance(LiveListInnerModel liveListInnerModel) {
    return new LiveListInnerPresenter(liveListInnerModel);
  }
}
