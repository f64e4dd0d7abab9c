/*
 * Fills three fields of an existing DiagnoseImageTextOrderInfoActivity. mLoadingDialog gets a
 * LoadingDialog, mDiagnoseOrderInfoModel gets a DiagnoseImageTextOrderInfoModel, and
 * mRegistrationOrderInfoPresenter gets a DiagnoseImageTextOrderInfoPresenter. The providers are
 * stored at construction and read afresh on each injectMembers call, and each result is handed to
 * a static setter that writes one field. Field names follow the activity's fields as they stand,
 * so a rename there must be matched in the setters here.
 */
package com.calraria.diagnose.ui;

import com.calraria.baselibrary.dialog.LoadingDialog;
import com.calraria.diagnose.mvp.m.DiagnoseImageTextOrderInfoModel;
import com.calraria.diagnose.mvp.p.DiagnoseImageTextOrderInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DiagnoseImageTextOrderInfoActivity_MembersInjector implements MembersInjector<DiagnoseImageTextOrderInfoActivity> {
  private final Provider<LoadingDialog> mLoadingDialogProvider;

  private final Provider<DiagnoseImageTextOrderInfoModel> mDiagnoseOrderInfoModelProvider;

  /**
   * Its name matches the activity field it feeds, not the presenter type it supplies.
   */
  private final Provider<DiagnoseImageTextOrderInfoPresenter> mRegistrationOrderInfoPresenterProvider;

  public DiagnoseImageTextOrderInfoActivity_MembersInjector(
      Provider<LoadingDialog> mLoadingDialogProvider,
      Provider<DiagnoseImageTextOrderInfoModel> mDiagnoseOrderInfoModelProvider,
      Provider<DiagnoseImageTextOrderInfoPresenter> mRegistrationOrderInfoPresenterProvider) {
    this.mLoadingDialogProvider = mLoadingDialogProvider;
    this.mDiagnoseOrderInfoModelProvider = mDiagnoseOrderInfoModelProvider;
    this.mRegistrationOrderInfoPresenterProvider = mRegistrationOrderInfoPresenterProvider;
  }

  /**
   * Stores the providers as given and returns the injector under its MembersInjector interface.
   */
  public static MembersInjector<DiagnoseImageTextOrderInfoActivity> create(
      Provider<LoadingDialog> mLoadingDialogProvider,
      Provider<DiagnoseImageTextOrderInfoModel> mDiagnoseOrderInfoModelProvider,
      Provider<DiagnoseImageTextOrderInfoPresenter> mRegistrationOrderInfoPresenterProvider) {
    return new DiagnoseImageTextOrderInfoActivity_MembersInjector(mLoadingDialogProvider, mDiagnoseOrderInfoModelProvider, mRegistrationOrderInfoPresenterProvider);
  }

  @Override
  public void injectMembers(DiagnoseImageTextOrderInfoActivity instance) {
    // Order is dialog, model, presenter. If one provider throws, the fields before it are already
    // overwritten and the ones after it are left as they were.
    injectMLoadingDialog(instance, mLoadingDialogProvider.get());
    injectMDiagnoseOrderInfoModel(instance, mDiagnoseOrderInfoModelProvider.get());
    injectMRegistrationOrderInfoPresenter(instance, mRegistrationOrderInfoPresenterProvider.get());
  }

  public static void injectMLoadingDialog(DiagnoseImageTextOrderInfoActivity instance,
      LoadingDialog mLoadingDialog) {
    instance.mLoadingDialog = mLoadingDialog;
  }

  public static void injectMDiagnoseOrderInfoModel(
      DiagnoseImageTextOrderInfoActivity instance,
      DiagnoseImageTextOrderInfoModel mDiagnoseOrderInfoModel) {
    instance.mDiagnoseOrderInfoModel = mDiagnoseOrderInfoModel;
  }

  /**
   * Assigns the field directly; calling this again replaces the earlier presenter, and null is
   * accepted.
   */
  public static void injectMRegistrationOrderInfoPresenter(
      DiagnoseImageTextOrderInfoActivity instance,
      DiagnoseImageTextOrderInfoPresenter mRegistrationOrderInfoPresenter) {
    instance.mRegistrationOrderInfoPresenter = mRegistrationOrderInfoPresenter;
  }
}
