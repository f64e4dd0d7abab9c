/*
 * Injects a VideoDiagnoseDoctorRoomActivity with a loading dialog, a room model and a room
 * presenter, each obtained from a javax.inject Provider held in a final field. injectMembers
 * fetches the three values when it runs, not when the injector is built. It hands each value to a
 * static setter that writes the matching field on the activity.
 */
package com.calraria.video.ui;

import com.calraria.baselibrary.dialog.LoadingDialog;
import com.calraria.video.mvp.m.VideoDiagnoseDoctorRoomModel;
import com.calraria.video.mvp.p.VideoDiagnoseDoctorRoomPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoDiagnoseDoctorRoomActivity_MembersInjector implements MembersInjector<VideoDiagnoseDoctorRoomActivity> {
  private final Provider<LoadingDialog> mLoadingDialogProvider;

  private final Provider<VideoDiagnoseDoctorRoomModel> mVideoDiagnoseRoomModelProvider;

  private final Provider<VideoDiagnoseDoctorRoomPresenter> mVideoDiagnosePresenterProvider;

  public VideoDiagnoseDoctorRoomActivity_MembersInjector(
      Provider<LoadingDialog> mLoadingDialogProvider,
      Provider<VideoDiagnoseDoctorRoomModel> mVideoDiagnoseRoomModelProvider,
      Provider<VideoDiagnoseDoctorRoomPresenter> mVideoDiagnosePresenterProvider) {
    this.mLoadingDialogProvider = mLoadingDialogProvider;
    this.mVideoDiagnoseRoomModelProvider = mVideoDiagnoseRoomModelProvider;
    this.mVideoDiagnosePresenterProvider = mVideoDiagnosePresenterProvider;
  }

  public static MembersInjector<VideoDiagnoseDoctorRoomActivity> create(
      Provider<LoadingDialog> mLoadingDialogProvider,
      Provider<VideoDiagnoseDoctorRoomModel> mVideoDiagnoseRoomModelProvider,
      Provider<VideoDiagnoseDoctorRoomPresenter> mVideoDiagnosePresenterProvider) {
    return new VideoDiagnoseDoctorRoomActivity_MembersInjector(mLoadingDialogProvider, mVideoDiagnoseRoomModelProvider, mVideoDiagnosePresenterProvider);
  }

  @Override
  public void injectMembers(VideoDiagnoseDoctorRoomActivity instance) {
    // The order is dialog, model, presenter. Each get is made only at this point, so a provider
    // that returns fresh objects yields new ones on every injectMembers call.
    injectMLoadingDialog(instance, mLoadingDialogProvider.get());
    injectMVideoDiagnoseRoomModel(instance, mVideoDiagnoseRoomModelProvider.get());
    injectMVideoDiagnosePresenter(instance, mVideoDiagnosePresenterProvider.get());
  }

  public static void injectMLoadingDialog(VideoDiagnoseDoctorRoomActivity instance,
      LoadingDialog mLoadingDialog) {
    instance.mLoadingDialog = mLoadingDialog;
  }

  public static void injectMVideoDiagnoseRoomModel(VideoDiagnoseDoctorRoomActivity instance,
      VideoDiagnoseDoctorRoomModel mVideoDiagnoseRoomModel) {
    instance.mVideoDiagnoseRoomModel = mVideoDiagnoseRoomModel;
  }

  /**
   * The presenter setter is the last step. Any of these setters can be called alone, and each
   * simply overwrites the field with the given value, null included.
   */
  public static void injectMVideoDiagnosePresenter(VideoDiagnoseDoctorRoomActivity instance,
      VideoDiagnoseDoctorRoomPresenter mVideoDiagnosePresenter) {
    instance.mVideoDiagnosePresenter = mVideoDiagnosePresenter;
  }
}
