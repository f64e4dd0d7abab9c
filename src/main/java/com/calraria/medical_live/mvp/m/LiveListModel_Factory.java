/*
 * Supplies LiveListModel objects through Dagger's Factory interface. A shared factory returns a
 * freshly constructed model from each get call.
 */
package com.calraria.medical_live.mvp.m;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LiveListModel_Factory implements Factory<LiveListModel> {
  @Override
  public LiveListModel get() {
    return newInstance();
  }

  public static LiveListModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LiveListModel newInstance() {
    return new LiveListModel();
  }

  // The holder idiom builds the single factory lazily on the first create call.
  private static final class InstanceHolder {
    private static final LiveListModel_Factory INSTANCE = new LiveListModel_Factory();
  }
}
