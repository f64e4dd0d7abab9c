/*
 * Fills four dependency fields of a RegistrationReservationDetailActivity from Dagger providers:
 * the loading dialog, the order-detail model, the order-detail presenter and a DialogDeleteTip.
 * The constructor, or the create factory, only stores the providers. injectMembers queries each
 * provider once and hands the object to a static setter that assigns the activity field directly.
 * Each setter can also be called on its own to set a single field, for example to place a prepared
 * DialogDeleteTip without a provider.
 */
package com.calraria.service_registration.ui;

import com.calraria.baselibrary.dialog.LoadingDialog;
import com.calraria.service_registration.dialog.DialogDeleteTip;
import com.calraria.service_registration.mvp.m.RegistrationOrderDetailModel;
import com.calraria.service_registration.mvp.p.RegistrationOrderDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegistrationReservationDetailActivity_MembersInjector implements MembersInjector<RegistrationReservationDetailActivity> {
  /**
   * Providers are held unresolved, so no object is created or looked up until injectMembers runs.
   */
  private final Provider<LoadingDialog> mLoadingDialogProvider;

  private final Provider<RegistrationOrderDetailModel> mRegistrationOrderDetailModelProvider;

  private final Provider<RegistrationOrderDetailPresenter> mRegistrationOrderDetailPresenterProvider;

  /**
   * This fourth provider is what sets this injector apart from the three-field injectors of the
   * other activities.
   */
  private final Provider<DialogDeleteTip> mDialogDeleteTipProvider;

  public RegistrationReservationDetailActivity_MembersInjector(
      Provider<LoadingDialog> mLoadingDialogProvider,
      Provider<RegistrationOrderDetailModel> mRegistrationOrderDetailModelProvider,
      Provider<RegistrationOrderDetailPresenter> mRegistrationOrderDetailPresenterProvider,
      Provider<DialogDeleteTip> mDialogDeleteTipProvider) {
    this.mLoadingDialogProvider = mLoadingDialogProvider;
    this.mRegistrationOrderDetailModelProvider = mRegistrationOrderDetailModelProvider;
    this.mRegistrationOrderDetailPresenterProvider = mRegistrationOrderDetailPresenterProvider;
    this.mDialogDeleteTipProvider = mDialogDeleteTipProvider;
  }

  /**
   * Same effect as the constructor; the four provider arguments keep the order dialog, model,
   * presenter, delete-tip dialog.
   */
  public static MembersInjector<RegistrationReservationDetailActivity> create(
      Provider<LoadingDialog> mLoadingDialogProvider,
      Provider<RegistrationOrderDetailModel> mRegistrationOrderDetailModelProvider,
      Provider<RegistrationOrderDetailPresenter> mRegistrationOrderDetailPresenterProvider,
      Provider<DialogDeleteTip> mDialogDeleteTipProvider) {
    return new RegistrationReservationDetailActivity_MembersInjector(mLoadingDialogProvider, mRegistrationOrderDetailModelProvider, mRegistrationOrderDetailPresenterProvider, mDialogDeleteTipProvider);
  }

  @Override
  public void injectMembers(RegistrationReservationDetailActivity instance) {
    // The four fields are set in sequence: loading dialog, model, presenter, delete-tip dialog. A
    // provider returning null leaves a null field, since nothing checks the value. If the instance
    // is null, a NullPointerException is thrown at the first assignment, after the loading-dialog
    // provider has already been called. A repeated call overwrites all four fields with fresh
    // provider results.
    injectMLoadingDialog(instance, mLoadingDialogProvider.get());
    injectMRegistrationOrderDetailModel(instance, mRegistrationOrderDetailModelProvider.get());
    injectMRegistrationOrderDetailPresenter(instance, mRegistrationOrderDetailPresenterProvider.get());
    injectMDialogDeleteTip(instance, mDialogDeleteTipProvider.get());
  }

  public static void injectMLoadingDialog(RegistrationReservationDetailActivity instance,
      LoadingDialog mLoadingDialog) {
    instance.mLoadingDialog = mLoadingDialog;
  }

  public static void injectMRegistrationOrderDetailModel(
      RegistrationReservationDetailActivity instance,
      RegistrationOrderDetailModel mRegistrationOrderDetailModel) {
    instance.mRegistrationOrderDetailModel = mRegistrationOrderDetailModel;
  }

  public static void injectMRegistrationOrderDetailPresenter(
      RegistrationReservationDetailActivity instance,
      RegistrationOrderDetailPresenter mRegistrationOrderDetailPresenter) {
    instance.mRegistrationOrderDetailPresenter = mRegistrationOrderDetailPresenter;
  }

  /**
   * Writes the DialogDeleteTip field directly, so that field must be visible from this package.
   */
  public static void injectMDialogDeleteTip(RegistrationReservationDetailActivity instance,
      DialogDeleteTip mDialogDeleteTip) {
    instance.mDialogDeleteTip = mDialogDeleteTip;
  }
}
