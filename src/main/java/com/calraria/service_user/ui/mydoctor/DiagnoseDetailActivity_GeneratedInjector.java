/*
 * Interface with one void method that takes a DiagnoseDetailActivity.
 */
package com.calraria.service_user.ui.mydoctor;

public interface DiagnoseDetailActivity_GeneratedInjector {
  void injectDiagnoseDetailActivity(DiagnoseDetailActivity diagnoseDetailActivity);
}
