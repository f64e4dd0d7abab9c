/*
 * Fills a LiveDialogueFragment's presenter and model fields for Dagger. Two providers are stored
 * at construction. injectMembers fetches one value from each and writes it into the fragment
 * through static setters, which assign the fields directly, so those fields must be visible within
 * this package.
 */
package com.calraria.medical_live.ui.live_center;

import com.calraria.medical_live.mvp.m.LiveQuestionModel;
import com.calraria.medical_live.mvp.p.LiveQuestionPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LiveDialogueFragment_MembersInjector implements MembersInjector<LiveDialogueFragment> {
  private final Provider<LiveQuestionPresenter> mLiveQuestionPresenterProvider;

  private final Provider<LiveQuestionModel> mLiveQuestionModelProvider;

  public LiveDialogueFragment_MembersInjector(
      Provider<LiveQuestionPresenter> mLiveQuestionPresenterProvider,
      Provider<LiveQuestionModel> mLiveQuestionModelProvider) {
    this.mLiveQuestionPresenterProvider = mLiveQuestionPresenterProvider;
    this.mLiveQuestionModelProvider = mLiveQuestionModelProvider;
  }

  public static MembersInjector<LiveDialogueFragment> create(
      Provider<LiveQuestionPresenter> mLiveQuestionPresenterProvider,
      Provider<LiveQuestionModel> mLiveQuestionModelProvider) {
    return new LiveDialogueFragment_MembersInjector(mLiveQuestionPresenterProvider, mLiveQuestionModelProvider);
  }

  // The presenter is set before the model. Both values come from independent providers, so the
  // model given to the fragment need not be the one inside the presenter.
  @Override
  public void injectMembers(LiveDialogueFragment instance) {
    injectMLiveQuestionPresenter(instance, mLiveQuestionPresenterProvider.get());
    injectMLiveQuestionModel(instance, mLiveQuestionModelProvider.get());
  }

  // Performs a direct assignment with no null check, replacing any earlier value.
  public static void injectMLiveQuestionPresenter(LiveDialogueFragment instance,
      LiveQuestionPresenter mLiveQuestionPresenter) {
    instance.mLiveQuestionPresenter = mLiveQuestionPresenter;
  }

  // Performs a plain field write, usable on its own to set only the model.
  public static void injectMLiveQuestionModel(LiveDialogueFragment instance,
      LiveQuestionModel mLiveQuestionModel) {
    instance.mLiveQuestionModel = mLiveQuestionModel;
  }
}
