/*
 * Fills three fields of a HospitalFragment (a loading dialog, a registration model and a
 * presenter) from providers handed in at construction. injectMembers takes one value from each
 * provider, in that order, and passes it to the matching static helper. Each helper assigns the
 * fragment field directly, so those fields must be visible within this package. The helpers can
 * also be called on their own to set a single field, and create builds the same injector as the
 * constructor.
 */
package com.calraria.service_registration.ui.fragment;

import com.calraria.baselibrary.dialog.LoadingDialog;
import com.calraria.service_registration.mvp.m.RegistrationHospitalModel;
import com.calraria.service_registration.mvp.p.RegistrationHospitalPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HospitalFragment_MembersInjector implements MembersInjector<HospitalFragment> {
  // Providers are stored rather than values, so each injectMembers call asks all three of them
  // again.
  private final Provider<LoadingDialog> mLoadingDialogProvider;

  private final Provider<RegistrationHospitalModel> mRegisterHospitalModelProvider;

  private final Provider<RegistrationHospitalPresenter> mRegistrationHospitalPresenterProvider;

  public HospitalFragment_MembersInjector(
      Provider<LoadingDialog> mLoadingDialogProvider,
      Provider<RegistrationHospitalModel> mRegisterHospitalModelProvider,
      Provider<RegistrationHospitalPresenter> mRegistrationHospitalPresenterProvider) {
    this.mLoadingDialogProvider = mLoadingDialogProvider;
    this.mRegisterHospitalModelProvider = mRegisterHospitalModelProvider;
    this.mRegistrationHospitalPresenterProvider = mRegistrationHospitalPresenterProvider;
  }

  public static MembersInjector<HospitalFragment> create(
      Provider<LoadingDialog> mLoadingDialogProvider,
      Provider<RegistrationHospitalModel> mRegisterHospitalModelProvider,
      Provider<RegistrationHospitalPresenter> mRegistrationHospitalPresenterProvider) {
    return new HospitalFragment_MembersInjector(mLoadingDialogProvider, mRegisterHospitalModelProvider, mRegistrationHospitalPresenterProvider);
  }

  // Injecting the same fragment twice replaces all three fields with whatever the providers return
  // the second time.
  @Override
  public void injectMembers(HospitalFragment instance) {
    injectMLoadingDialog(instance, mLoadingDialogProvider.get());
    injectMRegisterHospitalModel(instance, mRegisterHospitalModelProvider.get());
    injectMRegistrationHospitalPresenter(instance, mRegistrationHospitalPresenterProvider.get());
  }

  // Plain field assignment with no checks; a null instance throws a NullPointerException here.
  public static void injectMLoadingDialog(HospitalFragment instance, LoadingDialog mLoadingDialog) {
    instance.mLoadingDialog = mLoadingDialog;
  }

  public static void injectMRegisterHospitalModel(HospitalFragment instance,
      RegistrationHospitalModel mRegisterHospitalModel) {
    instance.mRegisterHospitalModel = mRegisterHospitalModel;
  }

  public static void injectMRegistrationHospitalPresenter(HospitalFragment instance,
      RegistrationHospitalPresenter mRegistrationHospitalPresenter) {
    instance.mRegistrationHospitalPresenter = mRegistrationHospitalPresenter;
  }
}
