/*
 * Fills three fields of a DiagnoseOrderFragment from providers kept in final fields: a
 * LoadingDialog, a model and a presenter. injectMembers asks each provider for one value per call,
 * in that order. It stores each value with the matching static setter, which assigns the field
 * directly and so needs it visible within this package.
 */
package com.calraria.service_user.ui.order;

import com.calraria.baselibrary.dialog.LoadingDialog;
import com.calraria.service_user.mvp.m.MyDiagnoseOrderModel;
import com.calraria.service_user.mvp.p.MyDiagnoseOrderPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DiagnoseOrderFragment_MembersInjector implements MembersInjector<DiagnoseOrderFragment> {
  private final Provider<LoadingDialog> mLoadingDialogProvider;

  private final Provider<MyDiagnoseOrderModel> mMyDiagnoseOrderModelProvider;

  private final Provider<MyDiagnoseOrderPresenter> mMyDiagnoseOrderPresenterProvider;

  public DiagnoseOrderFragment_MembersInjector(
      Provider<LoadingDialog> mLoadingDialogProvider,
      Provider<MyDiagnoseOrderModel> mMyDiagnoseOrderModelProvider,
      Provider<MyDiagnoseOrderPresenter> mMyDiagnoseOrderPresenterProvider) {
    this.mLoadingDialogProvider = mLoadingDialogProvider;
    this.mMyDiagnoseOrderModelProvider = mMyDiagnoseOrderModelProvider;
    this.mMyDiagnoseOrderPresenterProvider = mMyDiagnoseOrderPresenterProvider;
  }

  public static MembersInjector<DiagnoseOrderFragment> create(
      Provider<LoadingDialog> mLoadingDialogProvider,
      Provider<MyDiagnoseOrderModel> mMyDiagnoseOrderModelProvider,
      Provider<MyDiagnoseOrderPresenter> mMyDiagnoseOrderPresenterProvider) {
    return new DiagnoseOrderFragment_MembersInjector(mLoadingDialogProvider, mMyDiagnoseOrderModelProvider, mMyDiagnoseOrderPresenterProvider);
  }

  @Override
  public void injectMembers(DiagnoseOrderFragment instance) {
    // Fields are written one by one. A get that throws stops the call, leaving earlier fields
    // replaced and later ones as they were.
    injectMLoadingDialog(instance, mLoadingDialogProvider.get());
    injectMMyDiagnoseOrderModel(instance, mMyDiagnoseOrderModelProvider.get());
    // Calling injectMembers twice asks each provider twice and overwrites all three fields.
    injectMMyDiagnoseOrderPresenter(instance, mMyDiagnoseOrderPresenterProvider.get());
  }

  /**
   * Sets only the dialog field; a null value is stored unchanged.
   */
  public static void injectMLoadingDialog(DiagnoseOrderFragment instance,
      LoadingDialog mLoadingDialog) {
    instance.mLoadingDialog = mLoadingDialog;
  }

  public static void injectMMyDiagnoseOrderModel(DiagnoseOrderFragment instance,
      MyDiagnoseOrderModel mMyDiagnoseOrderModel) {
    instance.mMyDiagnoseOrderModel = mMyDiagnoseOrderModel;
  }

  public static void injectMMyDiagnoseOrderPresenter(DiagnoseOrderFragment instance,
      MyDiagnoseOrderPresenter mMyDiagnoseOrderPresenter) {
    instance.mMyDiagnoseOrderPresenter = mMyDiagnoseOrderPresenter;
  }
}
