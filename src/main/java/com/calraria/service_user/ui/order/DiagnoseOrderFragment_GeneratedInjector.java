/*
 * Interface with one void method that takes a DiagnoseOrderFragment.
 */
package com.calraria.service_user.ui.order;

public interface DiagnoseOrderFragment_GeneratedInjector {
  void injectDiagnoseOrderFragment(DiagnoseOrderFragment diagnoseOrderFragment);
}
