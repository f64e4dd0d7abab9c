/*
 * Produces FeedBackModel objects for Dagger: each get or newInstance call runs the no-argument
 * constructor.
 */
package com.calraria.service_user.mvp.m;

import dagger.internal.Factory;

public final class FeedBackModel_Factory implements Factory<FeedBackModel> {
  @Override
  public FeedBackModel get() {
    return newInstance();
  }

  public static FeedBackModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FeedBackModel newInstance() {
    return new FeedBackModel();
  }

  /**
   * Made once, when create first loads this holder, and shared by every caller afterwards.
   */
  private static final class InstanceHolder {
    private static final FeedBackModel_Factory INSTANCE = new FeedBackModel_Factory();
  }
}
