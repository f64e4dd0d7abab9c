/*
 * Declares a single callback that takes a LiveListActivity to inject its members.
 */
package com.calraria.medical_live.ui.live_list;

public interface LiveListActivity_GeneratedInjector {
  void injectLiveListActivity(LiveListActivity liveListActivity);
}
