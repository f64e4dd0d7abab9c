/*
 * Fills four fields of a DoctorCenterActivity from javax.inject Provider objects. Either the
 * constructor or the static create factory stores one Provider per field. injectMembers then calls
 * get on each Provider and hands the value to a matching static setter, which assigns the
 * activity's field directly. The setters are public and static, so a caller can also set a single
 * field with a ready value and skip the Providers.
 */
package com.calraria.service_consult.ui.doctor;

import com.calraria.baselibrary.dialog.LoadingDialog;
import com.calraria.baselibrary.engine.loginEngine.OneKeyLoginEngine;
import com.calraria.service_consult.mvp.m.DoctorDetailModel;
import com.calraria.service_consult.mvp.p.DoctorDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DoctorCenterActivity_MembersInjector
    implements MembersInjector<DoctorCenterActivity> {
  /**
   * Each Provider is kept for the injector's lifetime, and get is not called on it until
   * injectMembers runs.
   */
  private final Provider<DoctorDetailModel> mDoctorDetailModelProvider;

  private final Provider<DoctorDetailPresenter> mDoctorDetailPresenterProvider;

  private final Provider<OneKeyLoginEngine> mOneKeyLoginEngineProvider;

  private final Provider<LoadingDialog> mLoadingDialogProvider;

  public DoctorCenterActivity_MembersInjector(
      Provider<DoctorDetailModel> mDoctorDetailModelProvider,
      Provider<DoctorDetailPresenter> mDoctorDetailPresenterProvider,
      Provider<OneKeyLoginEngine> mOneKeyLoginEngineProvider,
      Provider<LoadingDialog> mLoadingDialogProvider) {
    this.mDoctorDetailModelProvider = mDoctorDetailModelProvider;
    this.mDoctorDetailPresenterProvider = mDoctorDetailPresenterProvider;
    this.mOneKeyLoginEngineProvider = mOneKeyLoginEngineProvider;
    this.mLoadingDialogProvider = mLoadingDialogProvider;
  }

  public static MembersInjector<DoctorCenterActivity> create(
      Provider<DoctorDetailModel> mDoctorDetailModelProvider,
      Provider<DoctorDetailPresenter> mDoctorDetailPresenterProvider,
      Provider<OneKeyLoginEngine> mOneKeyLoginEngineProvider,
      Provider<LoadingDialog> mLoadingDialogProvider) {
    return new DoctorCenterActivity_MembersInjector(mDoctorDetailModelProvider, mDoctorDetailPresenterProvider, mOneKeyLoginEngineProvider, mLoadingDialogProvider);
  }

  /**
   * Calls get on every Provider on each call, in the order model, presenter, login engine, then
   * loading dialog. Whether get returns a fresh object or a shared one depends on how that
   * Provider was bound. A second call overwrites all four fields.
   */
  @Override
  public void injectMembers(DoctorCenterActivity instance) {
    injectMDoctorDetailModel(instance, mDoctorDetailModelProvider.get());
    injectMDoctorDetailPresenter(instance, mDoctorDetailPresenterProvider.get());
    injectMOneKeyLoginEngine(instance, mOneKeyLoginEngineProvider.get());
    injectMLoadingDialog(instance, mLoadingDialogProvider.get());
  }

  /**
   * Writes straight to the field, so that field must be visible from this package. Nothing is
   * checked for null, so a null value is stored as given.
   */
  public static void injectMDoctorDetailModel(
      DoctorCenterActivity instance, DoctorDetailModel mDoctorDetailModel) {
    instance.mDoctorDetailModel = mDoctorDetailModel;
  }

  public static void injectMDoctorDetailPresenter(
      DoctorCenterActivity instance, DoctorDetailPresenter mDoctorDetailPresenter) {
    instance.mDoctorDetailPresenter = mDoctorDetailPresenter;
  }

  public static void injectMOneKeyLoginEngine(
      DoctorCenterActivity instance, OneKeyLoginEngine mOneKeyLoginEngine) {
    instance.mOneKeyLoginEngine = mOneKeyLoginEngine;
  }

  public static void injectMLoadingDialog(
      DoctorCenterActivity instance, LoadingDialog mLoadingDialog) {
    instance.mLoadingDialog = mLoadingDialog;
  }
}
