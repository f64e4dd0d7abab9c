/*
 * Declares the one method that injects a ConsultDoctorListResultActivity's fields.
 */
package com.calraria.service_consult.ui.consult;

public interface ConsultDoctorListResultActivity_GeneratedInjector {
  void injectConsultDoctorListResultActivity(
      ConsultDoctorListResultActivity consultDoctorListResultActivity);
}
