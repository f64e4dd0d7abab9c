/*
 * Gives Dagger a way to build SearchResultModel without arguments. The factory is a single
 * instance held by InstanceHolder, and get returns a new model on each call.
 */
package com.calraria.client.mvp.m.impl;

import dagger.internal.Factory;

public final class SearchResultModel_Factory implements Factory<SearchResultModel> {
  @Override
  public SearchResultModel get() {
    return newInstance();
  }

  public static SearchResultModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SearchResultModel newInstance() {
    return new SearchResultModel();
  }

  private static final class InstanceHolder {
    private static final SearchResultModel_Factory INSTANCE = new SearchResultModel_Factory();
  }
}
