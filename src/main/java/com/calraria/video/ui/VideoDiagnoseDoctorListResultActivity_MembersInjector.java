/*
 * Fills a VideoDiagnoseDoctorListResultActivity with a doctor-list model, a presenter and a
 * loading dialog taken from three javax.inject Providers. create simply wraps the constructor.
 * injectMembers asks each provider for a value at call time and routes it through a static setter
 * that assigns the activity's field directly.
 */
package com.calraria.video.ui;

import com.calraria.baselibrary.dialog.LoadingDialog;
import com.calraria.video.mvp.m.VideoDiagnoseDoctorListModel;
import com.calraria.video.mvp.p.VideoDiagnoseDoctorPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoDiagnoseDoctorListResultActivity_MembersInjector implements MembersInjector<VideoDiagnoseDoctorListResultActivity> {
  private final Provider<VideoDiagnoseDoctorListModel> mRegistrationDoctorListModelProvider;

  private final Provider<VideoDiagnoseDoctorPresenter> mRegistrationDoctorPresenterProvider;

  private final Provider<LoadingDialog> mLoadingDialogProvider;

  public VideoDiagnoseDoctorListResultActivity_MembersInjector(
      Provider<VideoDiagnoseDoctorListModel> mRegistrationDoctorListModelProvider,
      Provider<VideoDiagnoseDoctorPresenter> mRegistrationDoctorPresenterProvider,
      Provider<LoadingDialog> mLoadingDialogProvider) {
    this.mRegistrationDoctorListModelProvider = mRegistrationDoctorListModelProvider;
    this.mRegistrationDoctorPresenterProvider = mRegistrationDoctorPresenterProvider;
    this.mLoadingDialogProvider = mLoadingDialogProvider;
  }

  public static MembersInjector<VideoDiagnoseDoctorListResultActivity> create(
      Provider<VideoDiagnoseDoctorListModel> mRegistrationDoctorListModelProvider,
      Provider<VideoDiagnoseDoctorPresenter> mRegistrationDoctorPresenterProvider,
      Provider<LoadingDialog> mLoadingDialogProvider) {
    return new VideoDiagnoseDoctorListResultActivity_MembersInjector(mRegistrationDoctorListModelProvider, mRegistrationDoctorPresenterProvider, mLoadingDialogProvider);
  }

  @Override
  public void injectMembers(VideoDiagnoseDoctorListResultActivity instance) {
    // The model goes in first, then the presenter, then the loading dialog. A failing get stops
    // the sequence and leaves the remaining fields untouched.
    injectMRegistrationDoctorListModel(instance, mRegistrationDoctorListModelProvider.get());
    injectMRegistrationDoctorPresenter(instance, mRegistrationDoctorPresenterProvider.get());
    injectMLoadingDialog(instance, mLoadingDialogProvider.get());
  }

  /**
   * This setter is static and needs no provider, so it can be reused to set this one field alone.
   * The value is stored as given, with no null check.
   */
  public static void injectMRegistrationDoctorListModel(
      VideoDiagnoseDoctorListResultActivity instance,
      VideoDiagnoseDoctorListModel mRegistrationDoctorListModel) {
    instance.mRegistrationDoctorListModel = mRegistrationDoctorListModel;
  }

  public static void injectMRegistrationDoctorPresenter(
      VideoDiagnoseDoctorListResultActivity instance,
      VideoDiagnoseDoctorPresenter mRegistrationDoctorPresenter) {
    instance.mRegistrationDoctorPresenter = mRegistrationDoctorPresenter;
  }

  /**
   * Assigning instance.mLoadingDialog from this class requires that field to be non-private and
   * this class to stay in the activity's package.
   */
  public static void injectMLoadingDialog(VideoDiagnoseDoctorListResultActivity instance,
      LoadingDialog mLoadingDialog) {
    instance.mLoadingDialog = mLoadingDialog;
  }
}
