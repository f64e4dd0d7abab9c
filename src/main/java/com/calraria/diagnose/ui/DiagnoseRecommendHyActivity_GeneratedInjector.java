/*
 * Declares the one method a component uses to fill a DiagnoseRecommendHyActivity.
 */
package com.calraria.diagnose.ui;

public interface DiagnoseRecommendHyActivity_GeneratedInjector {
  void injectDiagnoseRecommendHyActivity(DiagnoseRecommendHyActivity diagnoseRecommendHyActivity);
}
