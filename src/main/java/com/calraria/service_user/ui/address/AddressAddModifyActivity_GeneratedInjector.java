/*
 * Declares the one method that injects an AddressAddModifyActivity's dependencies.
 */
package com.calraria.service_user.ui.address;

public interface AddressAddModifyActivity_GeneratedInjector {
  void injectAddressAddModifyActivity(AddressAddModifyActivity addressAddModifyActivity);
}
