/*
 * Supplies DrugOrderListModel objects to Dagger through one shared factory. Every get call returns
 * a new model rather than a cached one.
 */
package com.calraria.medical.mvp.m;

import dagger.internal.Factory;

public final class DrugOrderListModel_Factory implements Factory<DrugOrderListModel> {
  @Override
  public DrugOrderListModel get() {
    return newInstance();
  }

  public static DrugOrderListModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DrugOrderListModel newInstance() {
    return new DrugOrderListModel();
  }

  private static final class InstanceHolder {
    private static final DrugOrderListModel_Factory INSTANCE = new DrugOrderListModel_Factory();
  }
}
