/*
 * Fills a WeChatBindActivity's countdown and loading-dialog fields from two Dagger providers
 * captured when the injector is built. injectMembers draws one value from each provider and hands
 * it to a static setter that assigns the field.
 */
package com.calraria.client.ui.mine;

import com.calraria.baselibrary.dialog.LoadingDialog;
import com.calraria.baselibrary.utils.RxCountDown;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WeChatBindActivity_MembersInjector implements MembersInjector<WeChatBindActivity> {
  private final Provider<RxCountDown> mRxCountDownProvider;

  private final Provider<LoadingDialog> mLoadingDialogProvider;

  public WeChatBindActivity_MembersInjector(Provider<RxCountDown> mRxCountDownProvider,
      Provider<LoadingDialog> mLoadingDialogProvider) {
    this.mRxCountDownProvider = mRxCountDownProvider;
    this.mLoadingDialogProvider = mLoadingDialogProvider;
  }

  public static MembersInjector<WeChatBindActivity> create(
      Provider<RxCountDown> mRxCountDownProvider, Provider<LoadingDialog> mLoadingDialogProvider) {
    return new WeChatBindActivity_MembersInjector(mRxCountDownProvider, mLoadingDialogProvider);
  }

  @Override
  public void injectMembers(WeChatBindActivity instance) {
    // The countdown is assigned before the dialog; if its provider throws, the dialog field keeps
    // its prior value.
    injectMRxCountDown(instance, mRxCountDownProvider.get());
    injectMLoadingDialog(instance, mLoadingDialogProvider.get());
  }

  /**
   * Sets the field directly with no provider, so a caller can supply any object.
   */
  public static void injectMRxCountDown(WeChatBindActivity instance, RxCountDown mRxCountDown) {
    instance.mRxCountDown = mRxCountDown;
  }

  public static void injectMLoadingDialog(WeChatBindActivity instance,
      LoadingDialog mLoadingDialog) {
    instance.mLoadingDialog = mLoadingDialog;
  }
}
