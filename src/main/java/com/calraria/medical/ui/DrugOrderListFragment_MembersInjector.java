/*
 * Fills the mPresenter and mModel fields of a DrugOrderListFragment: injectMembers takes one
 * object from each stored provider and hands it to the matching static setter, presenter first,
 * then model. Because the model comes from its own provider call, the fragment's model matches the
 * presenter's only when that provider returns a shared instance.
 */
package com.calraria.medical.ui;

import com.calraria.medical.mvp.m.DrugOrderListModel;
import com.calraria.medical.mvp.p.DrugOrderListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DrugOrderListFragment_MembersInjector implements MembersInjector<DrugOrderListFragment> {
  private final Provider<DrugOrderListPresenter> mPresenterProvider;

  private final Provider<DrugOrderListModel> mModelProvider;

  public DrugOrderListFragment_MembersInjector(
      Provider<DrugOrderListPresenter> mPresenterProvider,
      Provider<DrugOrderListModel> mModelProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mModelProvider = mModelProvider;
  }

  public static MembersInjector<DrugOrderListFragment> create(
      Provider<DrugOrderListPresenter> mPresenterProvider,
      Provider<DrugOrderListModel> mModelProvider) {
    return new DrugOrderListFragment_MembersInjector(mPresenterProvider, mModelProvider);
  }

  @Override
  public void injectMembers(DrugOrderListFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
    injectMModel(instance, mModelProvider.get());
  }

  /**
   * Writes the field directly, so the fragment's mPresenter must remain non-private and in this
   * package.
   */
  public static void injectMPresenter(DrugOrderListFragment instance,
      DrugOrderListPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectMModel(DrugOrderListFragment instance, DrugOrderListModel mModel) {
    instance.mModel = mModel;
  }
}
