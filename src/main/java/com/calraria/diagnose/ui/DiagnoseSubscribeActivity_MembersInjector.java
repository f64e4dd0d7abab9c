/*
 * Gives a DiagnoseSubscribeActivity its presenter, model and loading dialog. Three providers are
 * held from construction. injectMembers takes one value from each, presenter first and loading
 * dialog last. Each value goes through a static setter that writes the activity's field directly.
 */
package com.calraria.diagnose.ui;

import com.calraria.baselibrary.dialog.LoadingDialog;
import com.calraria.diagnose.mvp.m.DiagnoseHyDetailModel;
import com.calraria.diagnose.mvp.p.DiagnoseHyDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DiagnoseSubscribeActivity_MembersInjector implements MembersInjector<DiagnoseSubscribeActivity> {
  private final Provider<DiagnoseHyDetailPresenter> mDiagnoseHyDetailPresenterProvider;

  private final Provider<DiagnoseHyDetailModel> mDiagnoseHyDetailModelProvider;

  private final Provider<LoadingDialog> mLoadingDialogProvider;

  /**
   * The providers are only kept here, not called, so nothing is obtained from them until
   * injectMembers runs.
   */
  public DiagnoseSubscribeActivity_MembersInjector(
      Provider<DiagnoseHyDetailPresenter> mDiagnoseHyDetailPresenterProvider,
      Provider<DiagnoseHyDetailModel> mDiagnoseHyDetailModelProvider,
      Provider<LoadingDialog> mLoadingDialogProvider) {
    this.mDiagnoseHyDetailPresenterProvider = mDiagnoseHyDetailPresenterProvider;
    this.mDiagnoseHyDetailModelProvider = mDiagnoseHyDetailModelProvider;
    this.mLoadingDialogProvider = mLoadingDialogProvider;
  }

  public static MembersInjector<DiagnoseSubscribeActivity> create(
      Provider<DiagnoseHyDetailPresenter> mDiagnoseHyDetailPresenterProvider,
      Provider<DiagnoseHyDetailModel> mDiagnoseHyDetailModelProvider,
      Provider<LoadingDialog> mLoadingDialogProvider) {
    return new DiagnoseSubscribeActivity_MembersInjector(mDiagnoseHyDetailPresenterProvider, mDiagnoseHyDetailModelProvider, mLoadingDialogProvider);
  }

  @Override
  public void injectMembers(DiagnoseSubscribeActivity instance) {
    // Each get() happens just before its own assignment. If a later provider throws, the fields
    // set earlier stay set and the remaining fields keep their old values.
    injectMDiagnoseHyDetailPresenter(instance, mDiagnoseHyDetailPresenterProvider.get());
    injectMDiagnoseHyDetailModel(instance, mDiagnoseHyDetailModelProvider.get());
    injectMLoadingDialog(instance, mLoadingDialogProvider.get());
  }

  public static void injectMDiagnoseHyDetailPresenter(DiagnoseSubscribeActivity instance,
      DiagnoseHyDetailPresenter mDiagnoseHyDetailPresenter) {
    instance.mDiagnoseHyDetailPresenter = mDiagnoseHyDetailPresenter;
  }

  public static void injectMDiagnoseHyDetailModel(DiagnoseSubscribeActivity instance,
      DiagnoseHyDetailModel mDiagnoseHyDetailModel) {
    instance.mDiagnoseHyDetailModel = mDiagnoseHyDetailModel;
  }

  /**
   * The setter is public and static, so a single field can be set without building the injector.
   * The value is written as given, null included.
   */
  public static void injectMLoadingDialog(DiagnoseSubscribeActivity instance,
      LoadingDialog mLoadingDialog) {
    instance.mLoadingDialog = mLoadingDialog;
  }
}
