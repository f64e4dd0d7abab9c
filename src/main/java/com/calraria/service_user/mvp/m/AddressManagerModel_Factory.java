/*
 * Produces AddressManagerModel objects for Dagger, one new model per get or newInstance call, with
 * no constructor arguments.
 */
package com.calraria.service_user.mvp.m;

import dagger.internal.Factory;

public final class AddressManagerModel_Factory implements Factory<AddressManagerModel> {
  @Override
  public AddressManagerModel get() {
    return newInstance();
  }

  public static AddressManagerModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AddressManagerModel newInstance() {
    return new AddressManagerModel();
  }

  /**
   * The JVM initializes this class once, on first use in create, so every caller gets the same
   * factory.
   */
  private static final class InstanceHolder {
    private static final AddressManagerModel_Factory INSTANCE = new AddressManagerModel_Factory();
  }
}
