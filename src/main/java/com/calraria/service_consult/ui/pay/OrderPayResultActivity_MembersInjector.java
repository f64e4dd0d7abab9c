/*
 * Fills three fields of an OrderPayResultActivity, namely its result model, result presenter and
 * loading dialog, from stored Provider objects. The Providers are captured by the constructor or
 * by the create factory. injectMembers asks each one for a value and routes it through a public
 * static setter that assigns the activity's field.
 */
package com.calraria.service_consult.ui.pay;

import com.calraria.baselibrary.dialog.LoadingDialog;
import com.calraria.service_consult.mvp.m.PayResultModel;
import com.calraria.service_consult.mvp.p.PayResultPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderPayResultActivity_MembersInjector
    implements MembersInjector<OrderPayResultActivity> {
  private final Provider<PayResultModel> mPayResultModelProvider;

  private final Provider<PayResultPresenter> mPayResultPresenterProvider;

  private final Provider<LoadingDialog> mLoadingDialogProvider;

  public OrderPayResultActivity_MembersInjector(
      Provider<PayResultModel> mPayResultModelProvider,
      Provider<PayResultPresenter> mPayResultPresenterProvider,
      Provider<LoadingDialog> mLoadingDialogProvider) {
    this.mPayResultModelProvider = mPayResultModelProvider;
    this.mPayResultPresenterProvider = mPayResultPresenterProvider;
    this.mLoadingDialogProvider = mLoadingDialogProvider;
  }

  public static MembersInjector<OrderPayResultActivity> create(
      Provider<PayResultModel> mPayResultModelProvider,
      Provider<PayResultPresenter> mPayResultPresenterProvider,
      Provider<LoadingDialog> mLoadingDialogProvider) {
    return new OrderPayResultActivity_MembersInjector(mPayResultModelProvider, mPayResultPresenterProvider, mLoadingDialogProvider);
  }

  /**
   * Calls get once per Provider on each run, in model, presenter, dialog order, and overwrites any
   * values already in those fields.
   */
  @Override
  public void injectMembers(OrderPayResultActivity instance) {
    injectMPayResultModel(instance, mPayResultModelProvider.get());
    injectMPayResultPresenter(instance, mPayResultPresenterProvider.get());
    injectMLoadingDialog(instance, mLoadingDialogProvider.get());
  }

  /**
   * A direct field assignment with no null check, so the field cannot be private to the activity.
   */
  public static void injectMPayResultModel(
      OrderPayResultActivity instance, PayResultModel mPayResultModel) {
    instance.mPayResultModel = mPayResultModel;
  }

  public static void injectMPayResultPresenter(
      OrderPayResultActivity instance, PayResultPresenter mPayResultPresenter) {
    instance.mPayResultPresenter = mPayResultPresenter;
  }

  public static void injectMLoadingDialog(
      OrderPayResultActivity instance, LoadingDialog mLoadingDialog) {
    instance.mLoadingDialog = mLoadingDialog;
  }
}
