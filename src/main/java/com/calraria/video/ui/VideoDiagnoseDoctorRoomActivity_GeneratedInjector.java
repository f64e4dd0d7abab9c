/*
 * Declares the method a component calls to inject a VideoDiagnoseDoctorRoomActivity.
 */
package com.calraria.video.ui;

public interface VideoDiagnoseDoctorRoomActivity_GeneratedInjector {
  void injectVideoDiagnoseDoctorRoomActivity(
      VideoDiagnoseDoctorRoomActivity videoDiagnoseDoctorRoomActivity);
}
