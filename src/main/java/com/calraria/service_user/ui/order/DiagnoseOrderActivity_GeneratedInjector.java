/*
 * Interface with one void method that takes a DiagnoseOrderActivity.
 */
package com.calraria.service_user.ui.order;

public interface DiagnoseOrderActivity_GeneratedInjector {
  void injectDiagnoseOrderActivity(DiagnoseOrderActivity diagnoseOrderActivity);
}
