/*
 * Sets the search result model and presenter fields of a DoctorSearchResultActivity. The
 * constructor or the create factory stores two Providers, and injectMembers takes one value from
 * each and assigns it through a public static setter.
 */
package com.calraria.service_consult.ui.search;

import com.calraria.service_consult.mvp.m.SearchResultModel;
import com.calraria.service_consult.mvp.p.SearchResultPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DoctorSearchResultActivity_MembersInjector
    implements MembersInjector<DoctorSearchResultActivity> {
  private final Provider<SearchResultModel> mSearchResultModelProvider;

  private final Provider<SearchResultPresenter> mSearchResultPresenterProvider;

  public DoctorSearchResultActivity_MembersInjector(
      Provider<SearchResultModel> mSearchResultModelProvider,
      Provider<SearchResultPresenter> mSearchResultPresenterProvider) {
    this.mSearchResultModelProvider = mSearchResultModelProvider;
    this.mSearchResultPresenterProvider = mSearchResultPresenterProvider;
  }

  public static MembersInjector<DoctorSearchResultActivity> create(
      Provider<SearchResultModel> mSearchResultModelProvider,
      Provider<SearchResultPresenter> mSearchResultPresenterProvider) {
    return new DoctorSearchResultActivity_MembersInjector(mSearchResultModelProvider, mSearchResultPresenterProvider);
  }

  /**
   * The model is fetched and set before the presenter. Each call to this method does a fresh get
   * on both Providers.
   */
  @Override
  public void injectMembers(DoctorSearchResultActivity instance) {
    injectMSearchResultModel(instance, mSearchResultModelProvider.get());
    injectMSearchResultPresenter(instance, mSearchResultPresenterProvider.get());
  }

  public static void injectMSearchResultModel(
      DoctorSearchResultActivity instance, SearchResultModel mSearchResultModel) {
    instance.mSearchResultModel = mSearchResultModel;
  }

  public static void injectMSearchResultPresenter(
      DoctorSearchResultActivity instance, SearchResultPresenter mSearchResultPresenter) {
    instance.mSearchResultPresenter = mSearchResultPresenter;
  }
}
