/*
 * Declares one method through which an implementing component injects a LiveCenterActivity.
 */
package com.calraria.medical_live.ui.live_center;

public interface LiveCenterActivity_GeneratedInjector {
  void injectLiveCenterActivity(LiveCenterActivity liveCenterActivity);
}
