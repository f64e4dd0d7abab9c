/*
 * Creates HomePresenter for Dagger by pulling a HomeModel from the stored provider and passing it
 * to the constructor. newInstance lets callers build a presenter from a model they already have.
 */
package com.calraria.client.mvp.p.impl;

import com.calraria.client.mvp.m.impl.HomeModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomePresenter_Factory implements Factory<HomePresenter> {
  private final Provider<HomeModel> homeModelProvider;

  public HomePresenter_Factory(Provider<HomeModel> homeModelProvider) {
    this.homeModelProvider = homeModelProvider;
  }

  @Override
  public HomePresenter get() {
    // Each call asks the provider again rather than caching the model here.
    return newInstance(homeModelProvider.get());
  }

  public static HomePresenter_Factory create(Provider<HomeModel> homeModelProvider) {
    return new HomePresenter_Factory(homeModelProvider);
  }

  public static HomePresenter newInstance(HomeModel homeModel) {
    return new HomePresenter(homeModel);
  }
}
