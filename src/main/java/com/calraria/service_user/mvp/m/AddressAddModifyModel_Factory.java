/*
 * Supplies AddressAddModifyModel objects for Dagger; each get or newInstance call builds a new
 * model with no arguments.
 */
package com.calraria.service_user.mvp.m;

import dagger.internal.Factory;

public final class AddressAddModifyModel_Factory implements Factory<AddressAddModifyModel> {
  @Override
  public AddressAddModifyModel get() {
    return newInstance();
  }

  public static AddressAddModifyModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AddressAddModifyModel newInstance() {
    return new AddressAddModifyModel();
  }

  /**
   * Loaded on the first create call, so the single shared factory is built lazily and only once.
   */
  private static final class InstanceHolder {
    private static final AddressAddModifyModel_Factory INSTANCE = new AddressAddModifyModel_Factory();
  }
}
