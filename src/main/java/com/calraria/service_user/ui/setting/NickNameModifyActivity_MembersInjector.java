/*
 * Assigns a ModifyUserInfoPresenter and a ModifyUserInfoModel to an existing
 * NickNameModifyActivity, following Dagger's MembersInjector contract. The two providers are held
 * from construction. injectMembers draws one value from each and passes it to the matching static
 * setter, presenter first, then model. The static setters can also be called on their own to set
 * one field without a Provider.
 */
package com.calraria.service_user.ui.setting;

import com.calraria.service_user.mvp.m.ModifyUserInfoModel;
import com.calraria.service_user.mvp.p.ModifyUserInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NickNameModifyActivity_MembersInjector implements MembersInjector<NickNameModifyActivity> {
  private final Provider<ModifyUserInfoPresenter> mModifyPresenterProvider;

  private final Provider<ModifyUserInfoModel> mModifyUserInfoModelProvider;

  public NickNameModifyActivity_MembersInjector(
      Provider<ModifyUserInfoPresenter> mModifyPresenterProvider,
      Provider<ModifyUserInfoModel> mModifyUserInfoModelProvider) {
    this.mModifyPresenterProvider = mModifyPresenterProvider;
    this.mModifyUserInfoModelProvider = mModifyUserInfoModelProvider;
  }

  public static MembersInjector<NickNameModifyActivity> create(
      Provider<ModifyUserInfoPresenter> mModifyPresenterProvider,
      Provider<ModifyUserInfoModel> mModifyUserInfoModelProvider) {
    return new NickNameModifyActivity_MembersInjector(mModifyPresenterProvider, mModifyUserInfoModelProvider);
  }

  @Override
  public void injectMembers(NickNameModifyActivity instance) {
    // Each get is evaluated right before its assignment, so if the presenter provider throws, the
    // model field is left as it was.
    injectMModifyPresenter(instance, mModifyPresenterProvider.get());
    injectMModifyUserInfoModel(instance, mModifyUserInfoModelProvider.get());
  }

  public static void injectMModifyPresenter(NickNameModifyActivity instance,
      ModifyUserInfoPresenter mModifyPresenter) {
    instance.mModifyPresenter = mModifyPresenter;
  }

  public static void injectMModifyUserInfoModel(NickNameModifyActivity instance,
      ModifyUserInfoModel mModifyUserInfoModel) {
    instance.mModifyUserInfoModel = mModifyUserInfoModel;
  }
}
