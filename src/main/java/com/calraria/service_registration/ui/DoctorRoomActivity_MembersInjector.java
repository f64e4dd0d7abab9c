/*
 * Fills three dependency fields of a DoctorRoomActivity from Dagger providers. The constructor, or
 * the create factory, keeps one provider per field. injectMembers then calls each provider's get()
 * and hands the result to the matching static setter, which writes the activity field directly.
 * The static setters can also be called alone to set a single field without any provider.
 */
package com.calraria.service_registration.ui;

import com.calraria.baselibrary.dialog.LoadingDialog;
import com.calraria.service_registration.mvp.m.RegistrationDoctorRoomModel;
import com.calraria.service_registration.mvp.p.RegistrationDoctorRoomPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DoctorRoomActivity_MembersInjector implements MembersInjector<DoctorRoomActivity> {
  /**
   * Providers are stored rather than values, so each object is fetched only when injectMembers
   * runs, with one get() per provider per call.
   */
  private final Provider<LoadingDialog> mLoadingDialogProvider;

  private final Provider<RegistrationDoctorRoomModel> mRegisterRoomModelProvider;

  private final Provider<RegistrationDoctorRoomPresenter> mRegistrationPresenterProvider;

  public DoctorRoomActivity_MembersInjector(Provider<LoadingDialog> mLoadingDialogProvider,
      Provider<RegistrationDoctorRoomModel> mRegisterRoomModelProvider,
      Provider<RegistrationDoctorRoomPresenter> mRegistrationPresenterProvider) {
    this.mLoadingDialogProvider = mLoadingDialogProvider;
    this.mRegisterRoomModelProvider = mRegisterRoomModelProvider;
    this.mRegistrationPresenterProvider = mRegistrationPresenterProvider;
  }

  public static MembersInjector<DoctorRoomActivity> create(
      Provider<LoadingDialog> mLoadingDialogProvider,
      Provider<RegistrationDoctorRoomModel> mRegisterRoomModelProvider,
      Provider<RegistrationDoctorRoomPresenter> mRegistrationPresenterProvider) {
    return new DoctorRoomActivity_MembersInjector(mLoadingDialogProvider, mRegisterRoomModelProvider, mRegistrationPresenterProvider);
  }

  @Override
  public void injectMembers(DoctorRoomActivity instance) {
    // Fields are set in the order loading dialog, model, presenter. A null from a provider is
    // stored as is, since nothing checks it. A null instance throws NullPointerException at the
    // first assignment, after the first get() has already run.
    injectMLoadingDialog(instance, mLoadingDialogProvider.get());
    injectMRegisterRoomModel(instance, mRegisterRoomModelProvider.get());
    injectMRegistrationPresenter(instance, mRegistrationPresenterProvider.get());
  }

  public static void injectMLoadingDialog(DoctorRoomActivity instance,
      LoadingDialog mLoadingDialog) {
    instance.mLoadingDialog = mLoadingDialog;
  }

  public static void injectMRegisterRoomModel(DoctorRoomActivity instance,
      RegistrationDoctorRoomModel mRegisterRoomModel) {
    instance.mRegisterRoomModel = mRegisterRoomModel;
  }

  public static void injectMRegistrationPresenter(DoctorRoomActivity instance,
      RegistrationDoctorRoomPresenter mRegistrationPresenter) {
    instance.mRegistrationPresenter = mRegistrationPresenter;
  }
}
