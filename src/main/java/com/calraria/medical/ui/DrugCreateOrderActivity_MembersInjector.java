/*
 * Fills the mPresenter and mModel fields of a DrugCreateOrderActivity: injectMembers asks each
 * stored provider for an object and passes it to the matching static setter, presenter first and
 * then model. The two objects come from separate providers, so the activity's model need not be
 * the one its presenter was built with unless the provider returns a shared instance.
 */
package com.calraria.medical.ui;

import com.calraria.medical.mvp.m.DrugOrderCreateModel;
import com.calraria.medical.mvp.p.DrugOrderCreatePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DrugCreateOrderActivity_MembersInjector implements MembersInjector<DrugCreateOrderActivity> {
  private final Provider<DrugOrderCreatePresenter> mPresenterProvider;

  private final Provider<DrugOrderCreateModel> mModelProvider;

  public DrugCreateOrderActivity_MembersInjector(
      Provider<DrugOrderCreatePresenter> mPresenterProvider,
      Provider<DrugOrderCreateModel> mModelProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mModelProvider = mModelProvider;
  }

  public static MembersInjector<DrugCreateOrderActivity> create(
      Provider<DrugOrderCreatePresenter> mPresenterProvider,
      Provider<DrugOrderCreateModel> mModelProvider) {
    return new DrugCreateOrderActivity_MembersInjector(mPresenterProvider, mModelProvider);
  }

  @Override
  public void injectMembers(DrugCreateOrderActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
    injectMModel(instance, mModelProvider.get());
  }

  /**
   * Assigns the field directly, so mPresenter must stay visible within this package rather than
   * private.
   */
  public static void injectMPresenter(DrugCreateOrderActivity instance,
      DrugOrderCreatePresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectMModel(DrugCreateOrderActivity instance, DrugOrderCreateModel mModel) {
    instance.mModel = mModel;
  }
}
