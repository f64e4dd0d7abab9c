/*
 * Supplies an existing ResetPasswordActivity with its model, presenter, LoadingDialog and
 * RxCountDown through Dagger's MembersInjector contract. The constructor and the create factory
 * both just capture the four providers. injectMembers pulls one value from each and routes it
 * through a static setter that writes the activity field directly. The fields must be non-private,
 * since this separate class in the same package assigns them.
 */
package com.calraria.service_user.ui.setting;

import com.calraria.baselibrary.dialog.LoadingDialog;
import com.calraria.baselibrary.utils.RxCountDown;
import com.calraria.service_user.mvp.m.ResetPasswordModel;
import com.calraria.service_user.mvp.p.ResetPasswordPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ResetPasswordActivity_MembersInjector implements MembersInjector<ResetPasswordActivity> {
  private final Provider<ResetPasswordModel> mResetPasswordModelProvider;

  private final Provider<ResetPasswordPresenter> mResetPasswordPresenterProvider;

  private final Provider<LoadingDialog> mLoadingDialogProvider;

  private final Provider<RxCountDown> mRxCountDownProvider;

  /**
   * The parameter order is model, presenter, dialog, countdown, and create takes the same order.
   * The four types are distinct, so swapping two providers fails to compile instead of assigning
   * the wrong field.
   */
  public ResetPasswordActivity_MembersInjector(
      Provider<ResetPasswordModel> mResetPasswordModelProvider,
      Provider<ResetPasswordPresenter> mResetPasswordPresenterProvider,
      Provider<LoadingDialog> mLoadingDialogProvider, Provider<RxCountDown> mRxCountDownProvider) {
    this.mResetPasswordModelProvider = mResetPasswordModelProvider;
    this.mResetPasswordPresenterProvider = mResetPasswordPresenterProvider;
    this.mLoadingDialogProvider = mLoadingDialogProvider;
    this.mRxCountDownProvider = mRxCountDownProvider;
  }

  public static MembersInjector<ResetPasswordActivity> create(
      Provider<ResetPasswordModel> mResetPasswordModelProvider,
      Provider<ResetPasswordPresenter> mResetPasswordPresenterProvider,
      Provider<LoadingDialog> mLoadingDialogProvider, Provider<RxCountDown> mRxCountDownProvider) {
    return new ResetPasswordActivity_MembersInjector(mResetPasswordModelProvider, mResetPasswordPresenterProvider, mLoadingDialogProvider, mRxCountDownProvider);
  }

  @Override
  public void injectMembers(ResetPasswordActivity instance) {
    // The model is assigned before the presenter here, unlike in AccountSettingActivity's
    // injector. A provider that throws stops the sequence with the earlier fields already set.
    injectMResetPasswordModel(instance, mResetPasswordModelProvider.get());
    injectMResetPasswordPresenter(instance, mResetPasswordPresenterProvider.get());
    injectMLoadingDialog(instance, mLoadingDialogProvider.get());
    injectMRxCountDown(instance, mRxCountDownProvider.get());
  }

  public static void injectMResetPasswordModel(ResetPasswordActivity instance,
      ResetPasswordModel mResetPasswordModel) {
    instance.mResetPasswordModel = mResetPasswordModel;
  }

  public static void injectMResetPasswordPresenter(ResetPasswordActivity instance,
      ResetPasswordPresenter mResetPasswordPresenter) {
    instance.mResetPasswordPresenter = mResetPasswordPresenter;
  }

  public static void injectMLoadingDialog(ResetPasswordActivity instance,
      LoadingDialog mLoadingDialog) {
    instance.mLoadingDialog = mLoadingDialog;
  }

  public static void injectMRxCountDown(ResetPasswordActivity instance, RxCountDown mRxCountDown) {
    instance.mRxCountDown = mRxCountDown;
  }
}
