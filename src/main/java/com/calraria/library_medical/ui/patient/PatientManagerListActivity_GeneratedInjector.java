/*
 * Declares one void method that takes a PatientManagerListActivity, for an implementing class to
 * supply.
 */
package com.calraria.library_medical.ui.patient;

public interface PatientManagerListActivity_GeneratedInjector {
  void injectPatientManagerListActivity(PatientManagerListActivity patientManagerListActivity);
}
