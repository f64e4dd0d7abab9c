/*
 * Declares the one method through which a DiagnoseSubscribeInfoActivity gets its members injected.
 */
package com.calraria.diagnose.ui;

public interface DiagnoseSubscribeInfoActivity_GeneratedInjector {
  void injectDiagnoseSubscribeInfoActivity(
      DiagnoseSubscribeInfoActivity diagnoseSubscribeInfoActivity);
}
