/*
 * Fills an AccountLoginActivity's countdown and loading-dialog fields from two Dagger providers
 * captured when the injector is built. injectMembers takes one value from each provider and passes
 * it to a static setter that assigns the field directly.
 */
package com.calraria.client.ui.mine;

import com.calraria.baselibrary.dialog.LoadingDialog;
import com.calraria.baselibrary.utils.RxCountDown;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountLoginActivity_MembersInjector implements MembersInjector<AccountLoginActivity> {
  private final Provider<RxCountDown> mRxCountDownProvider;

  private final Provider<LoadingDialog> mLoadingDialogProvider;

  public AccountLoginActivity_MembersInjector(Provider<RxCountDown> mRxCountDownProvider,
      Provider<LoadingDialog> mLoadingDialogProvider) {
    this.mRxCountDownProvider = mRxCountDownProvider;
    this.mLoadingDialogProvider = mLoadingDialogProvider;
  }

  public static MembersInjector<AccountLoginActivity> create(
      Provider<RxCountDown> mRxCountDownProvider, Provider<LoadingDialog> mLoadingDialogProvider) {
    return new AccountLoginActivity_MembersInjector(mRxCountDownProvider, mLoadingDialogProvider);
  }

  @Override
  public void injectMembers(AccountLoginActivity instance) {
    // The countdown is set before the dialog, so if its provider throws, the dialog field is left
    // as it was.
    injectMRxCountDown(instance, mRxCountDownProvider.get());
    injectMLoadingDialog(instance, mLoadingDialogProvider.get());
  }

  /**
   * Assigns directly without a provider, so a caller can install any object, including null.
   */
  public static void injectMRxCountDown(AccountLoginActivity instance, RxCountDown mRxCountDown) {
    instance.mRxCountDown = mRxCountDown;
  }

  public static void injectMLoadingDialog(AccountLoginActivity instance,
      LoadingDialog mLoadingDialog) {
    instance.mLoadingDialog = mLoadingDialog;
  }
}
