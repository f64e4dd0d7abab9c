/*
 * Supplies DialogCacheClean objects for Dagger: get and newInstance build a new dialog each time,
 * while create always returns one shared factory.
 */
package com.calraria.service_user.dialog;

import dagger.internal.Factory;

public final class DialogCacheClean_Factory implements Factory<DialogCacheClean> {
  @Override
  public DialogCacheClean get() {
    return newInstance();
  }

  public static DialogCacheClean_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DialogCacheClean newInstance() {
    return new DialogCacheClean();
  }

  /**
   * The JVM initializes this holder once, when create first runs, so the factory is made lazily
   * without explicit locking.
   */
  private static final class InstanceHolder {
    private static final DialogCacheClean_Factory INSTANCE = new DialogCacheClean_Factory();
  }
}
