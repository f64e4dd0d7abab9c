/*
 * Fills three fields of an existing DiagnoseImageTextSubscribeActivity from providers stored at
 * construction. mDiagnoseImageTextDetailPresenter gets a DiagnoseImageTextHyDetailPresenter,
 * mDiagnoseHyDetailModel gets a DiagnoseImageTextHyDetailModel, and mLoadingDialog gets a
 * LoadingDialog. injectMembers reads each provider on every call and passes the result to a static
 * setter that assigns one field directly, and those setters can also be used alone.
 */
package com.calraria.diagnose.ui;

import com.calraria.baselibrary.dialog.LoadingDialog;
import com.calraria.diagnose.mvp.m.DiagnoseImageTextHyDetailModel;
import com.calraria.diagnose.mvp.p.DiagnoseImageTextHyDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DiagnoseImageTextSubscribeActivity_MembersInjector implements MembersInjector<DiagnoseImageTextSubscribeActivity> {
  /**
   * Its name matches the activity field, not the HyDetail presenter type it yields.
   */
  private final Provider<DiagnoseImageTextHyDetailPresenter> mDiagnoseImageTextDetailPresenterProvider;

  private final Provider<DiagnoseImageTextHyDetailModel> mDiagnoseHyDetailModelProvider;

  private final Provider<LoadingDialog> mLoadingDialogProvider;

  public DiagnoseImageTextSubscribeActivity_MembersInjector(
      Provider<DiagnoseImageTextHyDetailPresenter> mDiagnoseImageTextDetailPresenterProvider,
      Provider<DiagnoseImageTextHyDetailModel> mDiagnoseHyDetailModelProvider,
      Provider<LoadingDialog> mLoadingDialogProvider) {
    this.mDiagnoseImageTextDetailPresenterProvider = mDiagnoseImageTextDetailPresenterProvider;
    this.mDiagnoseHyDetailModelProvider = mDiagnoseHyDetailModelProvider;
    this.mLoadingDialogProvider = mLoadingDialogProvider;
  }

  /**
   * Stores the providers without calling them and returns the injector under its MembersInjector
   * interface.
   */
  public static MembersInjector<DiagnoseImageTextSubscribeActivity> create(
      Provider<DiagnoseImageTextHyDetailPresenter> mDiagnoseImageTextDetailPresenterProvider,
      Provider<DiagnoseImageTextHyDetailModel> mDiagnoseHyDetailModelProvider,
      Provider<LoadingDialog> mLoadingDialogProvider) {
    return new DiagnoseImageTextSubscribeActivity_MembersInjector(mDiagnoseImageTextDetailPresenterProvider, mDiagnoseHyDetailModelProvider, mLoadingDialogProvider);
  }

  @Override
  public void injectMembers(DiagnoseImageTextSubscribeActivity instance) {
    // The presenter is set before the model here, then the dialog. If a provider throws partway,
    // the fields assigned before it stay changed.
    injectMDiagnoseImageTextDetailPresenter(instance, mDiagnoseImageTextDetailPresenterProvider.get());
    injectMDiagnoseHyDetailModel(instance, mDiagnoseHyDetailModelProvider.get());
    injectMLoadingDialog(instance, mLoadingDialogProvider.get());
  }

  public static void injectMDiagnoseImageTextDetailPresenter(
      DiagnoseImageTextSubscribeActivity instance,
      DiagnoseImageTextHyDetailPresenter mDiagnoseImageTextDetailPresenter) {
    instance.mDiagnoseImageTextDetailPresenter = mDiagnoseImageTextDetailPresenter;
  }

  public static void injectMDiagnoseHyDetailModel(DiagnoseImageTextSubscribeActivity instance,
      DiagnoseImageTextHyDetailModel mDiagnoseHyDetailModel) {
    // Plain assignment; null is written through like any other value.
    instance.mDiagnoseHyDetailModel = mDiagnoseHyDetailModel;
  }

  public static void injectMLoadingDialog(DiagnoseImageTextSubscribeActivity instance,
      LoadingDialog mLoadingDialog) {
    instance.mLoadingDialog = mLoadingDialog;
  }
}
