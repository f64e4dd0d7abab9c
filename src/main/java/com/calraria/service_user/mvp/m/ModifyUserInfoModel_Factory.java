/*
 * Hands Dagger new ModifyUserInfoModel objects, one per get or newInstance call, built with no
 * arguments.
 */
package com.calraria.service_user.mvp.m;

import dagger.internal.Factory;

public final class ModifyUserInfoModel_Factory implements Factory<ModifyUserInfoModel> {
  @Override
  public ModifyUserInfoModel get() {
    return newInstance();
  }

  public static ModifyUserInfoModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ModifyUserInfoModel newInstance() {
    return new ModifyUserInfoModel();
  }

  /**
   * The JVM initializes this once, on the first create call, so the shared factory is made lazily.
   */
  private static final class InstanceHolder {
    private static final ModifyUserInfoModel_Factory INSTANCE = new ModifyUserInfoModel_Factory();
  }
}
