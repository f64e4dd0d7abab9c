/*
 * Hands Dagger a new RegisterOrderModel on each get or newInstance call; the model takes no
 * constructor arguments.
 */
package com.calraria.service_user.mvp.m;

import dagger.internal.Factory;

public final class RegisterOrderModel_Factory implements Factory<RegisterOrderModel> {
  @Override
  public RegisterOrderModel get() {
    return newInstance();
  }

  public static RegisterOrderModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RegisterOrderModel newInstance() {
    return new RegisterOrderModel();
  }

  /**
   * Loaded the first time create runs, so this single factory is built lazily and reused.
   */
  private static final class InstanceHolder {
    private static final RegisterOrderModel_Factory INSTANCE = new RegisterOrderModel_Factory();
  }
}
