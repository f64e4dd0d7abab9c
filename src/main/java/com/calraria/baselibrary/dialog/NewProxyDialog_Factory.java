/*
 * Supplies NewProxyDialog instances through Dagger's Factory interface. create hands out a single
 * shared factory from the lazily loaded InstanceHolder, but get and newInstance still construct a
 * new dialog every time.
 */
package com.calraria.baselibrary.dialog;

import dagger.internal.Factory;

public final class NewProxyDialog_Factory implements Factory<NewProxyDialog> {
  @Override
  public NewProxyDialog get() {
    return newInstance();
  }

  public static NewProxyDialog_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NewProxyDialog newInstance() {
    return new NewProxyDialog();
  }

  private static final class InstanceHolder {
    private static final NewProxyDialog_Factory INSTANCE = new NewProxyDialog_Factory();
  }
}
