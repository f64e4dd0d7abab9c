/*
 * Declares one method that receives an AllDoctorListResultActivity for member injection.
 */
package com.calraria.client.ui.doctor;

public interface AllDoctorListResultActivity_GeneratedInjector {
  void injectAllDoctorListResultActivity(AllDoctorListResultActivity allDoctorListResultActivity);
}
