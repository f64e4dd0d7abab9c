/*
 * Supplies ImModel objects, building a new one on each get; create returns the single factory
 * instance initialized in InstanceHolder.
 */
package com.calraria.library_medical.mvp.m;

import dagger.internal.Factory;

public final class ImModel_Factory implements Factory<ImModel> {
  @Override
  public ImModel get() {
    return newInstance();
  }

  public static ImModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ImModel newInstance() {
    return new ImModel();
  }

  private static final class InstanceHolder {
    private static final ImModel_Factory INSTANCE = new ImModel_Factory();
  }
}
