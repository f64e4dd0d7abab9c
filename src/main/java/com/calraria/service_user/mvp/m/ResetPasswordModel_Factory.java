/*
 * Produces ResetPasswordModel objects for Dagger, each get or newInstance call building a fresh
 * model with no arguments.
 */
package com.calraria.service_user.mvp.m;

import dagger.internal.Factory;

public final class ResetPasswordModel_Factory implements Factory<ResetPasswordModel> {
  @Override
  public ResetPasswordModel get() {
    return newInstance();
  }

  public static ResetPasswordModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ResetPasswordModel newInstance() {
    return new ResetPasswordModel();
  }

  /**
   * The JVM creates this once, on the first create call, and every later call returns it.
   */
  private static final class InstanceHolder {
    private static final ResetPasswordModel_Factory INSTANCE = new ResetPasswordModel_Factory();
  }
}
