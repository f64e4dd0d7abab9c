/*
 * Fills three fields of a ConditionUpLoadActivity (a model, a presenter and a loading dialog) from
 * Dagger providers kept since construction. Nothing is obtained from the providers until
 * injectMembers runs. That method asks each provider once and hands the result to a static setter
 * that writes the field directly. The setters can also be called alone to set one field by hand.
 */
package com.calraria.service_consult.ui.consult;

import com.calraria.baselibrary.dialog.LoadingDialog;
import com.calraria.service_consult.mvp.m.ConditionUploadModel;
import com.calraria.service_consult.mvp.p.ConditionPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConditionUpLoadActivity_MembersInjector implements MembersInjector<ConditionUpLoadActivity> {
  private final Provider<ConditionUploadModel> mConditionUploadModelProvider;

  private final Provider<ConditionPresenter> mConditionPresenterProvider;

  private final Provider<LoadingDialog> mLoadingDialogProvider;

  public ConditionUpLoadActivity_MembersInjector(
      Provider<ConditionUploadModel> mConditionUploadModelProvider,
      Provider<ConditionPresenter> mConditionPresenterProvider,
      Provider<LoadingDialog> mLoadingDialogProvider) {
    // Only stores the providers and makes no get() call, so building the injector creates none of
    // the three objects.
    this.mConditionUploadModelProvider = mConditionUploadModelProvider;
    this.mConditionPresenterProvider = mConditionPresenterProvider;
    this.mLoadingDialogProvider = mLoadingDialogProvider;
  }

  public static MembersInjector<ConditionUpLoadActivity> create(
      Provider<ConditionUploadModel> mConditionUploadModelProvider,
      Provider<ConditionPresenter> mConditionPresenterProvider,
      Provider<LoadingDialog> mLoadingDialogProvider) {
    return new ConditionUpLoadActivity_MembersInjector(mConditionUploadModelProvider, mConditionPresenterProvider, mLoadingDialogProvider);
  }

  @Override
  public void injectMembers(ConditionUpLoadActivity instance) {
    // Runs in a fixed order: model, then presenter, then dialog. If a provider's get throws,
    // fields set before it stay set and later ones stay untouched.
    injectMConditionUploadModel(instance, mConditionUploadModelProvider.get());
    injectMConditionPresenter(instance, mConditionPresenterProvider.get());
    injectMLoadingDialog(instance, mLoadingDialogProvider.get());
  }

  public static void injectMConditionUploadModel(ConditionUpLoadActivity instance,
      ConditionUploadModel mConditionUploadModel) {
    // Writes the field directly, so the activity's field must stay non-private and in this
    // package, or this assignment stops compiling.
    instance.mConditionUploadModel = mConditionUploadModel;
  }

  public static void injectMConditionPresenter(ConditionUpLoadActivity instance,
      ConditionPresenter mConditionPresenter) {
    instance.mConditionPresenter = mConditionPresenter;
  }

  public static void injectMLoadingDialog(ConditionUpLoadActivity instance,
      LoadingDialog mLoadingDialog) {
    instance.mLoadingDialog = mLoadingDialog;
  }
}
