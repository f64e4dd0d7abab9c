/*
 * Sets the loading dialog, model and presenter fields of a VideoDiagnoseHospitalFragment from
 * three Dagger providers. The constructor, or create, stores the providers; injectMembers then
 * pulls one instance from each and hands it to the matching static setter. The static setters can
 * also be called on their own, without building an injector.
 */
package com.calraria.video.ui.fragment;

import com.calraria.baselibrary.dialog.LoadingDialog;
import com.calraria.video.mvp.m.VideoDiagnoseHospitalModel;
import com.calraria.video.mvp.p.VideoDiagnoseHospitalPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills mLoadingDialog, mRegisterHospitalModel, mRegistrationHospitalPresenter of a
 * VideoDiagnoseHospitalFragment. The fields are assigned directly, so they must stay non-private
 * and non-final. Each injectMembers call asks every provider again.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VideoDiagnoseHospitalFragment_MembersInjector implements MembersInjector<VideoDiagnoseHospitalFragment> {
  // Providers are final and fixed at construction; whether get returns a fresh or a shared
  // instance depends on each binding's scope.
  private final Provider<LoadingDialog> mLoadingDialogProvider;

  private final Provider<VideoDiagnoseHospitalModel> mRegisterHospitalModelProvider;

  private final Provider<VideoDiagnoseHospitalPresenter> mRegistrationHospitalPresenterProvider;

  public VideoDiagnoseHospitalFragment_MembersInjector(
      Provider<LoadingDialog> mLoadingDialogProvider,
      Provider<VideoDiagnoseHospitalModel> mRegisterHospitalModelProvider,
      Provider<VideoDiagnoseHospitalPresenter> mRegistrationHospitalPresenterProvider) {
    this.mLoadingDialogProvider = mLoadingDialogProvider;
    this.mRegisterHospitalModelProvider = mRegisterHospitalModelProvider;
    this.mRegistrationHospitalPresenterProvider = mRegistrationHospitalPresenterProvider;
  }

  // Static factory equal to the constructor, returning only the MembersInjector type.
  public static MembersInjector<VideoDiagnoseHospitalFragment> create(
      Provider<LoadingDialog> mLoadingDialogProvider,
      Provider<VideoDiagnoseHospitalModel> mRegisterHospitalModelProvider,
      Provider<VideoDiagnoseHospitalPresenter> mRegistrationHospitalPresenterProvider) {
    return new VideoDiagnoseHospitalFragment_MembersInjector(mLoadingDialogProvider, mRegisterHospitalModelProvider, mRegistrationHospitalPresenterProvider);
  }

  // Fields are set in the order dialog, model, presenter; if a provider throws, the fields after
  // it stay unset.
  @Override
  public void injectMembers(VideoDiagnoseHospitalFragment instance) {
    injectMLoadingDialog(instance, mLoadingDialogProvider.get());
    injectMRegisterHospitalModel(instance, mRegisterHospitalModelProvider.get());
    injectMRegistrationHospitalPresenter(instance, mRegistrationHospitalPresenterProvider.get());
  }

  // Each setter overwrites whatever the field held before, so a second injection replaces all
  // three values.
  public static void injectMLoadingDialog(VideoDiagnoseHospitalFragment instance, LoadingDialog mLoadingDialog) {
    instance.mLoadingDialog = mLoadingDialog;
  }

  public static void injectMRegisterHospitalModel(VideoDiagnoseHospitalFragment instance, VideoDiagnoseHospitalModel mRegisterHospitalModel) {
    instance.mRegisterHospitalModel = mRegisterHospitalModel;
  }

  public static void injectMRegistrationHospitalPresenter(VideoDiagnoseHospitalFragment instance, VideoDiagnoseHospitalPresenter mRegistrationHospitalPresenter) {
    instance.mRegistrationHospitalPresenter = mRegistrationHospitalPresenter;
  }
}
