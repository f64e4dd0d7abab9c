/*
 * Creates SystemMessageModel objects for Dagger: get and newInstance each run the no-argument
 * constructor and return a new model.
 */
package com.calraria.service_user.mvp.m;

import dagger.internal.Factory;

public final class SystemMessageModel_Factory implements Factory<SystemMessageModel> {
  @Override
  public SystemMessageModel get() {
    return newInstance();
  }

  public static SystemMessageModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SystemMessageModel newInstance() {
    return new SystemMessageModel();
  }

  /**
   * Built once by the JVM on the first create call and returned to every later caller.
   */
  private static final class InstanceHolder {
    private static final SystemMessageModel_Factory INSTANCE = new SystemMessageModel_Factory();
  }
}
