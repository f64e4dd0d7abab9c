/*
 * Supplies an AddressManagerActivity with its model and presenter. The constructor and create only
 * store two providers; injectMembers later asks each for a value and routes it through a static
 * setter that writes the activity's field. Unlike the add-modify injector, the model is assigned
 * first here and the presenter second, since the order follows the calls in injectMembers.
 */
package com.calraria.service_user.ui.address;

import com.calraria.service_user.mvp.m.AddressManagerModel;
import com.calraria.service_user.mvp.p.AddressManagerPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddressManagerActivity_MembersInjector implements MembersInjector<AddressManagerActivity> {
  private final Provider<AddressManagerModel> addressManagerModelProvider;

  private final Provider<AddressManagerPresenter> addressManagerPresenterProvider;

  /**
   * No provider is called during construction, so building this object has no side effects on the
   * providers.
   */
  public AddressManagerActivity_MembersInjector(
      Provider<AddressManagerModel> addressManagerModelProvider,
      Provider<AddressManagerPresenter> addressManagerPresenterProvider) {
    this.addressManagerModelProvider = addressManagerModelProvider;
    this.addressManagerPresenterProvider = addressManagerPresenterProvider;
  }

  public static MembersInjector<AddressManagerActivity> create(
      Provider<AddressManagerModel> addressManagerModelProvider,
      Provider<AddressManagerPresenter> addressManagerPresenterProvider) {
    return new AddressManagerActivity_MembersInjector(addressManagerModelProvider, addressManagerPresenterProvider);
  }

  @Override
  public void injectMembers(AddressManagerActivity instance) {
    // One get per provider per call; a null instance throws NullPointerException once the model
    // has been fetched, before the presenter provider is touched.
    injectAddressManagerModel(instance, addressManagerModelProvider.get());
    injectAddressManagerPresenter(instance, addressManagerPresenterProvider.get());
  }

  public static void injectAddressManagerModel(AddressManagerActivity instance,
      AddressManagerModel addressManagerModel) {
    // The field must stay not private so this class can assign it.
    instance.addressManagerModel = addressManagerModel;
  }

  public static void injectAddressManagerPresenter(AddressManagerActivity instance,
      AddressManagerPresenter addressManagerPresenter) {
    instance.addressManagerPresenter = addressManagerPresenter;
  }
}
