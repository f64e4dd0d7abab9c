/*
 * Supplies DrugOrderListPresenter objects to Dagger: get() takes a DrugOrderListModel from the
 * stored provider and passes it to newInstance, which runs the presenter constructor, so every
 * get() returns a new presenter.
 */
package com.calraria.medical.mvp.p;

import com.calraria.medical.mvp.m.DrugOrderListModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DrugOrderListPresenter_Factory implements Factory<DrugOrderListPresenter> {
  private final Provider<DrugOrderListModel> modelProvider;

  public DrugOrderListPresenter_Factory(Provider<DrugOrderListModel> modelProvider) {
    this.modelProvider = modelProvider;
  }

  @Override
  public DrugOrderListPresenter get() {
    return newInstance(modelProvider.get());
  }

  public static DrugOrderListPresenter_Factory create(Provider<DrugOrderListModel> modelProvider) {
    return new DrugOrderListPresenter_Factory(modelProvider);
  }

  /**
   * Static, letting callers with a model in hand skip the provider.
   */
  public static DrugOrderListPresenter newInstance(DrugOrderListModel model) {
    return new DrugOrderListPresenter(model);
  }
}
