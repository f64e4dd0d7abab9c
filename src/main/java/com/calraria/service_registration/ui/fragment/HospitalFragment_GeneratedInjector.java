/*
 * Declares the one method that fills a HospitalFragment's injected fields.
 */
package com.calraria.service_registration.ui.fragment;

public interface HospitalFragment_GeneratedInjector {
  void injectHospitalFragment(HospitalFragment hospitalFragment);
}
