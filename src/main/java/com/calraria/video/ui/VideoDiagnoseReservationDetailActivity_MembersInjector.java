/*
 * Fills four fields of a VideoDiagnoseReservationDetailActivity: a loading dialog, an order-detail
 * model, an order-detail presenter and a delete-tip dialog, each taken from its own javax.inject
 * Provider. The constructor or create fixes the providers. injectMembers calls get on each in turn
 * and hands the value to a static setter that assigns the field on the activity.
 */
package com.calraria.video.ui;

import com.calraria.baselibrary.dialog.LoadingDialog;
import com.calraria.service_registration.dialog.DialogDeleteTip;
import com.calraria.video.mvp.m.VideoDiagnoseOrderDetailModel;
import com.calraria.video.mvp.p.VideoDiagnoseOrderDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoDiagnoseReservationDetailActivity_MembersInjector implements MembersInjector<VideoDiagnoseReservationDetailActivity> {
  private final Provider<LoadingDialog> mLoadingDialogProvider;

  private final Provider<VideoDiagnoseOrderDetailModel> mVideoDiagnoseOrderDetailModelProvider;

  private final Provider<VideoDiagnoseOrderDetailPresenter> mVideoDiagnoseOrderDetailPresenterProvider;

  private final Provider<DialogDeleteTip> mDialogDeleteTipProvider;

  /**
   * Every Provider here has a distinct type argument, so passing two of them in swapped positions
   * fails to compile instead of wiring the wrong field.
   */
  public VideoDiagnoseReservationDetailActivity_MembersInjector(
      Provider<LoadingDialog> mLoadingDialogProvider,
      Provider<VideoDiagnoseOrderDetailModel> mVideoDiagnoseOrderDetailModelProvider,
      Provider<VideoDiagnoseOrderDetailPresenter> mVideoDiagnoseOrderDetailPresenterProvider,
      Provider<DialogDeleteTip> mDialogDeleteTipProvider) {
    this.mLoadingDialogProvider = mLoadingDialogProvider;
    this.mVideoDiagnoseOrderDetailModelProvider = mVideoDiagnoseOrderDetailModelProvider;
    this.mVideoDiagnoseOrderDetailPresenterProvider = mVideoDiagnoseOrderDetailPresenterProvider;
    this.mDialogDeleteTipProvider = mDialogDeleteTipProvider;
  }

  public static MembersInjector<VideoDiagnoseReservationDetailActivity> create(
      Provider<LoadingDialog> mLoadingDialogProvider,
      Provider<VideoDiagnoseOrderDetailModel> mVideoDiagnoseOrderDetailModelProvider,
      Provider<VideoDiagnoseOrderDetailPresenter> mVideoDiagnoseOrderDetailPresenterProvider,
      Provider<DialogDeleteTip> mDialogDeleteTipProvider) {
    return new VideoDiagnoseReservationDetailActivity_MembersInjector(mLoadingDialogProvider, mVideoDiagnoseOrderDetailModelProvider, mVideoDiagnoseOrderDetailPresenterProvider, mDialogDeleteTipProvider);
  }

  @Override
  public void injectMembers(VideoDiagnoseReservationDetailActivity instance) {
    // The order is dialog, model, presenter, then delete-tip dialog. A throwing get aborts the
    // rest, so a failure at any step leaves at least the delete-tip dialog unset.
    injectMLoadingDialog(instance, mLoadingDialogProvider.get());
    injectMVideoDiagnoseOrderDetailModel(instance, mVideoDiagnoseOrderDetailModelProvider.get());
    injectMVideoDiagnoseOrderDetailPresenter(instance, mVideoDiagnoseOrderDetailPresenterProvider.get());
    injectMDialogDeleteTip(instance, mDialogDeleteTipProvider.get());
  }

  /**
   * This writes the field directly, which needs mLoadingDialog to be visible within this package.
   */
  public static void injectMLoadingDialog(VideoDiagnoseReservationDetailActivity instance,
      LoadingDialog mLoadingDialog) {
    instance.mLoadingDialog = mLoadingDialog;
  }

  public static void injectMVideoDiagnoseOrderDetailModel(
      VideoDiagnoseReservationDetailActivity instance,
      VideoDiagnoseOrderDetailModel mVideoDiagnoseOrderDetailModel) {
    instance.mVideoDiagnoseOrderDetailModel = mVideoDiagnoseOrderDetailModel;
  }

  public static void injectMVideoDiagnoseOrderDetailPresenter(
      VideoDiagnoseReservationDetailActivity instance,
      VideoDiagnoseOrderDetailPresenter mVideoDiagnoseOrderDetailPresenter) {
    instance.mVideoDiagnoseOrderDetailPresenter = mVideoDiagnoseOrderDetailPresenter;
  }

  /**
   * Like the other setters, this one is static, takes the value directly and overwrites
   * mDialogDeleteTip with no null check, so it can also be used on its own.
   */
  public static void injectMDialogDeleteTip(VideoDiagnoseReservationDetailActivity instance,
      DialogDeleteTip mDialogDeleteTip) {
    instance.mDialogDeleteTip = mDialogDeleteTip;
  }
}
