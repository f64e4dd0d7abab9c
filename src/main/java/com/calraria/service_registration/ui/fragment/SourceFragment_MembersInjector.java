/*
 * Fills three fields of a SourceFragment (a list model, a list presenter and a loading dialog)
 * from providers given at construction. injectMembers asks each provider for one value, in that
 * order, and hands it to the matching static helper. Each helper writes the fragment field
 * directly, so those fields must be visible within this package. The helpers also work alone for
 * setting one field, and create is a factory equivalent to the constructor.
 */
package com.calraria.service_registration.ui.fragment;

import com.calraria.baselibrary.dialog.LoadingDialog;
import com.calraria.service_registration.mvp.m.RegistrationHyListModel;
import com.calraria.service_registration.mvp.p.RegistrationHyListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SourceFragment_MembersInjector implements MembersInjector<SourceFragment> {
  // Providers are stored, not values, so every injection asks them afresh.
  private final Provider<RegistrationHyListModel> mRegistrationHyListModelProvider;

  private final Provider<RegistrationHyListPresenter> registrationHyListPresenterProvider;

  private final Provider<LoadingDialog> mLoadingDialogProvider;

  public SourceFragment_MembersInjector(
      Provider<RegistrationHyListModel> mRegistrationHyListModelProvider,
      Provider<RegistrationHyListPresenter> registrationHyListPresenterProvider,
      Provider<LoadingDialog> mLoadingDialogProvider) {
    this.mRegistrationHyListModelProvider = mRegistrationHyListModelProvider;
    this.registrationHyListPresenterProvider = registrationHyListPresenterProvider;
    this.mLoadingDialogProvider = mLoadingDialogProvider;
  }

  public static MembersInjector<SourceFragment> create(
      Provider<RegistrationHyListModel> mRegistrationHyListModelProvider,
      Provider<RegistrationHyListPresenter> registrationHyListPresenterProvider,
      Provider<LoadingDialog> mLoadingDialogProvider) {
    return new SourceFragment_MembersInjector(mRegistrationHyListModelProvider, registrationHyListPresenterProvider, mLoadingDialogProvider);
  }

  // The order here is model, presenter, dialog, so a provider that throws leaves the fields after
  // it unset.
  @Override
  public void injectMembers(SourceFragment instance) {
    injectMRegistrationHyListModel(instance, mRegistrationHyListModelProvider.get());
    injectRegistrationHyListPresenter(instance, registrationHyListPresenterProvider.get());
    injectMLoadingDialog(instance, mLoadingDialogProvider.get());
  }

  public static void injectMRegistrationHyListModel(SourceFragment instance,
      RegistrationHyListModel mRegistrationHyListModel) {
    instance.mRegistrationHyListModel = mRegistrationHyListModel;
  }

  public static void injectRegistrationHyListPresenter(SourceFragment instance,
      RegistrationHyListPresenter registrationHyListPresenter) {
    instance.registrationHyListPresenter = registrationHyListPresenter;
  }

  // Overwrites any dialog the fragment already holds, with no null check on either argument.
  public static void injectMLoadingDialog(SourceFragment instance, LoadingDialog mLoadingDialog) {
    instance.mLoadingDialog = mLoadingDialog;
  }
}
