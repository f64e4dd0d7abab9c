/*
 * Fills a RegisterAccountActivity's countdown and loading-dialog fields from two Dagger providers
 * stored at construction. injectMembers asks each provider once and passes the result to a static
 * setter that assigns the matching field.
 */
package com.calraria.client.ui.mine;

import com.calraria.baselibrary.dialog.LoadingDialog;
import com.calraria.baselibrary.utils.RxCountDown;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterAccountActivity_MembersInjector implements MembersInjector<RegisterAccountActivity> {
  private final Provider<RxCountDown> mRxCountDownProvider;

  private final Provider<LoadingDialog> mLoadingDialogProvider;

  /**
   * Providers are kept without null checks; a null one surfaces as a NullPointerException only
   * when injectMembers calls get().
   */
  public RegisterAccountActivity_MembersInjector(Provider<RxCountDown> mRxCountDownProvider,
      Provider<LoadingDialog> mLoadingDialogProvider) {
    this.mRxCountDownProvider = mRxCountDownProvider;
    this.mLoadingDialogProvider = mLoadingDialogProvider;
  }

  public static MembersInjector<RegisterAccountActivity> create(
      Provider<RxCountDown> mRxCountDownProvider, Provider<LoadingDialog> mLoadingDialogProvider) {
    return new RegisterAccountActivity_MembersInjector(mRxCountDownProvider, mLoadingDialogProvider);
  }

  @Override
  public void injectMembers(RegisterAccountActivity instance) {
    // The countdown goes first, so a failing countdown provider leaves the dialog field
    // unassigned.
    injectMRxCountDown(instance, mRxCountDownProvider.get());
    injectMLoadingDialog(instance, mLoadingDialogProvider.get());
  }

  /**
   * Usable on its own to set the field to a chosen value without a provider.
   */
  public static void injectMRxCountDown(RegisterAccountActivity instance,
      RxCountDown mRxCountDown) {
    instance.mRxCountDown = mRxCountDown;
  }

  public static void injectMLoadingDialog(RegisterAccountActivity instance,
      LoadingDialog mLoadingDialog) {
    instance.mLoadingDialog = mLoadingDialog;
  }
}
