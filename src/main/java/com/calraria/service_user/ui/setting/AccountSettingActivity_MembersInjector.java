/*
 * Injects five dependencies into an existing AccountSettingActivity through Dagger's
 * MembersInjector contract: a LoadingDialog, two presenters and two models. The providers are
 * captured once at construction and never replaced. Each injectMembers call asks every provider
 * for a value and assigns it through a static per-field setter. Calling injectMembers again
 * reassigns all five fields with whatever the providers return at that time. The fields written
 * must be reachable from this class in the same package, so they cannot be private.
 */
package com.calraria.service_user.ui.setting;

import com.calraria.baselibrary.dialog.LoadingDialog;
import com.calraria.service_user.mvp.m.AccountSettingModel;
import com.calraria.service_user.mvp.m.ModifyUserInfoModel;
import com.calraria.service_user.mvp.p.AccessSettingPresenter;
import com.calraria.service_user.mvp.p.ModifyUserInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountSettingActivity_MembersInjector implements MembersInjector<AccountSettingActivity> {
  /**
   * Feeds the field mLoadingView, whose type is LoadingDialog; the field and provider names do not
   * follow the type name.
   */
  private final Provider<LoadingDialog> mLoadingViewProvider;

  private final Provider<AccessSettingPresenter> mAccessSettingPresenterProvider;

  private final Provider<AccountSettingModel> mAccountSettingModelProvider;

  private final Provider<ModifyUserInfoPresenter> mModifyPresenterProvider;

  private final Provider<ModifyUserInfoModel> mModifyUserInfoModelProvider;

  /**
   * Nothing here checks for null, so a null provider only shows up as a NullPointerException when
   * injectMembers calls its get.
   */
  public AccountSettingActivity_MembersInjector(Provider<LoadingDialog> mLoadingViewProvider,
      Provider<AccessSettingPresenter> mAccessSettingPresenterProvider,
      Provider<AccountSettingModel> mAccountSettingModelProvider,
      Provider<ModifyUserInfoPresenter> mModifyPresenterProvider,
      Provider<ModifyUserInfoModel> mModifyUserInfoModelProvider) {
    this.mLoadingViewProvider = mLoadingViewProvider;
    this.mAccessSettingPresenterProvider = mAccessSettingPresenterProvider;
    this.mAccountSettingModelProvider = mAccountSettingModelProvider;
    this.mModifyPresenterProvider = mModifyPresenterProvider;
    this.mModifyUserInfoModelProvider = mModifyUserInfoModelProvider;
  }

  public static MembersInjector<AccountSettingActivity> create(
      Provider<LoadingDialog> mLoadingViewProvider,
      Provider<AccessSettingPresenter> mAccessSettingPresenterProvider,
      Provider<AccountSettingModel> mAccountSettingModelProvider,
      Provider<ModifyUserInfoPresenter> mModifyPresenterProvider,
      Provider<ModifyUserInfoModel> mModifyUserInfoModelProvider) {
    return new AccountSettingActivity_MembersInjector(mLoadingViewProvider, mAccessSettingPresenterProvider, mAccountSettingModelProvider, mModifyPresenterProvider, mModifyUserInfoModelProvider);
  }

  @Override
  public void injectMembers(AccountSettingActivity instance) {
    // Fields are assigned in this fixed order, and each get is evaluated just before its setter.
    // An exception from a provider therefore stops injection with only the earlier fields filled.
    injectMLoadingView(instance, mLoadingViewProvider.get());
    injectMAccessSettingPresenter(instance, mAccessSettingPresenterProvider.get());
    injectMAccountSettingModel(instance, mAccountSettingModelProvider.get());
    injectMModifyPresenter(instance, mModifyPresenterProvider.get());
    injectMModifyUserInfoModel(instance, mModifyUserInfoModelProvider.get());
  }

  public static void injectMLoadingView(AccountSettingActivity instance,
      LoadingDialog mLoadingView) {
    instance.mLoadingView = mLoadingView;
  }

  public static void injectMAccessSettingPresenter(AccountSettingActivity instance,
      AccessSettingPresenter mAccessSettingPresenter) {
    instance.mAccessSettingPresenter = mAccessSettingPresenter;
  }

  public static void injectMAccountSettingModel(AccountSettingActivity instance,
      AccountSettingModel mAccountSettingModel) {
    instance.mAccountSettingModel = mAccountSettingModel;
  }

  /**
   * The field is named mModifyPresenter while its type is ModifyUserInfoPresenter; the setter
   * keeps the field's name.
   */
  public static void injectMModifyPresenter(AccountSettingActivity instance,
      ModifyUserInfoPresenter mModifyPresenter) {
    instance.mModifyPresenter = mModifyPresenter;
  }

  public static void injectMModifyUserInfoModel(AccountSettingActivity instance,
      ModifyUserInfoModel mModifyUserInfoModel) {
    instance.mModifyUserInfoModel = mModifyUserInfoModel;
  }
}
