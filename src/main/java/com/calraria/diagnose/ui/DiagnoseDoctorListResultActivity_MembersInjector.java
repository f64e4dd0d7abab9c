/*
 * Fills three fields of an already-built DiagnoseDoctorListResultActivity:
 * mDiagnoseDoctorListModel, mDiagnoseDoctorPresenter and mLoadingDialog. The three providers are
 * captured once at construction, and each injectMembers call reads every one of them again. Each
 * value goes to a static setter that does a plain field write. Those setters can also be called on
 * their own to set a single field without going through any provider.
 */
package com.calraria.diagnose.ui;

import com.calraria.baselibrary.dialog.LoadingDialog;
import com.calraria.diagnose.mvp.m.DiagnoseDoctorListModel;
import com.calraria.diagnose.mvp.p.DiagnoseDoctorPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Assigns the activity's fields directly, so those fields must stay visible within
 * com.calraria.diagnose.ui.
 */
public final class DiagnoseDoctorListResultActivity_MembersInjector implements MembersInjector<DiagnoseDoctorListResultActivity> {
  /**
   * Each provider is read only inside injectMembers, never in the constructor, so building this
   * injector resolves nothing.
   */
  private final Provider<DiagnoseDoctorListModel> mDiagnoseDoctorListModelProvider;

  private final Provider<DiagnoseDoctorPresenter> mDiagnoseDoctorPresenterProvider;

  private final Provider<LoadingDialog> mLoadingDialogProvider;

  public DiagnoseDoctorListResultActivity_MembersInjector(
      Provider<DiagnoseDoctorListModel> mDiagnoseDoctorListModelProvider,
      Provider<DiagnoseDoctorPresenter> mDiagnoseDoctorPresenterProvider,
      Provider<LoadingDialog> mLoadingDialogProvider) {
    this.mDiagnoseDoctorListModelProvider = mDiagnoseDoctorListModelProvider;
    this.mDiagnoseDoctorPresenterProvider = mDiagnoseDoctorPresenterProvider;
    this.mLoadingDialogProvider = mLoadingDialogProvider;
  }

  /**
   * Returns the injector under its MembersInjector interface; the providers are stored exactly as
   * passed, with no null checks here.
   */
  public static MembersInjector<DiagnoseDoctorListResultActivity> create(
      Provider<DiagnoseDoctorListModel> mDiagnoseDoctorListModelProvider,
      Provider<DiagnoseDoctorPresenter> mDiagnoseDoctorPresenterProvider,
      Provider<LoadingDialog> mLoadingDialogProvider) {
    return new DiagnoseDoctorListResultActivity_MembersInjector(mDiagnoseDoctorListModelProvider, mDiagnoseDoctorPresenterProvider, mLoadingDialogProvider);
  }

  @Override
  public void injectMembers(DiagnoseDoctorListResultActivity instance) {
    // Fields are written in order: model, then presenter, then dialog. If a provider throws, the
    // fields written before it stay set and the later ones keep their old values.
    injectMDiagnoseDoctorListModel(instance, mDiagnoseDoctorListModelProvider.get());
    injectMDiagnoseDoctorPresenter(instance, mDiagnoseDoctorPresenterProvider.get());
    injectMLoadingDialog(instance, mLoadingDialogProvider.get());
  }

  public static void injectMDiagnoseDoctorListModel(
      DiagnoseDoctorListResultActivity instance,
      DiagnoseDoctorListModel mDiagnoseDoctorListModel) {
    // A direct assignment with no check, so passing null clears the field.
    instance.mDiagnoseDoctorListModel = mDiagnoseDoctorListModel;
  }

  public static void injectMDiagnoseDoctorPresenter(
      DiagnoseDoctorListResultActivity instance,
      DiagnoseDoctorPresenter mDiagnoseDoctorPresenter) {
    instance.mDiagnoseDoctorPresenter = mDiagnoseDoctorPresenter;
  }

  public static void injectMLoadingDialog(DiagnoseDoctorListResultActivity instance,
      LoadingDialog mLoadingDialog) {
    instance.mLoadingDialog = mLoadingDialog;
  }
}
