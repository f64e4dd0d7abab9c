/*
 * Fills a ForgetPasswordActivity's loading-dialog and countdown fields from two Dagger providers
 * captured at construction. injectMembers takes one value from each provider and passes it to a
 * static setter that writes the field.
 */
package com.calraria.client.ui.mine;

import com.calraria.baselibrary.dialog.LoadingDialog;
import com.calraria.baselibrary.utils.RxCountDown;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForgetPasswordActivity_MembersInjector implements MembersInjector<ForgetPasswordActivity> {
  private final Provider<LoadingDialog> mLoadingDialogProvider;

  private final Provider<RxCountDown> mRxCountDownProvider;

  /**
   * Parameters come dialog first, then countdown, the reverse of the login injectors here, so
   * positional calls must follow this order.
   */
  public ForgetPasswordActivity_MembersInjector(Provider<LoadingDialog> mLoadingDialogProvider,
      Provider<RxCountDown> mRxCountDownProvider) {
    this.mLoadingDialogProvider = mLoadingDialogProvider;
    this.mRxCountDownProvider = mRxCountDownProvider;
  }

  public static MembersInjector<ForgetPasswordActivity> create(
      Provider<LoadingDialog> mLoadingDialogProvider, Provider<RxCountDown> mRxCountDownProvider) {
    return new ForgetPasswordActivity_MembersInjector(mLoadingDialogProvider, mRxCountDownProvider);
  }

  @Override
  public void injectMembers(ForgetPasswordActivity instance) {
    // The dialog is assigned first; if its provider throws, the countdown field is never set.
    injectMLoadingDialog(instance, mLoadingDialogProvider.get());
    injectMRxCountDown(instance, mRxCountDownProvider.get());
  }

  public static void injectMLoadingDialog(ForgetPasswordActivity instance,
      LoadingDialog mLoadingDialog) {
    instance.mLoadingDialog = mLoadingDialog;
  }

  public static void injectMRxCountDown(ForgetPasswordActivity instance, RxCountDown mRxCountDown) {
    instance.mRxCountDown = mRxCountDown;
  }
}
