/*
 * Sets the presenter and model fields on an AddressAddModifyActivity. injectMembers pulls a value
 * from each of the two stored providers and hands it to a static setter, which assigns it directly
 * to the activity. Because the setters are static and public, a caller holding its own presenter
 * or model can set either field without going through the providers.
 */
package com.calraria.service_user.ui.address;

import com.calraria.service_user.mvp.m.AddressAddModifyModel;
import com.calraria.service_user.mvp.p.AddressAddPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddressAddModifyActivity_MembersInjector implements MembersInjector<AddressAddModifyActivity> {
  private final Provider<AddressAddPresenter> mAddressAddPresenterProvider;

  private final Provider<AddressAddModifyModel> mAddressAddModifyModelProvider;

  /**
   * Providers are stored as given, with no null check, so a null provider surfaces only when
   * injectMembers calls get on it.
   */
  public AddressAddModifyActivity_MembersInjector(
      Provider<AddressAddPresenter> mAddressAddPresenterProvider,
      Provider<AddressAddModifyModel> mAddressAddModifyModelProvider) {
    this.mAddressAddPresenterProvider = mAddressAddPresenterProvider;
    this.mAddressAddModifyModelProvider = mAddressAddModifyModelProvider;
  }

  public static MembersInjector<AddressAddModifyActivity> create(
      Provider<AddressAddPresenter> mAddressAddPresenterProvider,
      Provider<AddressAddModifyModel> mAddressAddModifyModelProvider) {
    return new AddressAddModifyActivity_MembersInjector(mAddressAddPresenterProvider, mAddressAddModifyModelProvider);
  }

  @Override
  public void injectMembers(AddressAddModifyActivity instance) {
    // Presenter is fetched and assigned before the model; calling this again replaces both fields
    // with whatever the providers return next.
    injectMAddressAddPresenter(instance, mAddressAddPresenterProvider.get());
    injectMAddressAddModifyModel(instance, mAddressAddModifyModelProvider.get());
  }

  public static void injectMAddressAddPresenter(AddressAddModifyActivity instance,
      AddressAddPresenter mAddressAddPresenter) {
    // Plain assignment, so any earlier value in the field is overwritten.
    instance.mAddressAddPresenter = mAddressAddPresenter;
  }

  public static void injectMAddressAddModifyModel(AddressAddModifyActivity instance,
      AddressAddModifyModel mAddressAddModifyModel) {
    instance.mAddressAddModifyModel = mAddressAddModifyModel;
  }
}
