/*
 * Supplies LiveListInnerModel objects through Dagger's Factory interface. create always returns
 * the same factory, while get and newInstance build a separate model on every call.
 */
package com.calraria.medical_live.mvp.m;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LiveListInnerModel_Factory implements Factory<LiveListInnerModel> {
  @Override
  public LiveListInnerModel get() {
    return newInstance();
  }

  public static LiveListInnerModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LiveListInnerModel newInstance() {
    return new LiveListInnerModel();
  }

  // Initialized only when create first touches it, which gives one factory per class loader.
  private static final class InstanceHolder {
    private static final LiveListInnerModel_Factory INSTANCE = new LiveListInnerModel_Factory();
  }
}
