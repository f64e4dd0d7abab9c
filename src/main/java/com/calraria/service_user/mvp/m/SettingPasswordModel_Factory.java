/*
 * Supplies SettingPasswordModel objects for Dagger; since construction needs no arguments, create
 * shares one factory across all callers.
 */
package com.calraria.service_user.mvp.m;

import dagger.internal.Factory;

public final class SettingPasswordModel_Factory implements Factory<SettingPasswordModel> {
  @Override
  public SettingPasswordModel get() {
    return newInstance();
  }

  public static SettingPasswordModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SettingPasswordModel newInstance() {
    return new SettingPasswordModel();
  }

  /**
   * Initialized lazily when create first touches this holder, so it is built once and then reused.
   */
  private static final class InstanceHolder {
    private static final SettingPasswordModel_Factory INSTANCE = new SettingPasswordModel_Factory();
  }
}
