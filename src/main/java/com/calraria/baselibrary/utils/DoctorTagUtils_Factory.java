/*
 * Dagger factory for DoctorTagUtils. create() hands out one shared factory, while get() and
 * newInstance() build a new object on every call.
 */
package com.calraria.baselibrary.utils;

import dagger.internal.Factory;

public final class DoctorTagUtils_Factory implements Factory<DoctorTagUtils> {
  @Override
  public DoctorTagUtils get() {
    return newInstance();
  }

  public static DoctorTagUtils_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DoctorTagUtils newInstance() {
    return new DoctorTagUtils();
  }

  /**
   * The holder class is loaded on the first create(), which makes the shared factory lazily.
   */
  private static final class InstanceHolder {
    private static final DoctorTagUtils_Factory INSTANCE = new DoctorTagUtils_Factory();
  }
}
