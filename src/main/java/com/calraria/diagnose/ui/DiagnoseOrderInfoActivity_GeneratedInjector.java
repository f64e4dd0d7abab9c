/*
 * Declares the one method a component uses to fill a DiagnoseOrderInfoActivity.
 */
package com.calraria.diagnose.ui;

public interface DiagnoseOrderInfoActivity_GeneratedInjector {
  void injectDiagnoseOrderInfoActivity(DiagnoseOrderInfoActivity diagnoseOrderInfoActivity);
}
