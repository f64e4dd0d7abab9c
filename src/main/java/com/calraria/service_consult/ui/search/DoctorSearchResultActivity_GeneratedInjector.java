/*
 * Declares a single void method that takes a DoctorSearchResultActivity, for an implementing class
 * to supply.
 */
package com.calraria.service_consult.ui.search;

public interface DoctorSearchResultActivity_GeneratedInjector {
  void injectDoctorSearchResultActivity(DoctorSearchResultActivity doctorSearchResultActivity);
}
