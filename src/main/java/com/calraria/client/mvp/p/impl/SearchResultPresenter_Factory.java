/*
 * Provides SearchResultPresenter to Dagger. Each get call takes a SearchResultModel from the
 * injected provider and hands it to the presenter's constructor. create builds a new factory
 * around a given provider, while newInstance skips the provider and uses a model that is passed
 * in.
 */
package com.calraria.client.mvp.p.impl;

import com.calraria.client.mvp.m.impl.SearchResultModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchResultPresenter_Factory implements Factory<SearchResultPresenter> {
  private final Provider<SearchResultModel> searchResultModelProvider;

  public SearchResultPresenter_Factory(Provider<SearchResultModel> searchResultModelProvider) {
    this.searchResultModelProvider = searchResultModelProvider;
  }

  @Override
  public SearchResultPresenter get() {
    // No model is cached in this factory, so each presenter receives whatever the provider returns
    // at that moment.
    return newInstance(searchResultModelProvider.get());
  }

  public static SearchResultPresenter_Factory create(
      Provider<SearchResultModel> searchResultModelProvider) {
    return new SearchResultPresenter_Factory(searchResultModelProvider);
  }

  public static SearchResultPresenter newInstance(SearchResultModel searchResultModel) {
    return new SearchResultPresenter(searchResultModel);
  }
}
