/*
 * Creates CouponModel objects for Dagger; get and newInstance both call the no-argument
 * constructor each time.
 */
package com.calraria.service_user.mvp.m;

import dagger.internal.Factory;

public final class CouponModel_Factory implements Factory<CouponModel> {
  @Override
  public CouponModel get() {
    return newInstance();
  }

  public static CouponModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CouponModel newInstance() {
    return new CouponModel();
  }

  /**
   * Built once, on the first create call, and then reused by every later call.
   */
  private static final class InstanceHolder {
    private static final CouponModel_Factory INSTANCE = new CouponModel_Factory();
  }
}
