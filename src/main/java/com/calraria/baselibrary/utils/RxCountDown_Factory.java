/*
 * Dagger factory for RxCountDown. The factory itself is one lazily held instance, yet get()
 * returns a new RxCountDown each time.
 */
package com.calraria.baselibrary.utils;

import dagger.internal.Factory;

public final class RxCountDown_Factory implements Factory<RxCountDown> {
  @Override
  public RxCountDown get() {
    return newInstance();
  }

  public static RxCountDown_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RxCountDown newInstance() {
    return new RxCountDown();
  }

  private static final class InstanceHolder {
    private static final RxCountDown_Factory INSTANCE = new RxCountDown_Factory();
  }
}
