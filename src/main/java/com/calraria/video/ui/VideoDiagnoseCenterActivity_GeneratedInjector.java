/*
 * Declares the one method a component calls to inject a VideoDiagnoseCenterActivity.
 */
package com.calraria.video.ui;

public interface VideoDiagnoseCenterActivity_GeneratedInjector {
  void injectVideoDiagnoseCenterActivity(VideoDiagnoseCenterActivity videoDiagnoseCenterActivity);
}
