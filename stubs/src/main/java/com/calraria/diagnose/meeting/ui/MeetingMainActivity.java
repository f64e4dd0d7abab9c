/*
 * Stand-in for the meeting SDK's MeetingMainActivity (the video room screen that
 * diagnose/engine/MeetEngine opens after login), which cannot be had. A plain screen: it shows the
 * room id and the user, whether camera and microphone were asked for, and a hang-up button that
 * finishes it. No audio or video runs. Built in code, since stubs cannot see the app's resources.
 * The manifest must declare com.calraria.diagnose.meeting.ui.MeetingMainActivity.
 */
package com.calraria.diagnose.meeting.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class MeetingMainActivity extends Activity {
  public static final String KEY_ROOM_ID = "room_id";
  public static final String KEY_USER_ID = "user_id";
  public static final String KEY_USER_NAME = "user_name";
  public static final String KEY_USER_AVATAR = "user_avatar";
  public static final String KEY_OPEN_CAMERA = "open_camera";
  public static final String KEY_OPEN_AUDIO = "open_audio";
  public static final String KEY_SETTING_1 = "setting_1";
  public static final String KEY_SETTING_2 = "setting_2";

  /**
   * Opens the room screen. setting1 and setting2 are the two integer options the caller passes
   * (MeetEngine: 2 and 1); the stand-in only keeps them in the intent.
   */
  public static void enterRoom(Context context, int roomId, String userId, String userName,
      String userAvatar, boolean openCamera, boolean openAudio, int setting1, int setting2) {
    Intent intent = new Intent(context, MeetingMainActivity.class);
    intent.putExtra(KEY_ROOM_ID, roomId);
    intent.putExtra(KEY_USER_ID, userId);
    intent.putExtra(KEY_USER_NAME, userName);
    intent.putExtra(KEY_USER_AVATAR, userAvatar);
    intent.putExtra(KEY_OPEN_CAMERA, openCamera);
    intent.putExtra(KEY_OPEN_AUDIO, openAudio);
    intent.putExtra(KEY_SETTING_1, setting1);
    intent.putExtra(KEY_SETTING_2, setting2);
    if (!(context instanceof Activity)) {
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }
    context.startActivity(intent);
  }

  private TextView mTvRoomId;
  private TextView mTvUser;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Intent intent = getIntent();
    int roomId = intent.getIntExtra(KEY_ROOM_ID, 0);
    String userId = intent.getStringExtra(KEY_USER_ID);
    String userName = intent.getStringExtra(KEY_USER_NAME);
    boolean openCamera = intent.getBooleanExtra(KEY_OPEN_CAMERA, false);
    boolean openAudio = intent.getBooleanExtra(KEY_OPEN_AUDIO, false);

    LinearLayout root = new LinearLayout(this);
    root.setOrientation(LinearLayout.VERTICAL);
    root.setGravity(Gravity.CENTER);
    root.setBackgroundColor(Color.parseColor("#1F1F1F"));
    int padding = dp(24);
    root.setPadding(padding, padding, padding, padding);

    TextView title = text("视频复诊", 20);
    root.addView(title, wrap());

    mTvRoomId = text("房间号：" + roomId, 16);
    root.addView(mTvRoomId, wrap());

    String shownName = TextUtils.isEmpty(userName) ? userId : userName + "（" + userId + "）";
    mTvUser = text("用户：" + shownName, 16);
    root.addView(mTvUser, wrap());

    TextView devices = text("摄像头：" + (openCamera ? "开" : "关") + "　麦克风：" + (openAudio ? "开" : "关"), 14);
    root.addView(devices, wrap());

    Button hangUp = new Button(this);
    hangUp.setText("挂断");
    hangUp.setTextColor(Color.WHITE);
    hangUp.setBackgroundColor(Color.parseColor("#E53935"));
    hangUp.setOnClickListener(v -> finish());
    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(dp(160), dp(48));
    lp.topMargin = dp(32);
    root.addView(hangUp, lp);

    setContentView(root);
  }

  private TextView text(String content, int sp) {
    TextView view = new TextView(this);
    view.setText(content);
    view.setTextColor(Color.WHITE);
    view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
    view.setGravity(Gravity.CENTER);
    return view;
  }

  private LinearLayout.LayoutParams wrap() {
    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    lp.topMargin = dp(8);
    return lp;
  }

  private int dp(int value) {
    return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
        getResources().getDisplayMetrics());
  }
}
