/*
 * Supplies a RegistrationCenterActivity with its loading dialog, model and presenter through
 * Dagger's MembersInjector contract. Three providers are captured at construction. Each
 * injectMembers call asks every provider for an object and assigns it through a static setter that
 * writes the activity's field directly. These setters are public and static, so a caller can also
 * set any one field by hand.
 */
package com.calraria.service_registration.ui;

import com.calraria.baselibrary.dialog.LoadingDialog;
import com.calraria.service_registration.mvp.m.RegistrationCenterModel;
import com.calraria.service_registration.mvp.p.RegistrationCenterPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegistrationCenterActivity_MembersInjector implements MembersInjector<RegistrationCenterActivity> {
  /**
   * Each provider is held until injection time, so the objects it returns are fetched per
   * injectMembers call and not when this injector is built.
   */
  private final Provider<LoadingDialog> mLoadingDialogProvider;

  private final Provider<RegistrationCenterModel> mRegistrationCenterModelProvider;

  private final Provider<RegistrationCenterPresenter> mRegistrationCenterPresenterProvider;

  public RegistrationCenterActivity_MembersInjector(
      Provider<LoadingDialog> mLoadingDialogProvider,
      Provider<RegistrationCenterModel> mRegistrationCenterModelProvider,
      Provider<RegistrationCenterPresenter> mRegistrationCenterPresenterProvider) {
    this.mLoadingDialogProvider = mLoadingDialogProvider;
    this.mRegistrationCenterModelProvider = mRegistrationCenterModelProvider;
    this.mRegistrationCenterPresenterProvider = mRegistrationCenterPresenterProvider;
  }

  /**
   * Static factory that does the same as the constructor and returns the injector typed as
   * MembersInjector<RegistrationCenterActivity>.
   */
  public static MembersInjector<RegistrationCenterActivity> create(
      Provider<LoadingDialog> mLoadingDialogProvider,
      Provider<RegistrationCenterModel> mRegistrationCenterModelProvider,
      Provider<RegistrationCenterPresenter> mRegistrationCenterPresenterProvider) {
    return new RegistrationCenterActivity_MembersInjector(mLoadingDialogProvider, mRegistrationCenterModelProvider, mRegistrationCenterPresenterProvider);
  }

  @Override
  public void injectMembers(RegistrationCenterActivity instance) {
    // One get() per provider, in the order dialog, model, presenter. A returned null is assigned
    // without a check. Calling this again fetches fresh values from the providers and overwrites
    // the fields.
    injectMLoadingDialog(instance, mLoadingDialogProvider.get());
    injectMRegistrationCenterModel(instance, mRegistrationCenterModelProvider.get());
    injectMRegistrationCenterPresenter(instance, mRegistrationCenterPresenterProvider.get());
  }

  public static void injectMLoadingDialog(RegistrationCenterActivity instance,
      LoadingDialog mLoadingDialog) {
    instance.mLoadingDialog = mLoadingDialog;
  }

  public static void injectMRegistrationCenterModel(RegistrationCenterActivity instance,
      RegistrationCenterModel mRegistrationCenterModel) {
    instance.mRegistrationCenterModel = mRegistrationCenterModel;
  }

  public static void injectMRegistrationCenterPresenter(RegistrationCenterActivity instance,
      RegistrationCenterPresenter mRegistrationCenterPresenter) {
    instance.mRegistrationCenterPresenter = mRegistrationCenterPresenter;
  }
}
