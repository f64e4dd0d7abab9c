/*
 * Provides DrugSuggestModel to Dagger. create always hands back the same factory, but get builds a
 * separate model on every call.
 */
package com.calraria.medical.mvp.m;

import dagger.internal.Factory;

public final class DrugSuggestModel_Factory implements Factory<DrugSuggestModel> {
  @Override
  public DrugSuggestModel get() {
    return newInstance();
  }

  public static DrugSuggestModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DrugSuggestModel newInstance() {
    return new DrugSuggestModel();
  }

  private static final class InstanceHolder {
    private static final DrugSuggestModel_Factory INSTANCE = new DrugSuggestModel_Factory();
  }
}
