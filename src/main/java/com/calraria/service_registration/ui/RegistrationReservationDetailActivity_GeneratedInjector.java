/*
 * Declares one method that receives a RegistrationReservationDetailActivity whose dependencies are
 * to be injected.
 */
package com.calraria.service_registration.ui;

public interface RegistrationReservationDetailActivity_GeneratedInjector {
  void injectRegistrationReservationDetailActivity(
      RegistrationReservationDetailActivity registrationReservationDetailActivity);
}
