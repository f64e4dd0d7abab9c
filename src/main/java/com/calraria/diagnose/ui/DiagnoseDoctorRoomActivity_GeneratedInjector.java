/*
 * Declares the one method a component uses to fill a DiagnoseDoctorRoomActivity.
 */
package com.calraria.diagnose.ui;

public interface DiagnoseDoctorRoomActivity_GeneratedInjector {
  void injectDiagnoseDoctorRoomActivity(DiagnoseDoctorRoomActivity diagnoseDoctorRoomActivity);
}
