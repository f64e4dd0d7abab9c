/*
 * Declares the one method that injects an AddressManagerActivity's dependencies.
 */
package com.calraria.service_user.ui.address;

public interface AddressManagerActivity_GeneratedInjector {
  void injectAddressManagerActivity(AddressManagerActivity addressManagerActivity);
}
