/*
 * Supplies a VideoDiagnoseCenterActivity with its loading dialog, model, presenter and
 * time-selection dialog, each taken from its own javax.inject Provider. The four providers are
 * fixed at construction, either directly or through create. injectMembers calls get on each in
 * turn and passes the result to a static setter that assigns the activity's field. The setters
 * take no provider, so other code can set a single field by hand; each stores whatever it is
 * given, null included, with no check.
 */
package com.calraria.video.ui;

import com.calraria.baselibrary.dialog.LoadingDialog;
import com.calraria.library_medical.dialog.DialogSelectTime;
import com.calraria.video.mvp.m.VideoDiagnoseCenterModel;
import com.calraria.video.mvp.p.VideoDiagnoseCenterPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoDiagnoseCenterActivity_MembersInjector implements MembersInjector<VideoDiagnoseCenterActivity> {
  private final Provider<LoadingDialog> mLoadingDialogProvider;

  private final Provider<VideoDiagnoseCenterModel> mRegistrationCenterModelProvider;

  private final Provider<VideoDiagnoseCenterPresenter> mRegistrationCenterPresenterProvider;

  private final Provider<DialogSelectTime> mDialogSelectTimeProvider;

  public VideoDiagnoseCenterActivity_MembersInjector(
      Provider<LoadingDialog> mLoadingDialogProvider,
      Provider<VideoDiagnoseCenterModel> mRegistrationCenterModelProvider,
      Provider<VideoDiagnoseCenterPresenter> mRegistrationCenterPresenterProvider,
      Provider<DialogSelectTime> mDialogSelectTimeProvider) {
    this.mLoadingDialogProvider = mLoadingDialogProvider;
    this.mRegistrationCenterModelProvider = mRegistrationCenterModelProvider;
    this.mRegistrationCenterPresenterProvider = mRegistrationCenterPresenterProvider;
    this.mDialogSelectTimeProvider = mDialogSelectTimeProvider;
  }

  public static MembersInjector<VideoDiagnoseCenterActivity> create(
      Provider<LoadingDialog> mLoadingDialogProvider,
      Provider<VideoDiagnoseCenterModel> mRegistrationCenterModelProvider,
      Provider<VideoDiagnoseCenterPresenter> mRegistrationCenterPresenterProvider,
      Provider<DialogSelectTime> mDialogSelectTimeProvider) {
    return new VideoDiagnoseCenterActivity_MembersInjector(mLoadingDialogProvider, mRegistrationCenterModelProvider, mRegistrationCenterPresenterProvider, mDialogSelectTimeProvider);
  }

  @Override
  public void injectMembers(VideoDiagnoseCenterActivity instance) {
    // Fields are filled in declaration order: loading dialog, model, presenter, then time dialog.
    // An exception from one provider's get leaves every field after it unassigned.
    injectMLoadingDialog(instance, mLoadingDialogProvider.get());
    injectMRegistrationCenterModel(instance, mRegistrationCenterModelProvider.get());
    injectMRegistrationCenterPresenter(instance, mRegistrationCenterPresenterProvider.get());
    injectMDialogSelectTime(instance, mDialogSelectTimeProvider.get());
  }

  /**
   * Because this writes instance.mLoadingDialog directly, that field must be visible within this
   * package; making it private would stop this class compiling.
   */
  public static void injectMLoadingDialog(VideoDiagnoseCenterActivity instance,
      LoadingDialog mLoadingDialog) {
    instance.mLoadingDialog = mLoadingDialog;
  }

  public static void injectMRegistrationCenterModel(VideoDiagnoseCenterActivity instance,
      VideoDiagnoseCenterModel mRegistrationCenterModel) {
    instance.mRegistrationCenterModel = mRegistrationCenterModel;
  }

  public static void injectMRegistrationCenterPresenter(VideoDiagnoseCenterActivity instance,
      VideoDiagnoseCenterPresenter mRegistrationCenterPresenter) {
    instance.mRegistrationCenterPresenter = mRegistrationCenterPresenter;
  }

  public static void injectMDialogSelectTime(VideoDiagnoseCenterActivity instance,
      DialogSelectTime mDialogSelectTime) {
    // injectMembers calls this last, so the time-selection dialog is the final field set.
    instance.mDialogSelectTime = mDialogSelectTime;
  }
}
