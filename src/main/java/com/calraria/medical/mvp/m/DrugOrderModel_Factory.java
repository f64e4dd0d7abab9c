/*
 * Provides DrugOrderModel to Dagger through a single lazily created factory, and each get call
 * constructs a new model.
 */
package com.calraria.medical.mvp.m;

import dagger.internal.Factory;

public final class DrugOrderModel_Factory implements Factory<DrugOrderModel> {
  @Override
  public DrugOrderModel get() {
    return newInstance();
  }

  public static DrugOrderModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DrugOrderModel newInstance() {
    return new DrugOrderModel();
  }

  private static final class InstanceHolder {
    private static final DrugOrderModel_Factory INSTANCE = new DrugOrderModel_Factory();
  }
}
