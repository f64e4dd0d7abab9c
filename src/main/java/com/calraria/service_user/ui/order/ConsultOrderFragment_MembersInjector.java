/*
 * Fills three fields of a ConsultOrderFragment from providers given once to the constructor or
 * create: a LoadingDialog, a model and a presenter. Each injectMembers call takes one value from
 * every provider in the order dialog, model, presenter. It assigns each value through a static
 * setter that writes the field directly, so the fields must not be private.
 */
package com.calraria.service_user.ui.order;

import com.calraria.baselibrary.dialog.LoadingDialog;
import com.calraria.service_user.mvp.m.MyConsultOrderModel;
import com.calraria.service_user.mvp.p.MyConsultOrderPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConsultOrderFragment_MembersInjector implements MembersInjector<ConsultOrderFragment> {
  private final Provider<LoadingDialog> mLoadingDialogProvider;

  private final Provider<MyConsultOrderModel> mMyConsultOrderModelProvider;

  private final Provider<MyConsultOrderPresenter> mMyConsultOrderPresenterProvider;

  public ConsultOrderFragment_MembersInjector(
      Provider<LoadingDialog> mLoadingDialogProvider,
      Provider<MyConsultOrderModel> mMyConsultOrderModelProvider,
      Provider<MyConsultOrderPresenter> mMyConsultOrderPresenterProvider) {
    this.mLoadingDialogProvider = mLoadingDialogProvider;
    this.mMyConsultOrderModelProvider = mMyConsultOrderModelProvider;
    this.mMyConsultOrderPresenterProvider = mMyConsultOrderPresenterProvider;
  }

  public static MembersInjector<ConsultOrderFragment> create(
      Provider<LoadingDialog> mLoadingDialogProvider,
      Provider<MyConsultOrderModel> mMyConsultOrderModelProvider,
      Provider<MyConsultOrderPresenter> mMyConsultOrderPresenterProvider) {
    return new ConsultOrderFragment_MembersInjector(mLoadingDialogProvider, mMyConsultOrderModelProvider, mMyConsultOrderPresenterProvider);
  }

  @Override
  public void injectMembers(ConsultOrderFragment instance) {
    // If the model or presenter provider throws, the dialog field has already been replaced, so a
    // failed call can leave the fragment partly filled.
    injectMLoadingDialog(instance, mLoadingDialogProvider.get());
    injectMMyConsultOrderModel(instance, mMyConsultOrderModelProvider.get());
    injectMMyConsultOrderPresenter(instance, mMyConsultOrderPresenterProvider.get());
  }

  /**
   * Writes the dialog field with no check. Passing null clears it, and a null fragment throws
   * NullPointerException.
   */
  public static void injectMLoadingDialog(ConsultOrderFragment instance,
      LoadingDialog mLoadingDialog) {
    instance.mLoadingDialog = mLoadingDialog;
  }

  public static void injectMMyConsultOrderModel(ConsultOrderFragment instance,
      MyConsultOrderModel mMyConsultOrderModel) {
    instance.mMyConsultOrderModel = mMyConsultOrderModel;
  }

  public static void injectMMyConsultOrderPresenter(ConsultOrderFragment instance,
      MyConsultOrderPresenter mMyConsultOrderPresenter) {
    instance.mMyConsultOrderPresenter = mMyConsultOrderPresenter;
  }
}
