/*
 * Fills three fields of an existing DiagnoseOrderInfoActivity: mLoadingDialog,
 * mDiagnoseOrderInfoModel, which holds a DiagnoseOrderInfoModel, and
 * mRegistrationOrderInfoPresenter, which holds a DiagnoseOrderInfoPresenter. The providers are
 * captured at construction, and injectMembers reads each one anew per call before passing the
 * value to a static setter that writes one field. Those setters work on their own when a single
 * field must be set by hand.
 */
package com.calraria.diagnose.ui;

import com.calraria.baselibrary.dialog.LoadingDialog;
import com.calraria.diagnose.mvp.m.DiagnoseOrderInfoModel;
import com.calraria.diagnose.mvp.p.DiagnoseOrderInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DiagnoseOrderInfoActivity_MembersInjector implements MembersInjector<DiagnoseOrderInfoActivity> {
  private final Provider<LoadingDialog> mLoadingDialogProvider;

  private final Provider<DiagnoseOrderInfoModel> mDiagnoseOrderInfoModelProvider;

  private final Provider<DiagnoseOrderInfoPresenter> mRegistrationOrderInfoPresenterProvider;

  public DiagnoseOrderInfoActivity_MembersInjector(
      Provider<LoadingDialog> mLoadingDialogProvider,
      Provider<DiagnoseOrderInfoModel> mDiagnoseOrderInfoModelProvider,
      Provider<DiagnoseOrderInfoPresenter> mRegistrationOrderInfoPresenterProvider) {
    this.mLoadingDialogProvider = mLoadingDialogProvider;
    this.mDiagnoseOrderInfoModelProvider = mDiagnoseOrderInfoModelProvider;
    this.mRegistrationOrderInfoPresenterProvider = mRegistrationOrderInfoPresenterProvider;
  }

  /**
   * Wraps the providers as given, without checking them for null, behind the MembersInjector
   * interface.
   */
  public static MembersInjector<DiagnoseOrderInfoActivity> create(
      Provider<LoadingDialog> mLoadingDialogProvider,
      Provider<DiagnoseOrderInfoModel> mDiagnoseOrderInfoModelProvider,
      Provider<DiagnoseOrderInfoPresenter> mRegistrationOrderInfoPresenterProvider) {
    return new DiagnoseOrderInfoActivity_MembersInjector(mLoadingDialogProvider, mDiagnoseOrderInfoModelProvider, mRegistrationOrderInfoPresenterProvider);
  }

  @Override
  public void injectMembers(DiagnoseOrderInfoActivity instance) {
    // Order is dialog, model, presenter. A provider that throws halts the sequence with the
    // earlier fields already replaced.
    injectMLoadingDialog(instance, mLoadingDialogProvider.get());
    injectMDiagnoseOrderInfoModel(instance, mDiagnoseOrderInfoModelProvider.get());
    injectMRegistrationOrderInfoPresenter(instance, mRegistrationOrderInfoPresenterProvider.get());
  }

  public static void injectMLoadingDialog(DiagnoseOrderInfoActivity instance,
      LoadingDialog mLoadingDialog) {
    instance.mLoadingDialog = mLoadingDialog;
  }

  public static void injectMDiagnoseOrderInfoModel(DiagnoseOrderInfoActivity instance,
      DiagnoseOrderInfoModel mDiagnoseOrderInfoModel) {
    instance.mDiagnoseOrderInfoModel = mDiagnoseOrderInfoModel;
  }

  public static void injectMRegistrationOrderInfoPresenter(DiagnoseOrderInfoActivity instance,
      DiagnoseOrderInfoPresenter mRegistrationOrderInfoPresenter) {
    // Overwrites the field unconditionally, so a later call replaces any presenter set before.
    instance.mRegistrationOrderInfoPresenter = mRegistrationOrderInfoPresenter;
  }
}
