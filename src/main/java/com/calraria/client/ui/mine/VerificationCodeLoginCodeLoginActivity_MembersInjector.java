/*
 * Fills a VerificationCodeLoginCodeLoginActivity's countdown and loading-dialog fields from two
 * Dagger providers captured at construction. injectMembers takes one value from each provider and
 * assigns it through a static setter.
 */
package com.calraria.client.ui.mine;

import com.calraria.baselibrary.dialog.LoadingDialog;
import com.calraria.baselibrary.utils.RxCountDown;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * The activity fields are written directly, so they cannot be private.
 */
public final class VerificationCodeLoginCodeLoginActivity_MembersInjector implements
    MembersInjector<VerificationCodeLoginCodeLoginActivity> {
  private final Provider<RxCountDown> mRxCountDownProvider;

  private final Provider<LoadingDialog> mLoadingDialogProvider;

  public VerificationCodeLoginCodeLoginActivity_MembersInjector(
      Provider<RxCountDown> mRxCountDownProvider, Provider<LoadingDialog> mLoadingDialogProvider) {
    // Neither provider is checked for null here; a null one fails later, inside injectMembers.
    this.mRxCountDownProvider = mRxCountDownProvider;
    this.mLoadingDialogProvider = mLoadingDialogProvider;
  }

  public static MembersInjector<VerificationCodeLoginCodeLoginActivity> create(
      Provider<RxCountDown> mRxCountDownProvider, Provider<LoadingDialog> mLoadingDialogProvider) {
    return new VerificationCodeLoginCodeLoginActivity_MembersInjector(mRxCountDownProvider, mLoadingDialogProvider);
  }

  @Override
  public void injectMembers(VerificationCodeLoginCodeLoginActivity instance) {
    // Runs countdown then dialog; an exception from the first provider leaves the dialog field as
    // it was.
    injectMRxCountDown(instance, mRxCountDownProvider.get());
    injectMLoadingDialog(instance, mLoadingDialogProvider.get());
  }

  /**
   * Assigns without consulting a provider, so any object, including null, can be installed.
   */
  public static void injectMRxCountDown(VerificationCodeLoginCodeLoginActivity instance,
      RxCountDown mRxCountDown) {
    instance.mRxCountDown = mRxCountDown;
  }

  public static void injectMLoadingDialog(VerificationCodeLoginCodeLoginActivity instance,
      LoadingDialog mLoadingDialog) {
    instance.mLoadingDialog = mLoadingDialog;
  }
}
