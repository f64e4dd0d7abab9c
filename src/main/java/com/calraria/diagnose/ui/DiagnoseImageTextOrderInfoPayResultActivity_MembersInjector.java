/*
 * Fills three fields of an existing DiagnoseImageTextOrderInfoPayResultActivity from providers
 * kept since construction. mDiagnoseOrderInfoModel gets a
 * DiagnoseImageTextOrderInfoPayResultModel, mRegistrationOrderInfoPresenter gets a
 * DiagnoseImageTextOrderInfoPayResultPresenter, and mLoadingDialog gets a LoadingDialog. The field
 * names are the same as in the image-text order-info injector, but the types differ, so values
 * from one cannot be fed to the other. Each injectMembers call reads every provider again and
 * hands its value to a static single-field setter.
 */
package com.calraria.diagnose.ui;

import com.calraria.baselibrary.dialog.LoadingDialog;
import com.calraria.diagnose.mvp.m.DiagnoseImageTextOrderInfoPayResultModel;
import com.calraria.diagnose.mvp.p.DiagnoseImageTextOrderInfoPayResultPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DiagnoseImageTextOrderInfoPayResultActivity_MembersInjector implements MembersInjector<DiagnoseImageTextOrderInfoPayResultActivity> {
  /**
   * Supplies the pay-result model; it is read on each injectMembers call, not when this injector
   * is built.
   */
  private final Provider<DiagnoseImageTextOrderInfoPayResultModel> mDiagnoseOrderInfoModelProvider;

  private final Provider<DiagnoseImageTextOrderInfoPayResultPresenter> mRegistrationOrderInfoPresenterProvider;

  private final Provider<LoadingDialog> mLoadingDialogProvider;

  public DiagnoseImageTextOrderInfoPayResultActivity_MembersInjector(
      Provider<DiagnoseImageTextOrderInfoPayResultModel> mDiagnoseOrderInfoModelProvider,
      Provider<DiagnoseImageTextOrderInfoPayResultPresenter> mRegistrationOrderInfoPresenterProvider,
      Provider<LoadingDialog> mLoadingDialogProvider) {
    this.mDiagnoseOrderInfoModelProvider = mDiagnoseOrderInfoModelProvider;
    this.mRegistrationOrderInfoPresenterProvider = mRegistrationOrderInfoPresenterProvider;
    this.mLoadingDialogProvider = mLoadingDialogProvider;
  }

  /**
   * Keeps the three providers uncalled and exposes the injector under its MembersInjector
   * interface.
   */
  public static MembersInjector<DiagnoseImageTextOrderInfoPayResultActivity> create(
      Provider<DiagnoseImageTextOrderInfoPayResultModel> mDiagnoseOrderInfoModelProvider,
      Provider<DiagnoseImageTextOrderInfoPayResultPresenter> mRegistrationOrderInfoPresenterProvider,
      Provider<LoadingDialog> mLoadingDialogProvider) {
    return new DiagnoseImageTextOrderInfoPayResultActivity_MembersInjector(mDiagnoseOrderInfoModelProvider, mRegistrationOrderInfoPresenterProvider, mLoadingDialogProvider);
  }

  @Override
  public void injectMembers(DiagnoseImageTextOrderInfoPayResultActivity instance) {
    // Order is model, presenter, dialog. This differs from the sibling order-info injector, where
    // the dialog comes first. A provider that throws leaves only the earlier fields replaced.
    injectMDiagnoseOrderInfoModel(instance, mDiagnoseOrderInfoModelProvider.get());
    injectMRegistrationOrderInfoPresenter(instance, mRegistrationOrderInfoPresenterProvider.get());
    injectMLoadingDialog(instance, mLoadingDialogProvider.get());
  }

  public static void injectMDiagnoseOrderInfoModel(
      DiagnoseImageTextOrderInfoPayResultActivity instance,
      DiagnoseImageTextOrderInfoPayResultModel mDiagnoseOrderInfoModel) {
    // Direct field write with no check; a second call simply overwrites the first value.
    instance.mDiagnoseOrderInfoModel = mDiagnoseOrderInfoModel;
  }

  public static void injectMRegistrationOrderInfoPresenter(
      DiagnoseImageTextOrderInfoPayResultActivity instance,
      DiagnoseImageTextOrderInfoPayResultPresenter mRegistrationOrderInfoPresenter) {
    instance.mRegistrationOrderInfoPresenter = mRegistrationOrderInfoPresenter;
  }

  public static void injectMLoadingDialog(DiagnoseImageTextOrderInfoPayResultActivity instance,
      LoadingDialog mLoadingDialog) {
    instance.mLoadingDialog = mLoadingDialog;
  }
}
