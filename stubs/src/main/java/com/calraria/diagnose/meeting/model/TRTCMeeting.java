/*
 * Stand-in for the meeting SDK's TRTCMeeting (the Tencent-TRTC-style video-room component that
 * diagnose/engine/MeetEngine logs in to), which cannot be had. Only the members MeetEngine calls
 * are here. No media runs: login checks that a user id and a user signature were given, remembers
 * them, and answers at once, so that MeetEngine goes on to MeetingMainActivity.enterRoom.
 */
package com.calraria.diagnose.meeting.model;

import android.content.Context;
import android.text.TextUtils;

public class TRTCMeeting {
  private static TRTCMeeting sInstance;

  private final Context mContext;
  private int mSdkAppId;
  private String mUserId;
  private String mUserSig;

  private TRTCMeeting(Context context) {
    mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
  }

  /** One instance per process, as callers expect from sharedInstance. */
  public static synchronized TRTCMeeting sharedInstance(Context context) {
    if (sInstance == null) {
      sInstance = new TRTCMeeting(context);
    }
    return sInstance;
  }

  /**
   * Calls back with code 0 when both userId and userSig are non-empty, otherwise with -1 and a
   * message. The callback runs before login returns.
   */
  public void login(int sdkAppId, String userId, String userSig, ActionCallback callback) {
    if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(userSig)) {
      mUserId = null;
      mUserSig = null;
      if (callback != null) {
        callback.onCallback(-1, "userId and userSig must not be empty");
      }
      return;
    }
    mSdkAppId = sdkAppId;
    mUserId = userId;
    mUserSig = userSig;
    if (callback != null) {
      callback.onCallback(0, "login success");
    }
  }

  /** The user id of the last successful login, or null. */
  public String getUserId() {
    return mUserId;
  }

  /** Result of an SDK call: code 0 is success, anything else a failure described by msg. */
  public interface ActionCallback {
    void onCallback(int code, String msg);
  }
}
