/*
 * Supplies LiveCenterModel objects through Dagger's Factory interface. One factory object is
 * shared by all callers, and each get call builds a new model with the no-argument constructor.
 */
package com.calraria.medical_live.mvp.m;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LiveCenterModel_Factory implements Factory<LiveCenterModel> {
  @Override
  public LiveCenterModel get() {
    return newInstance();
  }

  public static LiveCenterModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LiveCenterModel newInstance() {
    return new LiveCenterModel();
  }

  // The holder class is loaded only on the first create call, so the shared factory is built
  // lazily and only once.
  private static final class InstanceHolder {
    private static final LiveCenterModel_Factory INSTANCE = new LiveCenterModel_Factory();
  }
}
