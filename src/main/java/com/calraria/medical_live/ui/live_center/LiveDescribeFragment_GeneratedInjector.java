/*
 * Declares one method through which an implementing component injects a LiveDescribeFragment.
 */
package com.calraria.medical_live.ui.live_center;

public interface LiveDescribeFragment_GeneratedInjector {
  void injectLiveDescribeFragment(LiveDescribeFragment liveDescribeFragment);
}
