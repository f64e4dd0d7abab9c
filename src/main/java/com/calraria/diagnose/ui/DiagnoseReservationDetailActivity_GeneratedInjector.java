/*
 * Declares the one method through which a DiagnoseReservationDetailActivity receives its injected
 * members.
 */
package com.calraria.diagnose.ui;

public interface DiagnoseReservationDetailActivity_GeneratedInjector {
  void injectDiagnoseReservationDetailActivity(
      DiagnoseReservationDetailActivity diagnoseReservationDetailActivity);
}
