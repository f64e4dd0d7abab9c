/*
 * Injects a loading dialog, a video-subscribe model and a video-subscribe presenter into a
 * DiagnoseSubscribeInfoActivity. create and the constructor store one provider for each.
 * injectMembers reads the providers in that order and passes each value to a static setter that
 * assigns the matching activity field.
 */
package com.calraria.diagnose.ui;

import com.calraria.baselibrary.dialog.LoadingDialog;
import com.calraria.diagnose.mvp.m.DiagnoseVideoSubscribeModel;
import com.calraria.diagnose.mvp.p.DiagnoseVideoSubscribePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DiagnoseSubscribeInfoActivity_MembersInjector implements MembersInjector<DiagnoseSubscribeInfoActivity> {
  private final Provider<LoadingDialog> mLoadingDialogProvider;

  private final Provider<DiagnoseVideoSubscribeModel> mDiagnoseVideoSubscribeModelProvider;

  /**
   * This provider fills the activity field diagnoseVideoSubscribePresenter, which, unlike the
   * other two fields, has no m prefix. Keep the field, this provider and
   * injectDiagnoseVideoSubscribePresenter in step if any of them is renamed.
   */
  private final Provider<DiagnoseVideoSubscribePresenter> diagnoseVideoSubscribePresenterProvider;

  public DiagnoseSubscribeInfoActivity_MembersInjector(
      Provider<LoadingDialog> mLoadingDialogProvider,
      Provider<DiagnoseVideoSubscribeModel> mDiagnoseVideoSubscribeModelProvider,
      Provider<DiagnoseVideoSubscribePresenter> diagnoseVideoSubscribePresenterProvider) {
    this.mLoadingDialogProvider = mLoadingDialogProvider;
    this.mDiagnoseVideoSubscribeModelProvider = mDiagnoseVideoSubscribeModelProvider;
    this.diagnoseVideoSubscribePresenterProvider = diagnoseVideoSubscribePresenterProvider;
  }

  public static MembersInjector<DiagnoseSubscribeInfoActivity> create(
      Provider<LoadingDialog> mLoadingDialogProvider,
      Provider<DiagnoseVideoSubscribeModel> mDiagnoseVideoSubscribeModelProvider,
      Provider<DiagnoseVideoSubscribePresenter> diagnoseVideoSubscribePresenterProvider) {
    return new DiagnoseSubscribeInfoActivity_MembersInjector(mLoadingDialogProvider, mDiagnoseVideoSubscribeModelProvider, diagnoseVideoSubscribePresenterProvider);
  }

  @Override
  public void injectMembers(DiagnoseSubscribeInfoActivity instance) {
    // The sequence is loading dialog, model, then presenter. A provider that throws stops the
    // sequence and leaves the later fields untouched.
    injectMLoadingDialog(instance, mLoadingDialogProvider.get());
    injectMDiagnoseVideoSubscribeModel(instance, mDiagnoseVideoSubscribeModelProvider.get());
    injectDiagnoseVideoSubscribePresenter(instance, diagnoseVideoSubscribePresenterProvider.get());
  }

  public static void injectMLoadingDialog(DiagnoseSubscribeInfoActivity instance,
      LoadingDialog mLoadingDialog) {
    instance.mLoadingDialog = mLoadingDialog;
  }

  public static void injectMDiagnoseVideoSubscribeModel(
      DiagnoseSubscribeInfoActivity instance,
      DiagnoseVideoSubscribeModel mDiagnoseVideoSubscribeModel) {
    instance.mDiagnoseVideoSubscribeModel = mDiagnoseVideoSubscribeModel;
  }

  public static void injectDiagnoseVideoSubscribePresenter(
      DiagnoseSubscribeInfoActivity instance,
      DiagnoseVideoSubscribePresenter diagnoseVideoSubscribePresenter) {
    // This writes directly into the activity's field, which must be reachable from this package
    // for the line to compile.
    instance.diagnoseVideoSubscribePresenter = diagnoseVideoSubscribePresenter;
  }
}
