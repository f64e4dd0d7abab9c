/*
 * Gives a VideoDiagnoseOrderInfoActivity its loading dialog, order-info model and order-info
 * presenter from three javax.inject Providers. The constructor stores the providers once, whether
 * it is called directly or through create. injectMembers reads each provider at call time and
 * passes the value to a static setter that writes the activity field.
 */
package com.calraria.video.ui;

import com.calraria.baselibrary.dialog.LoadingDialog;
import com.calraria.video.mvp.m.VideoDiagnoseOrderInfoModel;
import com.calraria.video.mvp.p.VideoDiagnoseOrderInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoDiagnoseOrderInfoActivity_MembersInjector implements MembersInjector<VideoDiagnoseOrderInfoActivity> {
  private final Provider<LoadingDialog> mLoadingDialogProvider;

  private final Provider<VideoDiagnoseOrderInfoModel> mVideoDiagnoseOrderInfoModelProvider;

  private final Provider<VideoDiagnoseOrderInfoPresenter> mVideoDiagnoseOrderInfoPresenterProvider;

  /**
   * The providers are kept as passed, and none is called until injectMembers runs.
   */
  public VideoDiagnoseOrderInfoActivity_MembersInjector(
      Provider<LoadingDialog> mLoadingDialogProvider,
      Provider<VideoDiagnoseOrderInfoModel> mVideoDiagnoseOrderInfoModelProvider,
      Provider<VideoDiagnoseOrderInfoPresenter> mVideoDiagnoseOrderInfoPresenterProvider) {
    this.mLoadingDialogProvider = mLoadingDialogProvider;
    this.mVideoDiagnoseOrderInfoModelProvider = mVideoDiagnoseOrderInfoModelProvider;
    this.mVideoDiagnoseOrderInfoPresenterProvider = mVideoDiagnoseOrderInfoPresenterProvider;
  }

  public static MembersInjector<VideoDiagnoseOrderInfoActivity> create(
      Provider<LoadingDialog> mLoadingDialogProvider,
      Provider<VideoDiagnoseOrderInfoModel> mVideoDiagnoseOrderInfoModelProvider,
      Provider<VideoDiagnoseOrderInfoPresenter> mVideoDiagnoseOrderInfoPresenterProvider) {
    return new VideoDiagnoseOrderInfoActivity_MembersInjector(mLoadingDialogProvider, mVideoDiagnoseOrderInfoModelProvider, mVideoDiagnoseOrderInfoPresenterProvider);
  }

  @Override
  public void injectMembers(VideoDiagnoseOrderInfoActivity instance) {
    // The order is dialog, then model, then presenter. An exception from any get leaves the later
    // fields at their previous values.
    injectMLoadingDialog(instance, mLoadingDialogProvider.get());
    injectMVideoDiagnoseOrderInfoModel(instance, mVideoDiagnoseOrderInfoModelProvider.get());
    injectMVideoDiagnoseOrderInfoPresenter(instance, mVideoDiagnoseOrderInfoPresenterProvider.get());
  }

  /**
   * The setters are public static, so a field can be assigned without building an injector. No
   * null check is made on the value.
   */
  public static void injectMLoadingDialog(VideoDiagnoseOrderInfoActivity instance,
      LoadingDialog mLoadingDialog) {
    instance.mLoadingDialog = mLoadingDialog;
  }

  public static void injectMVideoDiagnoseOrderInfoModel(VideoDiagnoseOrderInfoActivity instance,
      VideoDiagnoseOrderInfoModel mVideoDiagnoseOrderInfoModel) {
    instance.mVideoDiagnoseOrderInfoModel = mVideoDiagnoseOrderInfoModel;
  }

  /**
   * The direct field write ties this class to the activity's package and requires
   * mVideoDiagnoseOrderInfoPresenter to be non-private.
   */
  public static void injectMVideoDiagnoseOrderInfoPresenter(
      VideoDiagnoseOrderInfoActivity instance,
      VideoDiagnoseOrderInfoPresenter mVideoDiagnoseOrderInfoPresenter) {
    instance.mVideoDiagnoseOrderInfoPresenter = mVideoDiagnoseOrderInfoPresenter;
  }
}
