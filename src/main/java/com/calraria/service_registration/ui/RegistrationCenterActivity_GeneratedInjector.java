/*
 * Declares one method that receives a RegistrationCenterActivity for dependency injection.
 */
package com.calraria.service_registration.ui;

public interface RegistrationCenterActivity_GeneratedInjector {
  void injectRegistrationCenterActivity(RegistrationCenterActivity registrationCenterActivity);
}
