/*
 * Declares the method a component calls to inject a VideoDiagnoseReservationDetailActivity's
 * fields.
 */
package com.calraria.video.ui;

public interface VideoDiagnoseReservationDetailActivity_GeneratedInjector {
  void injectVideoDiagnoseReservationDetailActivity(
      VideoDiagnoseReservationDetailActivity videoDiagnoseReservationDetailActivity);
}
