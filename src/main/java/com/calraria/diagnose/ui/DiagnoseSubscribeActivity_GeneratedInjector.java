/*
 * Declares the one method that injects the members of a DiagnoseSubscribeActivity.
 */
package com.calraria.diagnose.ui;

public interface DiagnoseSubscribeActivity_GeneratedInjector {
  void injectDiagnoseSubscribeActivity(DiagnoseSubscribeActivity diagnoseSubscribeActivity);
}
