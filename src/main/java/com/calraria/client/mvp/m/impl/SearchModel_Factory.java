/*
 * Dagger factory for SearchModel. The holder class creates one shared factory on first use, and
 * each get constructs a new model.
 */
package com.calraria.client.mvp.m.impl;

import dagger.internal.Factory;

public final class SearchModel_Factory implements Factory<SearchModel> {
  @Override
  public SearchModel get() {
    return newInstance();
  }

  public static SearchModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SearchModel newInstance() {
    return new SearchModel();
  }

  private static final class InstanceHolder {
    private static final SearchModel_Factory INSTANCE = new SearchModel_Factory();
  }
}
