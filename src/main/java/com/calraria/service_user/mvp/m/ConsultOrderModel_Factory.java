/*
 * Hands Dagger a new ConsultOrderModel on each get or newInstance call; the model takes no
 * constructor arguments.
 */
package com.calraria.service_user.mvp.m;

import dagger.internal.Factory;

public final class ConsultOrderModel_Factory implements Factory<ConsultOrderModel> {
  @Override
  public ConsultOrderModel get() {
    return newInstance();
  }

  public static ConsultOrderModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ConsultOrderModel newInstance() {
    return new ConsultOrderModel();
  }

  /**
   * Initialized lazily by the JVM when create first runs, giving one factory shared by all
   * callers.
   */
  private static final class InstanceHolder {
    private static final ConsultOrderModel_Factory INSTANCE = new ConsultOrderModel_Factory();
  }
}
