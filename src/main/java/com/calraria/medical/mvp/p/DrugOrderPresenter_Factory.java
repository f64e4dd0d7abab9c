/*
 * Supplies DrugOrderPresenter objects to Dagger: get() fetches a DrugOrderModel from the held
 * provider and passes it to newInstance, which constructs the presenter, so each get() yields a
 * new presenter.
 */
package com.calraria.medical.mvp.p;

import com.calraria.medical.mvp.m.DrugOrderModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DrugOrderPresenter_Factory implements Factory<DrugOrderPresenter> {
  private final Provider<DrugOrderModel> modelProvider;

  public DrugOrderPresenter_Factory(Provider<DrugOrderModel> modelProvider) {
    this.modelProvider = modelProvider;
  }

  @Override
  public DrugOrderPresenter get() {
    return newInstance(modelProvider.get());
  }

  public static DrugOrderPresenter_Factory create(Provider<DrugOrderModel> modelProvider) {
    return new DrugOrderPresenter_Factory(modelProvider);
  }

  /**
   * Static, so a presenter can be built straight from a model.
   */
  public static DrugOrderPresenter newInstance(DrugOrderModel model) {
    return new DrugOrderPresenter(model);
  }
}
