/*
 * Declares one method through which an implementing component injects a LiveDialogueFragment.
 */
package com.calraria.medical_live.ui.live_center;

public interface LiveDialogueFragment_GeneratedInjector {
  void injectLiveDialogueFragment(LiveDialogueFragment liveDialogueFragment);
}
