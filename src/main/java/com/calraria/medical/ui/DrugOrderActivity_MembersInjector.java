/*
 * Fills a DrugOrderActivity's mPresenter and mModel fields: injectMembers draws one object from
 * each held provider and passes it to the matching static setter, presenter before model. The
 * model is fetched separately from the presenter's own, so the two are the same object only if the
 * provider returns a shared instance.
 */
package com.calraria.medical.ui;

import com.calraria.medical.mvp.m.DrugOrderModel;
import com.calraria.medical.mvp.p.DrugOrderPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DrugOrderActivity_MembersInjector implements MembersInjector<DrugOrderActivity> {
  private final Provider<DrugOrderPresenter> mPresenterProvider;

  private final Provider<DrugOrderModel> mModelProvider;

  public DrugOrderActivity_MembersInjector(Provider<DrugOrderPresenter> mPresenterProvider,
      Provider<DrugOrderModel> mModelProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mModelProvider = mModelProvider;
  }

  public static MembersInjector<DrugOrderActivity> create(
      Provider<DrugOrderPresenter> mPresenterProvider, Provider<DrugOrderModel> mModelProvider) {
    return new DrugOrderActivity_MembersInjector(mPresenterProvider, mModelProvider);
  }

  @Override
  public void injectMembers(DrugOrderActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
    injectMModel(instance, mModelProvider.get());
  }

  /**
   * Direct field writes mean mPresenter and mModel cannot be private in the activity.
   */
  public static void injectMPresenter(DrugOrderActivity instance,
      DrugOrderPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectMModel(DrugOrderActivity instance, DrugOrderModel mModel) {
    instance.mModel = mModel;
  }
}
