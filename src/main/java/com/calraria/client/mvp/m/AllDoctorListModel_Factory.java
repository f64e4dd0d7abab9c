/*
 * Provides AllDoctorListModel to Dagger through a single lazily created factory. Because the model
 * has no constructor arguments, each get returns a freshly constructed model.
 */
package com.calraria.client.mvp.m;

import dagger.internal.Factory;

public final class AllDoctorListModel_Factory implements Factory<AllDoctorListModel> {
  @Override
  public AllDoctorListModel get() {
    return newInstance();
  }

  public static AllDoctorListModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AllDoctorListModel newInstance() {
    return new AllDoctorListModel();
  }

  private static final class InstanceHolder {
    private static final AllDoctorListModel_Factory INSTANCE = new AllDoctorListModel_Factory();
  }
}
