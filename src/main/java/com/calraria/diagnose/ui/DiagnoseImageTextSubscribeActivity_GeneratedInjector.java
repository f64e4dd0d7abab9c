/*
 * Declares the one method a component uses to fill a DiagnoseImageTextSubscribeActivity instance.
 */
package com.calraria.diagnose.ui;

public interface DiagnoseImageTextSubscribeActivity_GeneratedInjector {
  void injectDiagnoseImageTextSubscribeActivity(
      DiagnoseImageTextSubscribeActivity diagnoseImageTextSubscribeActivity);
}
