/*
 * Supplies DrugSuggestPresenter objects to Dagger: get() pulls a DrugSuggestModel from the stored
 * provider and hands it to newInstance, which calls the presenter constructor, so each call to
 * get() makes a new presenter.
 */
package com.calraria.medical.mvp.p;

import com.calraria.medical.mvp.m.DrugSuggestModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DrugSuggestPresenter_Factory implements Factory<DrugSuggestPresenter> {
  private final Provider<DrugSuggestModel> modelProvider;

  public DrugSuggestPresenter_Factory(Provider<DrugSuggestModel> modelProvider) {
    this.modelProvider = modelProvider;
  }

  @Override
  public DrugSuggestPresenter get() {
    return newInstance(modelProvider.get());
  }

  public static DrugSuggestPresenter_Factory create(Provider<DrugSuggestModel> modelProvider) {
    return new DrugSuggestPresenter_Factory(modelProvider);
  }

  /**
   * Static, usable by callers that already hold a model.
   */
  public static DrugSuggestPresenter newInstance(DrugSuggestModel model) {
    return new DrugSuggestPresenter(model);
  }
}
