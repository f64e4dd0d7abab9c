/*
 * Declares the one method a component uses to fill a DiagnoseImageTextOrderInfoPayResultActivity
 * instance.
 */
package com.calraria.diagnose.ui;

public interface DiagnoseImageTextOrderInfoPayResultActivity_GeneratedInjector {
  void injectDiagnoseImageTextOrderInfoPayResultActivity(
      DiagnoseImageTextOrderInfoPayResultActivity diagnoseImageTextOrderInfoPayResultActivity);
}
