/*
 * Fills the presenter and model fields of a LiveListActivity from two providers that are stored at
 * construction. Each injectMembers call pulls one value from each provider and hands it to a
 * static setter. The setter writes the field directly, so those fields must be visible to this
 * package rather than private.
 */
package com.calraria.medical_live.ui.live_list;

import com.calraria.medical_live.mvp.m.LiveListModel;
import com.calraria.medical_live.mvp.p.LiveListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LiveListActivity_MembersInjector implements MembersInjector<LiveListActivity> {
  private final Provider<LiveListPresenter> mLiveListPresenterProvider;

  private final Provider<LiveListModel> mLiveListModelProvider;

  public LiveListActivity_MembersInjector(Provider<LiveListPresenter> mLiveListPresenterProvider,
      Provider<LiveListModel> mLiveListModelProvider) {
    this.mLiveListPresenterProvider = mLiveListPresenterProvider;
    this.mLiveListModelProvider = mLiveListModelProvider;
  }

  public static MembersInjector<LiveListActivity> create(
      Provider<LiveListPresenter> mLiveListPresenterProvider,
      Provider<LiveListModel> mLiveListModelProvider) {
    return new LiveListActivity_MembersInjector(mLiveListPresenterProvider, mLiveListModelProvider);
  }

  @Override
  public void injectMembers(LiveListActivity instance) {
    // The presenter is fetched and assigned before the model, so if either provider throws, the
    // model field is left untouched.
    injectMLiveListPresenter(instance, mLiveListPresenterProvider.get());
    injectMLiveListModel(instance, mLiveListModelProvider.get());
  }

  public static void injectMLiveListPresenter(LiveListActivity instance,
      LiveListPresenter mLiveListPresenter) {
    instance.mLiveListPresenter = mLiveListPresenter;
  }

  public static void injectMLiveListModel(LiveListActivity instance,
      LiveListModel mLiveListModel) {
    instance.mLiveListModel = mLiveListModel;
  }
}
