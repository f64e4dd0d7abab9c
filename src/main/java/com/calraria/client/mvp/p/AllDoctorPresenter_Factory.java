/*
 * Builds AllDoctorPresenter for Dagger by passing it an AllDoctorListModel taken from the injected
 * provider. Unlike the argument-free model factories, create returns a new factory for each
 * provider it is given.
 */
package com.calraria.client.mvp.p;

import com.calraria.client.mvp.m.AllDoctorListModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AllDoctorPresenter_Factory implements Factory<AllDoctorPresenter> {
  private final Provider<AllDoctorListModel> allDoctorListModelProvider;

  public AllDoctorPresenter_Factory(Provider<AllDoctorListModel> allDoctorListModelProvider) {
    this.allDoctorListModelProvider = allDoctorListModelProvider;
  }

  @Override
  public AllDoctorPresenter get() {
    // The provider is queried on every call, so whether presenters share one model depends on how
    // that provider is scoped.
    return newInstance(allDoctorListModelProvider.get());
  }

  public static AllDoctorPresenter_Factory create(
      Provider<AllDoctorListModel> allDoctorListModelProvider) {
    return new AllDoctorPresenter_Factory(allDoctorListModelProvider);
  }

  public static AllDoctorPresenter newInstance(AllDoctorListModel allDoctorListModel) {
    return new AllDoctorPresenter(allDoctorListModel);
  }
}
