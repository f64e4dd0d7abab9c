/*
 * Declares the one method a component uses to fill a DiagnoseImageTextOrderInfoActivity.
 */
package com.calraria.diagnose.ui;

public interface DiagnoseImageTextOrderInfoActivity_GeneratedInjector {
  void injectDiagnoseImageTextOrderInfoActivity(DiagnoseImageTextOrderInfoActivity diagnoseImageTextOrderInfoActivity);
}
