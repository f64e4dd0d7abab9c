/*
 * Sets the loading dialog, order-info model and order-info presenter of a
 * RegistrationOrderInfoActivity from Dagger providers. Construction, directly or through create,
 * only records the providers. Each injectMembers call reads every provider once and passes the
 * result to a static setter that writes the activity field. The setters are public, so one field
 * can also be set without going through a provider.
 */
package com.calraria.service_registration.ui;

import com.calraria.baselibrary.dialog.LoadingDialog;
import com.calraria.service_registration.mvp.m.RegistrationOrderInfoModel;
import com.calraria.service_registration.mvp.p.RegistrationOrderInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegistrationOrderInfoActivity_MembersInjector implements MembersInjector<RegistrationOrderInfoActivity> {
  /**
   * Each provider is stored unresolved, so the objects come from the provider only at injection
   * time.
   */
  private final Provider<LoadingDialog> mLoadingDialogProvider;

  private final Provider<RegistrationOrderInfoModel> mRegistrationOrderInfoModelProvider;

  private final Provider<RegistrationOrderInfoPresenter> mRegistrationOrderInfoPresenterProvider;

  public RegistrationOrderInfoActivity_MembersInjector(
      Provider<LoadingDialog> mLoadingDialogProvider,
      Provider<RegistrationOrderInfoModel> mRegistrationOrderInfoModelProvider,
      Provider<RegistrationOrderInfoPresenter> mRegistrationOrderInfoPresenterProvider) {
    this.mLoadingDialogProvider = mLoadingDialogProvider;
    this.mRegistrationOrderInfoModelProvider = mRegistrationOrderInfoModelProvider;
    this.mRegistrationOrderInfoPresenterProvider = mRegistrationOrderInfoPresenterProvider;
  }

  /**
   * Static factory with the same arguments and effect as the constructor.
   */
  public static MembersInjector<RegistrationOrderInfoActivity> create(
      Provider<LoadingDialog> mLoadingDialogProvider,
      Provider<RegistrationOrderInfoModel> mRegistrationOrderInfoModelProvider,
      Provider<RegistrationOrderInfoPresenter> mRegistrationOrderInfoPresenterProvider) {
    return new RegistrationOrderInfoActivity_MembersInjector(mLoadingDialogProvider, mRegistrationOrderInfoModelProvider, mRegistrationOrderInfoPresenterProvider);
  }

  @Override
  public void injectMembers(RegistrationOrderInfoActivity instance) {
    // Runs the three providers in the order dialog, model, presenter, assigning each result
    // immediately. No null check is made on the returned values. Calling injectMembers again on
    // the same activity fetches new values from the providers and replaces the earlier ones.
    injectMLoadingDialog(instance, mLoadingDialogProvider.get());
    injectMRegistrationOrderInfoModel(instance, mRegistrationOrderInfoModelProvider.get());
    injectMRegistrationOrderInfoPresenter(instance, mRegistrationOrderInfoPresenterProvider.get());
  }

  public static void injectMLoadingDialog(RegistrationOrderInfoActivity instance,
      LoadingDialog mLoadingDialog) {
    instance.mLoadingDialog = mLoadingDialog;
  }

  /**
   * Assigns the field directly, so the field must be visible from this package and not private.
   */
  public static void injectMRegistrationOrderInfoModel(RegistrationOrderInfoActivity instance,
      RegistrationOrderInfoModel mRegistrationOrderInfoModel) {
    instance.mRegistrationOrderInfoModel = mRegistrationOrderInfoModel;
  }

  public static void injectMRegistrationOrderInfoPresenter(RegistrationOrderInfoActivity instance,
      RegistrationOrderInfoPresenter mRegistrationOrderInfoPresenter) {
    instance.mRegistrationOrderInfoPresenter = mRegistrationOrderInfoPresenter;
  }
}
