package com.calraria.client.ui.h5;

import com.calraria.baselibrary.dialog.LoadingDialog;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class H5Activity_MembersInjector implements  MembersInjector
    <H5Activity> {
  private final Provider<LoadingDialog> mLoadingDialogProvider;

  public H5Activity_MembersInjector(Provider<LoadingDialog> mLoadingDialogProvider) {
    this.mLoadingDialogProvider = mLoadingDialogProvider;
  }

  public static MembersInjector<H5Activity> create(Provider<LoadingDialog> mLoadingDialogProvider) {
    return new H5Activity_MembersInjector(mLoadingDialogProvider);
  }

  @Override
  public void injectMembers(H5Activity instance) {
    // With a null instance, get() still runs before the assignment throws a NullPointerException.
    injectMLoadingDialog(instance, mLoadingDialogProvider.get());
  }

  public static void injectMLoadingDialog(H5Activity instance, LoadingDialog mLoadingDialog) {
    instance.mLoadingDialog = mLoadingDialog;
  }
}
