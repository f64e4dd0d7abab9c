/*
 * Injects the doctor-list model, presenter and loading dialog into a
 * RegistrationDoctorListResultActivity under Dagger's MembersInjector contract. The constructor
 * and the create factory both just store the three providers. injectMembers pulls one object from
 * each provider and routes it through a static setter that assigns the activity's field directly.
 * The setters can be used on their own to set one field. Unlike the other activities' injectors,
 * the loading dialog comes last here.
 */
package com.calraria.service_registration.ui;

import com.calraria.baselibrary.dialog.LoadingDialog;
import com.calraria.service_registration.mvp.m.RegistrationDoctorListModel;
import com.calraria.service_registration.mvp.p.RegistrationDoctorPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegistrationDoctorListResultActivity_MembersInjector implements MembersInjector<RegistrationDoctorListResultActivity> {
  /**
   * The providers are kept as is, and no value is taken from them until injectMembers runs.
   */
  private final Provider<RegistrationDoctorListModel> mRegistrationDoctorListModelProvider;

  private final Provider<RegistrationDoctorPresenter> mRegistrationDoctorPresenterProvider;

  private final Provider<LoadingDialog> mLoadingDialogProvider;

  public RegistrationDoctorListResultActivity_MembersInjector(
      Provider<RegistrationDoctorListModel> mRegistrationDoctorListModelProvider,
      Provider<RegistrationDoctorPresenter> mRegistrationDoctorPresenterProvider,
      Provider<LoadingDialog> mLoadingDialogProvider) {
    this.mRegistrationDoctorListModelProvider = mRegistrationDoctorListModelProvider;
    this.mRegistrationDoctorPresenterProvider = mRegistrationDoctorPresenterProvider;
    this.mLoadingDialogProvider = mLoadingDialogProvider;
  }

  /**
   * Equivalent to the constructor, with the provider arguments in the same order: model,
   * presenter, dialog.
   */
  public static MembersInjector<RegistrationDoctorListResultActivity> create(
      Provider<RegistrationDoctorListModel> mRegistrationDoctorListModelProvider,
      Provider<RegistrationDoctorPresenter> mRegistrationDoctorPresenterProvider,
      Provider<LoadingDialog> mLoadingDialogProvider) {
    return new RegistrationDoctorListResultActivity_MembersInjector(mRegistrationDoctorListModelProvider, mRegistrationDoctorPresenterProvider, mLoadingDialogProvider);
  }

  @Override
  public void injectMembers(RegistrationDoctorListResultActivity instance) {
    // Order is model, then presenter, then loading dialog, so any side effects of the providers'
    // get() calls happen in that sequence. Nulls from a provider are stored unchecked. A null
    // instance fails with NullPointerException on the first assignment, after the model provider
    // has been queried.
    injectMRegistrationDoctorListModel(instance, mRegistrationDoctorListModelProvider.get());
    injectMRegistrationDoctorPresenter(instance, mRegistrationDoctorPresenterProvider.get());
    injectMLoadingDialog(instance, mLoadingDialogProvider.get());
  }

  public static void injectMRegistrationDoctorListModel(
      RegistrationDoctorListResultActivity instance,
      RegistrationDoctorListModel mRegistrationDoctorListModel) {
    instance.mRegistrationDoctorListModel = mRegistrationDoctorListModel;
  }

  public static void injectMRegistrationDoctorPresenter(
      RegistrationDoctorListResultActivity instance,
      RegistrationDoctorPresenter mRegistrationDoctorPresenter) {
    instance.mRegistrationDoctorPresenter = mRegistrationDoctorPresenter;
  }

  public static void injectMLoadingDialog(RegistrationDoctorListResultActivity instance,
      LoadingDialog mLoadingDialog) {
    instance.mLoadingDialog = mLoadingDialog;
  }
}
