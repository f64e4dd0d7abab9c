/*
 * Produces SearchPresenter for Dagger from a SearchModel supplied by the held provider. create
 * wraps the given provider in a new factory, and newInstance accepts a ready model directly.
 */
package com.calraria.client.mvp.p.impl;

import com.calraria.client.mvp.m.impl.SearchModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchPresenter_Factory implements Factory<SearchPresenter> {
  private final Provider<SearchModel> searchModelProvider;

  public SearchPresenter_Factory(Provider<SearchModel> searchModelProvider) {
    this.searchModelProvider = searchModelProvider;
  }

  @Override
  public SearchPresenter get() {
    // The model is fetched per call, and the provider's scoping decides whether it is fresh or
    // shared.
    return newInstance(searchModelProvider.get());
  }

  public static SearchPresenter_Factory create(Provider<SearchModel> searchModelProvider) {
    return new SearchPresenter_Factory(searchModelProvider);
  }

  public static SearchPresenter newInstance(SearchModel searchModel) {
    return new SearchPresenter(searchModel);
  }
}
