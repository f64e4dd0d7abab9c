/*
 * Interface with one void method that takes a DiagnoseDoctorFragment.
 */
package com.calraria.service_user.ui.mydoctor;

public interface DiagnoseDoctorFragment_GeneratedInjector {
  void injectDiagnoseDoctorFragment(DiagnoseDoctorFragment diagnoseDoctorFragment);
}
