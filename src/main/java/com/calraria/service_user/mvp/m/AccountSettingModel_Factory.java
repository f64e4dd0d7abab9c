/*
 * Gives Dagger new AccountSettingModel objects; get and newInstance construct one with no
 * arguments on each call.
 */
package com.calraria.service_user.mvp.m;

import dagger.internal.Factory;

public final class AccountSettingModel_Factory implements Factory<AccountSettingModel> {
  @Override
  public AccountSettingModel get() {
    return newInstance();
  }

  public static AccountSettingModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AccountSettingModel newInstance() {
    return new AccountSettingModel();
  }

  /**
   * Created once, on the first create call, and then shared by every caller of create.
   */
  private static final class InstanceHolder {
    private static final AccountSettingModel_Factory INSTANCE = new AccountSettingModel_Factory();
  }
}
