/*
 * Populates an existing SettingPasswordActivity with its model, presenter, RxCountDown and
 * LoadingDialog through Dagger's MembersInjector contract. The providers arrive once through the
 * constructor or create and stay fixed. Each injectMembers call asks every provider for a value
 * and writes it through a per-field static setter. The fields must stay non-private because this
 * separate class in the same package assigns them.
 */
package com.calraria.service_user.ui.setting;

import com.calraria.baselibrary.dialog.LoadingDialog;
import com.calraria.baselibrary.utils.RxCountDown;
import com.calraria.service_user.mvp.m.SettingPasswordModel;
import com.calraria.service_user.mvp.p.SettingPasswordPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingPasswordActivity_MembersInjector implements MembersInjector<SettingPasswordActivity> {
  private final Provider<SettingPasswordModel> mSettingPasswordModelProvider;

  private final Provider<SettingPasswordPresenter> mSettingPasswordPresenterProvider;

  private final Provider<RxCountDown> mRxCountDownProvider;

  private final Provider<LoadingDialog> mLoadingDialogProvider;

  /**
   * Here the countdown provider comes before the loading dialog, the reverse of
   * ResetPasswordActivity's injector. Because the types differ, a mixed-up order fails to compile
   * rather than assigning the wrong field.
   */
  public SettingPasswordActivity_MembersInjector(
      Provider<SettingPasswordModel> mSettingPasswordModelProvider,
      Provider<SettingPasswordPresenter> mSettingPasswordPresenterProvider,
      Provider<RxCountDown> mRxCountDownProvider,
      Provider<LoadingDialog> mLoadingDialogProvider) {
    this.mSettingPasswordModelProvider = mSettingPasswordModelProvider;
    this.mSettingPasswordPresenterProvider = mSettingPasswordPresenterProvider;
    this.mRxCountDownProvider = mRxCountDownProvider;
    this.mLoadingDialogProvider = mLoadingDialogProvider;
  }

  public static MembersInjector<SettingPasswordActivity> create(
      Provider<SettingPasswordModel> mSettingPasswordModelProvider,
      Provider<SettingPasswordPresenter> mSettingPasswordPresenterProvider,
      Provider<RxCountDown> mRxCountDownProvider,
      Provider<LoadingDialog> mLoadingDialogProvider) {
    return new SettingPasswordActivity_MembersInjector(mSettingPasswordModelProvider, mSettingPasswordPresenterProvider, mRxCountDownProvider, mLoadingDialogProvider);
  }

  @Override
  public void injectMembers(SettingPasswordActivity instance) {
    // Values are fetched and assigned one field at a time in this order, so an exception from a
    // provider leaves the later fields at their previous values.
    injectMSettingPasswordModel(instance, mSettingPasswordModelProvider.get());
    injectMSettingPasswordPresenter(instance, mSettingPasswordPresenterProvider.get());
    injectMRxCountDown(instance, mRxCountDownProvider.get());
    injectMLoadingDialog(instance, mLoadingDialogProvider.get());
  }

  public static void injectMSettingPasswordModel(SettingPasswordActivity instance,
      SettingPasswordModel mSettingPasswordModel) {
    instance.mSettingPasswordModel = mSettingPasswordModel;
  }

  public static void injectMSettingPasswordPresenter(SettingPasswordActivity instance,
      SettingPasswordPresenter mSettingPasswordPresenter) {
    instance.mSettingPasswordPresenter = mSettingPasswordPresenter;
  }

  /**
   * Overwrites the field unconditionally; passing null clears it, since nothing here checks the
   * argument.
   */
  public static void injectMRxCountDown(SettingPasswordActivity instance,
      RxCountDown mRxCountDown) {
    instance.mRxCountDown = mRxCountDown;
  }

  public static void injectMLoadingDialog(SettingPasswordActivity instance,
      LoadingDialog mLoadingDialog) {
    instance.mLoadingDialog = mLoadingDialog;
  }
}
