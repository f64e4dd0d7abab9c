/*
 * Fills the model, presenter and loading-dialog fields of an AllDoctorListResultActivity from
 * three Dagger providers captured at construction. Callers build the injector through create or
 * the constructor, then call injectMembers, which pulls one value from each provider and hands it
 * to a static setter that assigns the field directly.
 */
package com.calraria.client.ui.doctor;

import com.calraria.baselibrary.dialog.LoadingDialog;
import com.calraria.client.mvp.m.AllDoctorListModel;
import com.calraria.client.mvp.p.AllDoctorPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AllDoctorListResultActivity_MembersInjector implements MembersInjector<AllDoctorListResultActivity> {
  /**
   * Each provider is asked once per injectMembers call; whether it yields a fresh or a shared
   * object depends on its binding.
   */
  private final Provider<AllDoctorListModel> mAllDoctorListModelProvider;

  private final Provider<AllDoctorPresenter> mAllDoctorPresenterProvider;

  private final Provider<LoadingDialog> mLoadingDialogProvider;

  /**
   * Providers are stored without null checks, so a null one fails with a NullPointerException only
   * once injectMembers runs.
   */
  public AllDoctorListResultActivity_MembersInjector(
      Provider<AllDoctorListModel> mAllDoctorListModelProvider,
      Provider<AllDoctorPresenter> mAllDoctorPresenterProvider,
      Provider<LoadingDialog> mLoadingDialogProvider) {
    this.mAllDoctorListModelProvider = mAllDoctorListModelProvider;
    this.mAllDoctorPresenterProvider = mAllDoctorPresenterProvider;
    this.mLoadingDialogProvider = mLoadingDialogProvider;
  }

  public static MembersInjector<AllDoctorListResultActivity> create(
      Provider<AllDoctorListModel> mAllDoctorListModelProvider,
      Provider<AllDoctorPresenter> mAllDoctorPresenterProvider,
      Provider<LoadingDialog> mLoadingDialogProvider) {
    return new AllDoctorListResultActivity_MembersInjector(mAllDoctorListModelProvider, mAllDoctorPresenterProvider, mLoadingDialogProvider);
  }

  @Override
  public void injectMembers(AllDoctorListResultActivity instance) {
    // Fields are set in the order model, presenter, dialog; if one get() throws, the fields after
    // it keep their previous values.
    injectMAllDoctorListModel(instance, mAllDoctorListModelProvider.get());
    injectMAllDoctorPresenter(instance, mAllDoctorPresenterProvider.get());
    injectMLoadingDialog(instance, mLoadingDialogProvider.get());
  }

  /**
   * Assigns without any provider, so a caller can install a chosen object; the activity field must
   * be visible from this package.
   */
  public static void injectMAllDoctorListModel(AllDoctorListResultActivity instance,
      AllDoctorListModel mAllDoctorListModel) {
    instance.mAllDoctorListModel = mAllDoctorListModel;
  }

  public static void injectMAllDoctorPresenter(AllDoctorListResultActivity instance,
      AllDoctorPresenter mAllDoctorPresenter) {
    instance.mAllDoctorPresenter = mAllDoctorPresenter;
  }

  public static void injectMLoadingDialog(AllDoctorListResultActivity instance,
      LoadingDialog mLoadingDialog) {
    instance.mLoadingDialog = mLoadingDialog;
  }
}
