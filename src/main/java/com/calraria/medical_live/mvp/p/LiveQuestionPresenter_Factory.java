/*
 * Builds LiveQuestionPresenter objects for Dagger. The factory wraps a provider of
 * LiveQuestionModel, and each get obtains a model from that provider and constructs the presenter
 * with it.
 */
package com.calraria.medical_live.mvp.p;

import com.calraria.medical_live.mvp.m.LiveQuestionModel;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LiveQuestionPresenter_Factory implements Factory<LiveQuestionPresenter> {
  private final Provider<LiveQuestionModel> liveQuestionModelProvider;

  public LiveQuestionPresenter_Factory(Provider<LiveQuestionModel> liveQuestionModelProvider) {
    this.liveQuestionModelProvider = liveQuestionModelProvider;
  }

  @Override
  public LiveQuestionPresenter get() {
    // The provider is asked for a model each time, so presenters share a model only if the
    // provider returns the same one.
    return newInstance(liveQuestionModelProvider.get());
  }

  public static LiveQuestionPresenter_Factory create(
      Provider<LiveQuestionModel> liveQuestionModelProvider) {
    // create returns a new factory per call, each bound to the given provider.
    return new LiveQuestionPresenter_Factory(liveQuestionModelProvider);
  }

  public static LiveQuestionPresenter newInstance(LiveQuestionModel liveQuestionModel) {
    return new LiveQuestionPresenter(liveQuestionModel);
  }
}
