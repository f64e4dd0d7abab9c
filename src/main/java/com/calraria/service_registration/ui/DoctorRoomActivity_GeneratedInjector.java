/*
 * Declares one method that receives a DoctorRoomActivity whose dependencies are to be injected.
 */
package com.calraria.service_registration.ui;

public interface DoctorRoomActivity_GeneratedInjector {
  void injectDoctorRoomActivity(DoctorRoomActivity doctorRoomActivity);
}
