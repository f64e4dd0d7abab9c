/*
 * Fills three fields of a SystemMessageActivity: a loading dialog, a system message model and its
 * presenter. The providers handed to the constructor or to create are kept untouched until
 * injectMembers runs; then each is asked once, in dialog, model, presenter order, and its value
 * goes to a static setter that writes the field directly. The setters can set a single field
 * without the others.
 */
package com.calraria.service_user.ui.message;

import com.calraria.baselibrary.dialog.LoadingDialog;
import com.calraria.service_user.mvp.m.SystemMessageModel;
import com.calraria.service_user.mvp.p.SystemMessagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SystemMessageActivity_MembersInjector implements MembersInjector<SystemMessageActivity> {
  private final Provider<LoadingDialog> mLoadingDialogProvider;

  private final Provider<SystemMessageModel> mSystemMessageModelProvider;

  private final Provider<SystemMessagePresenter> mSystemMessagePresenterProvider;

  /**
   * Construction does no work beyond saving the three providers, so providers that fail or return
   * null are noticed only when injecting.
   */
  public SystemMessageActivity_MembersInjector(Provider<LoadingDialog> mLoadingDialogProvider,
      Provider<SystemMessageModel> mSystemMessageModelProvider,
      Provider<SystemMessagePresenter> mSystemMessagePresenterProvider) {
    this.mLoadingDialogProvider = mLoadingDialogProvider;
    this.mSystemMessageModelProvider = mSystemMessageModelProvider;
    this.mSystemMessagePresenterProvider = mSystemMessagePresenterProvider;
  }

  public static MembersInjector<SystemMessageActivity> create(
      Provider<LoadingDialog> mLoadingDialogProvider,
      Provider<SystemMessageModel> mSystemMessageModelProvider,
      Provider<SystemMessagePresenter> mSystemMessagePresenterProvider) {
    return new SystemMessageActivity_MembersInjector(mLoadingDialogProvider, mSystemMessageModelProvider, mSystemMessagePresenterProvider);
  }

  @Override
  public void injectMembers(SystemMessageActivity instance) {
    // If the dialog provider throws, neither the model nor the presenter is assigned, because the
    // later steps never run.
    injectMLoadingDialog(instance, mLoadingDialogProvider.get());
    injectMSystemMessageModel(instance, mSystemMessageModelProvider.get());
    injectMSystemMessagePresenter(instance, mSystemMessagePresenterProvider.get());
  }

  public static void injectMLoadingDialog(SystemMessageActivity instance,
      LoadingDialog mLoadingDialog) {
    // Direct assignment overwrites whatever dialog the activity held before.
    instance.mLoadingDialog = mLoadingDialog;
  }

  public static void injectMSystemMessageModel(SystemMessageActivity instance,
      SystemMessageModel mSystemMessageModel) {
    instance.mSystemMessageModel = mSystemMessageModel;
  }

  public static void injectMSystemMessagePresenter(SystemMessageActivity instance,
      SystemMessagePresenter mSystemMessagePresenter) {
    instance.mSystemMessagePresenter = mSystemMessagePresenter;
  }
}
