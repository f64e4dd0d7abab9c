/*
 * Builds PromotionModel objects for Dagger; get and newInstance both return a new model made with
 * no arguments.
 */
package com.calraria.service_user.mvp.m;

import dagger.internal.Factory;

public final class PromotionModel_Factory implements Factory<PromotionModel> {
  @Override
  public PromotionModel get() {
    return newInstance();
  }

  public static PromotionModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PromotionModel newInstance() {
    return new PromotionModel();
  }

  /**
   * Initialized by the JVM on the first create call and then shared by every caller.
   */
  private static final class InstanceHolder {
    private static final PromotionModel_Factory INSTANCE = new PromotionModel_Factory();
  }
}
