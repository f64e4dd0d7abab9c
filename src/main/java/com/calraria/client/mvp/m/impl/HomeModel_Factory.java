/*
 * Lets Dagger obtain HomeModel. create always returns the same factory object, but get builds a
 * new, argument-free model on every call.
 */
package com.calraria.client.mvp.m.impl;

import dagger.internal.Factory;

public final class HomeModel_Factory implements Factory<HomeModel> {
  @Override
  public HomeModel get() {
    return newInstance();
  }

  public static HomeModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HomeModel newInstance() {
    return new HomeModel();
  }

  private static final class InstanceHolder {
    private static final HomeModel_Factory INSTANCE = new HomeModel_Factory();
  }
}
