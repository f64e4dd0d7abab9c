/*
 * Sets four fields of an OrderPayActivity: a pay model, a pay presenter, a loading dialog and a
 * pay-result wait dialog. The constructor or the static create factory keeps one Provider for each
 * field. injectMembers pulls a value from each Provider and passes it to a public static setter
 * that assigns the field directly. A caller can also use a setter on its own to set one field
 * without going through a Provider.
 */
package com.calraria.service_consult.ui.pay;

import com.calraria.baselibrary.dialog.LoadingDialog;
import com.calraria.service_consult.dialog.DialogPayResultWait;
import com.calraria.service_consult.mvp.m.PayModel;
import com.calraria.service_consult.mvp.p.PayPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderPayActivity_MembersInjector
    implements MembersInjector<OrderPayActivity> {
  private final Provider<PayModel> mPayModelProvider;

  private final Provider<PayPresenter> mPayPresenterProvider;

  private final Provider<LoadingDialog> mLoadingDialogProvider;

  private final Provider<DialogPayResultWait> mPayResultWaitDialogProvider;

  public OrderPayActivity_MembersInjector(
      Provider<PayModel> mPayModelProvider,
      Provider<PayPresenter> mPayPresenterProvider,
      Provider<LoadingDialog> mLoadingDialogProvider,
      Provider<DialogPayResultWait> mPayResultWaitDialogProvider) {
    this.mPayModelProvider = mPayModelProvider;
    this.mPayPresenterProvider = mPayPresenterProvider;
    this.mLoadingDialogProvider = mLoadingDialogProvider;
    this.mPayResultWaitDialogProvider = mPayResultWaitDialogProvider;
  }

  public static MembersInjector<OrderPayActivity> create(
      Provider<PayModel> mPayModelProvider,
      Provider<PayPresenter> mPayPresenterProvider,
      Provider<LoadingDialog> mLoadingDialogProvider,
      Provider<DialogPayResultWait> mPayResultWaitDialogProvider) {
    return new OrderPayActivity_MembersInjector(mPayModelProvider, mPayPresenterProvider, mLoadingDialogProvider, mPayResultWaitDialogProvider);
  }

  /**
   * A new get is made on every Provider each time this runs, in model, presenter, loading dialog,
   * wait dialog order, so a later call replaces every field.
   */
  @Override
  public void injectMembers(OrderPayActivity instance) {
    injectMPayModel(instance, mPayModelProvider.get());
    injectMPayPresenter(instance, mPayPresenterProvider.get());
    injectMLoadingDialog(instance, mLoadingDialogProvider.get());
    injectMPayResultWaitDialog(instance, mPayResultWaitDialogProvider.get());
  }

  public static void injectMPayModel(
      OrderPayActivity instance, PayModel mPayModel) {
    instance.mPayModel = mPayModel;
  }

  public static void injectMPayPresenter(
      OrderPayActivity instance, PayPresenter mPayPresenter) {
    instance.mPayPresenter = mPayPresenter;
  }

  public static void injectMLoadingDialog(
      OrderPayActivity instance, LoadingDialog mLoadingDialog) {
    instance.mLoadingDialog = mLoadingDialog;
  }

  /**
   * Both dialog fields are set the same way. A null value is stored unchanged, because the setter
   * does no checks.
   */
  public static void injectMPayResultWaitDialog(
      OrderPayActivity instance, DialogPayResultWait mPayResultWaitDialog) {
    instance.mPayResultWaitDialog = mPayResultWaitDialog;
  }
}
