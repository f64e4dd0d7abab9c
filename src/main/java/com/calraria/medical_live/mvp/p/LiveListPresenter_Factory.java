/*
 * Builds LiveListPresenter objects for Dagger. A provider of LiveListModel is stored at
 * construction, and every get fetches a model from it and passes that model to the presenter
 * constructor.
 */
package com.calraria.medical_live.mvp.p;

import com.calraria.medical_live.mvp.m.LiveListModel;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LiveListPresenter_Factory implements Factory<LiveListPresenter> {
  private final Provider<LiveListModel> mLiveListModelProvider;

  public LiveListPresenter_Factory(Provider<LiveListModel> mLiveListModelProvider) {
    this.mLiveListModelProvider = mLiveListModelProvider;
  }

  @Override
  public LiveListPresenter get() {
    // The provider is consulted on each call rather than once, so model reuse depends on its
    // scoping.
    return newInstance(mLiveListModelProvider.get());
  }

  public static LiveListPresenter_Factory create(Provider<LiveListModel> mLiveListModelProvider) {
    return new LiveListPresenter_Factory(mLiveListModelProvider);
  }

  // Builds a presenter straight from an existing model, bypassing the provider.
  public static LiveListPresenter newInstance(LiveListModel mLiveListModel) {
    return new LiveListPresenter(mLiveListModel);
  }
}
