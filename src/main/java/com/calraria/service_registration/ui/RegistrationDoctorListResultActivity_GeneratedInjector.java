/*
 * Declares one method that receives a RegistrationDoctorListResultActivity for dependency
 * injection.
 */
package com.calraria.service_registration.ui;

public interface RegistrationDoctorListResultActivity_GeneratedInjector {
  void injectRegistrationDoctorListResultActivity(
      RegistrationDoctorListResultActivity registrationDoctorListResultActivity);
}
