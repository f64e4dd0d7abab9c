/*
 * Gives Dagger new DiagnoseOrderModel objects; since the model needs no arguments, create returns
 * one shared factory.
 */
package com.calraria.service_user.mvp.m;

import dagger.internal.Factory;

public final class DiagnoseOrderModel_Factory implements Factory<DiagnoseOrderModel> {
  @Override
  public DiagnoseOrderModel get() {
    return newInstance();
  }

  public static DiagnoseOrderModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DiagnoseOrderModel newInstance() {
    return new DiagnoseOrderModel();
  }

  /**
   * Initialized the first time create runs; later calls to create return this same factory.
   */
  private static final class InstanceHolder {
    private static final DiagnoseOrderModel_Factory INSTANCE = new DiagnoseOrderModel_Factory();
  }
}
