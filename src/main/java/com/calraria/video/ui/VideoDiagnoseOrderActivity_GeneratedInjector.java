/*
 * Declares the method a component calls to inject a VideoDiagnoseOrderActivity.
 */
package com.calraria.video.ui;

public interface VideoDiagnoseOrderActivity_GeneratedInjector {
  void injectVideoDiagnoseOrderActivity(VideoDiagnoseOrderActivity videoDiagnoseOrderActivity);
}
