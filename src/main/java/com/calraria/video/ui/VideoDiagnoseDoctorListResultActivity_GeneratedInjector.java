/*
 * Declares the method a component uses to inject a VideoDiagnoseDoctorListResultActivity's
 * dependencies.
 */
package com.calraria.video.ui;

public interface VideoDiagnoseDoctorListResultActivity_GeneratedInjector {
  void injectVideoDiagnoseDoctorListResultActivity(
      VideoDiagnoseDoctorListResultActivity videoDiagnoseDoctorListResultActivity);
}
