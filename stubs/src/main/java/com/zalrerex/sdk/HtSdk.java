/*
 * Stand-in for the entry class of the com.zalrerex live-player SDK (HtSdk), which cannot be had:
 * its sources under com/zalrerex/** stay out of the build and no binary of it exists. Only the
 * members library_medical/ui/live/LiveRoomActivity calls are here. Nothing is played: the state
 * views are kept, init only remembers its containers and token, and the lifecycle calls do
 * nothing.
 */
package com.zalrerex.sdk;

import android.view.View;
import android.widget.FrameLayout;

public class HtSdk {
  private static HtSdk instance;

  private View liveWaitView;
  private View liveOverView;
  private View loadingView;
  private View loadFailView;
  private FrameLayout pptContainer;
  private FrameLayout videoContainer;
  private String accessToken;
  private boolean pauseInBackground = true;

  public static synchronized HtSdk getInstance() {
    if (instance == null) {
      instance = new HtSdk();
    }
    return instance;
  }

  public void setLiveWaitView(View view) {
    this.liveWaitView = view;
  }

  public void setLiveOverView(View view) {
    this.liveOverView = view;
  }

  public void setLoadingView(View view) {
    this.loadingView = view;
  }

  public void setLoadFailView(View view) {
    this.loadFailView = view;
  }

  /**
   * Remembers the PPT and video containers and the access token; nothing is loaded.
   */
  public void init(FrameLayout pptContainer, FrameLayout videoContainer, String accessToken) {
    this.pptContainer = pptContainer;
    this.videoContainer = videoContainer;
    this.accessToken = accessToken;
  }

  public boolean isPauseInBackground() {
    return pauseInBackground;
  }

  public void setPauseInBackground(boolean pauseInBackground) {
    this.pauseInBackground = pauseInBackground;
  }

  public void onResume() {
  }

  public void onPause() {
  }

  /**
   * Drops the views and containers handed over before.
   */
  public void release() {
    liveWaitView = null;
    liveOverView = null;
    loadingView = null;
    loadFailView = null;
    pptContainer = null;
    videoContainer = null;
  }
}
