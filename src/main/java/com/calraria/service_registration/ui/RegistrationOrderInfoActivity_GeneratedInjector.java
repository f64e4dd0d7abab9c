/*
 * Declares one method that receives a RegistrationOrderInfoActivity for dependency injection.
 */
package com.calraria.service_registration.ui;

public interface RegistrationOrderInfoActivity_GeneratedInjector {
  void injectRegistrationOrderInfoActivity(
      RegistrationOrderInfoActivity registrationOrderInfoActivity);
}
