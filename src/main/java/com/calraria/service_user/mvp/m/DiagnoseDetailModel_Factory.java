/*
 * Supplies DiagnoseDetailModel objects for Dagger, building a fresh one with no arguments on every
 * get or newInstance call.
 */
package com.calraria.service_user.mvp.m;

import dagger.internal.Factory;

public final class DiagnoseDetailModel_Factory implements Factory<DiagnoseDetailModel> {
  @Override
  public DiagnoseDetailModel get() {
    return newInstance();
  }

  public static DiagnoseDetailModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DiagnoseDetailModel newInstance() {
    return new DiagnoseDetailModel();
  }

  /**
   * The JVM creates this instance once, on the first create call, so the factory is shared.
   */
  private static final class InstanceHolder {
    private static final DiagnoseDetailModel_Factory INSTANCE = new DiagnoseDetailModel_Factory();
  }
}
