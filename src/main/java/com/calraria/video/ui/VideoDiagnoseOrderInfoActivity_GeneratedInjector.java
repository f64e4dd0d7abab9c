/*
 * Declares the method a component calls to inject a VideoDiagnoseOrderInfoActivity.
 */
package com.calraria.video.ui;

public interface VideoDiagnoseOrderInfoActivity_GeneratedInjector {
  void injectVideoDiagnoseOrderInfoActivity(
      VideoDiagnoseOrderInfoActivity videoDiagnoseOrderInfoActivity);
}
