/*
 * Dagger factory for DataBaseEngine: get and newInstance build a new engine on every call, and
 * create hands out one shared factory.
 */
package com.calraria.baselibrary.database;

import dagger.internal.Factory;

public final class DataBaseEngine_Factory implements Factory<DataBaseEngine> {
  @Override
  public DataBaseEngine get() {
    return newInstance();
  }

  public static DataBaseEngine_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DataBaseEngine newInstance() {
    return new DataBaseEngine();
  }

  /**
   * Lazy holder, so INSTANCE is built only when create first runs.
   */
  private static final class InstanceHolder {
    private static final DataBaseEngine_Factory INSTANCE = new DataBaseEngine_Factory();
  }
}
