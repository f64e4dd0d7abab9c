/*
 * Declares one void method that takes a PatientAddActivity, for an implementing class to supply.
 */
package com.calraria.library_medical.ui.patient;

public interface PatientAddActivity_GeneratedInjector {
  void injectPatientAddActivity(PatientAddActivity patientAddActivity);
}
