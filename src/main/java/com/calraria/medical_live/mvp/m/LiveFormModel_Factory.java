/*
 * Supplies LiveFormModel objects through Dagger's Factory interface. A single shared factory hands
 * out a newly constructed model on every get call.
 */
package com.calraria.medical_live.mvp.m;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LiveFormModel_Factory implements Factory<LiveFormModel> {
  @Override
  public LiveFormModel get() {
    return newInstance();
  }

  public static LiveFormModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LiveFormModel newInstance() {
    return new LiveFormModel();
  }

  // The holder defers building the one factory until create first reads INSTANCE.
  private static final class InstanceHolder {
    private static final LiveFormModel_Factory INSTANCE = new LiveFormModel_Factory();
  }
}
