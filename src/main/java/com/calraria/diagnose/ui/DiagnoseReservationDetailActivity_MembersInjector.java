/*
 * Supplies a DiagnoseReservationDetailActivity with four collaborators: a loading dialog, an
 * order-detail model, an order-detail presenter and a delete-tip dialog. The constructor, or
 * create, keeps one provider for each collaborator. injectMembers calls get() on each provider in
 * a fixed order and passes the result to a static setter that assigns the activity's field
 * directly. The static setters can also be called on their own to set a single field.
 */
package com.calraria.diagnose.ui;

import com.calraria.baselibrary.dialog.LoadingDialog;
import com.calraria.diagnose.dialog.DialogDeleteTip;
import com.calraria.diagnose.mvp.m.DiagnoseOrderDetailModel;
import com.calraria.diagnose.mvp.p.DiagnoseOrderDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DiagnoseReservationDetailActivity_MembersInjector implements MembersInjector<DiagnoseReservationDetailActivity> {
  private final Provider<LoadingDialog> mLoadingDialogProvider;

  private final Provider<DiagnoseOrderDetailModel> mDiagnoseOrderDetailModelProvider;

  private final Provider<DiagnoseOrderDetailPresenter> mDiagnoseOrderDetailPresenterProvider;

  private final Provider<DialogDeleteTip> mDialogDeleteTipProvider;

  /**
   * All four providers are stored without checks. A null provider fails only later, with a
   * NullPointerException when injectMembers calls get() on it.
   */
  public DiagnoseReservationDetailActivity_MembersInjector(Provider<LoadingDialog> mLoadingDialogProvider,
      Provider<DiagnoseOrderDetailModel> mDiagnoseOrderDetailModelProvider,
      Provider<DiagnoseOrderDetailPresenter> mDiagnoseOrderDetailPresenterProvider,
      Provider<DialogDeleteTip> mDialogDeleteTipProvider) {
    this.mLoadingDialogProvider = mLoadingDialogProvider;
    this.mDiagnoseOrderDetailModelProvider = mDiagnoseOrderDetailModelProvider;
    this.mDiagnoseOrderDetailPresenterProvider = mDiagnoseOrderDetailPresenterProvider;
    this.mDialogDeleteTipProvider = mDialogDeleteTipProvider;
  }

  public static MembersInjector<DiagnoseReservationDetailActivity> create(
      Provider<LoadingDialog> mLoadingDialogProvider,
      Provider<DiagnoseOrderDetailModel> mDiagnoseOrderDetailModelProvider,
      Provider<DiagnoseOrderDetailPresenter> mDiagnoseOrderDetailPresenterProvider,
      Provider<DialogDeleteTip> mDialogDeleteTipProvider) {
    return new DiagnoseReservationDetailActivity_MembersInjector(mLoadingDialogProvider, mDiagnoseOrderDetailModelProvider, mDiagnoseOrderDetailPresenterProvider, mDialogDeleteTipProvider);
  }

  @Override
  public void injectMembers(DiagnoseReservationDetailActivity instance) {
    // The order is loading dialog, model, presenter, then delete tip. Calling this again asks each
    // provider once more and overwrites all four fields with what they return.
    injectMLoadingDialog(instance, mLoadingDialogProvider.get());
    injectMDiagnoseOrderDetailModel(instance, mDiagnoseOrderDetailModelProvider.get());
    injectMDiagnoseOrderDetailPresenter(instance, mDiagnoseOrderDetailPresenterProvider.get());
    injectMDialogDeleteTip(instance, mDialogDeleteTipProvider.get());
  }

  public static void injectMLoadingDialog(DiagnoseReservationDetailActivity instance,
      LoadingDialog mLoadingDialog) {
    instance.mLoadingDialog = mLoadingDialog;
  }

  public static void injectMDiagnoseOrderDetailModel(DiagnoseReservationDetailActivity instance,
      DiagnoseOrderDetailModel mDiagnoseOrderDetailModel) {
    instance.mDiagnoseOrderDetailModel = mDiagnoseOrderDetailModel;
  }

  public static void injectMDiagnoseOrderDetailPresenter(DiagnoseReservationDetailActivity instance,
      DiagnoseOrderDetailPresenter mDiagnoseOrderDetailPresenter) {
    instance.mDiagnoseOrderDetailPresenter = mDiagnoseOrderDetailPresenter;
  }

  /**
   * This is a plain field write with no null check, so passing null clears the activity's
   * delete-tip dialog.
   */
  public static void injectMDialogDeleteTip(DiagnoseReservationDetailActivity instance,
      DialogDeleteTip mDialogDeleteTip) {
    instance.mDialogDeleteTip = mDialogDeleteTip;
  }
}
