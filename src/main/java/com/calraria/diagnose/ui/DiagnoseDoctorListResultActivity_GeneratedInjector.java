/*
 * Declares the one method a component uses to fill a DiagnoseDoctorListResultActivity.
 */
package com.calraria.diagnose.ui;

public interface DiagnoseDoctorListResultActivity_GeneratedInjector {
  void injectDiagnoseDoctorListResultActivity(DiagnoseDoctorListResultActivity diagnoseDoctorListResultActivity);
}
