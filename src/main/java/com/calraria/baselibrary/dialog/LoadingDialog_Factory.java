/*
 * Supplies LoadingDialog instances through Dagger's Factory interface. create returns one shared
 * factory held lazily in InstanceHolder, while get and newInstance build a new dialog on every
 * call.
 */
package com.calraria.baselibrary.dialog;

import dagger.internal.Factory;

public final class LoadingDialog_Factory implements Factory<LoadingDialog> {
  @Override
  public LoadingDialog get() {
    return newInstance();
  }

  public static LoadingDialog_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LoadingDialog newInstance() {
    return new LoadingDialog();
  }

  private static final class InstanceHolder {
    private static final LoadingDialog_Factory INSTANCE = new LoadingDialog_Factory();
  }
}
