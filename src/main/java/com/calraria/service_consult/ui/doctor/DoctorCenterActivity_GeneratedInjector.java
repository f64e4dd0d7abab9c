/*
 * Declares a single void method that takes a DoctorCenterActivity, for an implementing class to
 * supply.
 */
package com.calraria.service_consult.ui.doctor;

public interface DoctorCenterActivity_GeneratedInjector {
  void injectDoctorCenterActivity(DoctorCenterActivity doctorCenterActivity);
}
