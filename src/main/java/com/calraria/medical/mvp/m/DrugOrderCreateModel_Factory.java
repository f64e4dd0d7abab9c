/*
 * Supplies DrugOrderCreateModel objects to Dagger through one shared factory instance. Each get
 * call builds a fresh model with the no-argument constructor.
 */
package com.calraria.medical.mvp.m;

import dagger.internal.Factory;

public final class DrugOrderCreateModel_Factory implements Factory<DrugOrderCreateModel> {
  @Override
  public DrugOrderCreateModel get() {
    return newInstance();
  }

  public static DrugOrderCreateModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DrugOrderCreateModel newInstance() {
    return new DrugOrderCreateModel();
  }

  private static final class InstanceHolder {
    private static final DrugOrderCreateModel_Factory INSTANCE = new DrugOrderCreateModel_Factory();
  }
}
