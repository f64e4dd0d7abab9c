/*
 * Creates ErrorDialog objects without dependencies; each get builds a new dialog, while create
 * hands out one shared factory from InstanceHolder.
 */
package com.calraria.library_medical.dialog;

import dagger.internal.Factory;

public final class ErrorDialog_Factory implements Factory<ErrorDialog> {
  @Override
  public ErrorDialog get() {
    return newInstance();
  }

  public static ErrorDialog_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ErrorDialog newInstance() {
    return new ErrorDialog();
  }

  private static final class InstanceHolder {
    private static final ErrorDialog_Factory INSTANCE = new ErrorDialog_Factory();
  }
}
