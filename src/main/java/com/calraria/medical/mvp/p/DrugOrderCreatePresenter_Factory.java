/*
 * Supplies DrugOrderCreatePresenter objects to Dagger: get() asks the held provider for a
 * DrugOrderCreateModel and hands it to newInstance, which calls the presenter constructor, so each
 * get() builds a new presenter.
 */
package com.calraria.medical.mvp.p;

import com.calraria.medical.mvp.m.DrugOrderCreateModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DrugOrderCreatePresenter_Factory implements Factory<DrugOrderCreatePresenter> {
  private final Provider<DrugOrderCreateModel> modelProvider;

  public DrugOrderCreatePresenter_Factory(Provider<DrugOrderCreateModel> modelProvider) {
    this.modelProvider = modelProvider;
  }

  @Override
  public DrugOrderCreatePresenter get() {
    return newInstance(modelProvider.get());
  }

  public static DrugOrderCreatePresenter_Factory create(
      Provider<DrugOrderCreateModel> modelProvider) {
    return new DrugOrderCreatePresenter_Factory(modelProvider);
  }

  /**
   * Static so code that already holds a model can build the presenter without any provider.
   */
  public static DrugOrderCreatePresenter newInstance(DrugOrderCreateModel model) {
    return new DrugOrderCreatePresenter(model);
  }
}
