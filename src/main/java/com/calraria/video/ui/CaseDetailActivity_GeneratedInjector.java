/*
 * Declares the one method a component calls to inject a CaseDetailActivity.
 */
package com.calraria.video.ui;

public interface CaseDetailActivity_GeneratedInjector {
  void injectCaseDetailActivity(CaseDetailActivity caseDetailActivity);
}
