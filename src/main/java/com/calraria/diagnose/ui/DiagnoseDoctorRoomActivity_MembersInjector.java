/*
 * Fills three fields of an existing DiagnoseDoctorRoomActivity from providers held since
 * construction: mLoadingDialog, mRegisterRoomModel, which holds a DiagnoseDoctorRoomModel, and
 * mDiagnosePresenter, which holds a DiagnoseDoctorRoomPresenter. injectMembers reads each provider
 * on every call and passes each value to a static setter that assigns the field directly. The
 * setters also work alone for setting one field by hand.
 */
package com.calraria.diagnose.ui;

import com.calraria.baselibrary.dialog.LoadingDialog;
import com.calraria.diagnose.mvp.m.DiagnoseDoctorRoomModel;
import com.calraria.diagnose.mvp.p.DiagnoseDoctorRoomPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DiagnoseDoctorRoomActivity_MembersInjector implements MembersInjector<DiagnoseDoctorRoomActivity> {
  private final Provider<LoadingDialog> mLoadingDialogProvider;

  private final Provider<DiagnoseDoctorRoomModel> mRegisterRoomModelProvider;

  private final Provider<DiagnoseDoctorRoomPresenter> mDiagnosePresenterProvider;

  public DiagnoseDoctorRoomActivity_MembersInjector(
      Provider<LoadingDialog> mLoadingDialogProvider,
      Provider<DiagnoseDoctorRoomModel> mRegisterRoomModelProvider,
      Provider<DiagnoseDoctorRoomPresenter> mDiagnosePresenterProvider) {
    this.mLoadingDialogProvider = mLoadingDialogProvider;
    this.mRegisterRoomModelProvider = mRegisterRoomModelProvider;
    this.mDiagnosePresenterProvider = mDiagnosePresenterProvider;
  }

  /**
   * Wraps the three providers without calling them; resolution waits until injectMembers runs.
   */
  public static MembersInjector<DiagnoseDoctorRoomActivity> create(
      Provider<LoadingDialog> mLoadingDialogProvider,
      Provider<DiagnoseDoctorRoomModel> mRegisterRoomModelProvider,
      Provider<DiagnoseDoctorRoomPresenter> mDiagnosePresenterProvider) {
    return new DiagnoseDoctorRoomActivity_MembersInjector(mLoadingDialogProvider, mRegisterRoomModelProvider, mDiagnosePresenterProvider);
  }

  @Override
  public void injectMembers(DiagnoseDoctorRoomActivity instance) {
    // Order here is dialog, room model, presenter. A provider that throws stops the sequence, so
    // only the fields before it are replaced.
    injectMLoadingDialog(instance, mLoadingDialogProvider.get());
    injectMRegisterRoomModel(instance, mRegisterRoomModelProvider.get());
    injectMDiagnosePresenter(instance, mDiagnosePresenterProvider.get());
  }

  public static void injectMLoadingDialog(DiagnoseDoctorRoomActivity instance,
      LoadingDialog mLoadingDialog) {
    instance.mLoadingDialog = mLoadingDialog;
  }

  public static void injectMRegisterRoomModel(DiagnoseDoctorRoomActivity instance,
      DiagnoseDoctorRoomModel mRegisterRoomModel) {
    // Plain field write; whatever is passed, including null, replaces the current value.
    instance.mRegisterRoomModel = mRegisterRoomModel;
  }

  public static void injectMDiagnosePresenter(DiagnoseDoctorRoomActivity instance,
      DiagnoseDoctorRoomPresenter mDiagnosePresenter) {
    instance.mDiagnosePresenter = mDiagnosePresenter;
  }
}
