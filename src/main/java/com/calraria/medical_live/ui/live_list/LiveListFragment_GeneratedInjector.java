/*
 * Declares a single callback that takes a LiveListFragment to inject its members.
 */
package com.calraria.medical_live.ui.live_list;

public interface LiveListFragment_GeneratedInjector {
  void injectLiveListFragment(LiveListFragment liveListFragment);
}
