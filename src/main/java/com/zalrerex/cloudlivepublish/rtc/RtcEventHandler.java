/*
 * Turns incoming RTC signalling messages into calls on four listener interfaces; each message is
 * an action string plus an optional JSON payload. The events are apply events (up, down, apply,
 * cancel, kick, stop, invite reply), power changes, per-user and global media changes, and
 * responder interactions. Each listener is optional and is checked before every call, so an event
 * whose listener is unset is dropped. It also keeps the last applied global audio and video mute
 * bits, so the "all" callbacks fire only when a global status message changes them. Payload
 * entities are parsed from the JSON's string form.
 */
package com.zalrerex.cloudlivepublish.rtc;

import android.text.TextUtils;

import com.zalrerex.cloudlivepublish.model.bean.RtcApplyEntity;
import com.zalrerex.cloudlivepublish.rtc.entity.RtcUserEntity;

import org.json.JSONObject;

public final class RtcEventHandler {
    private PowerListener powerListener;
    private InteractionListener interactionListener;
    private ApplyListener applyListener;
    private MediaListener mediaListener;

    /**
     * Both start at 3, with both bits set, so a first global status that also has both bits set
     * counts as no change and fires nothing.
     */
    private int audioStatus = 3;
    private int videoStatus = 3;
    /**
     * Hold the latest global bits masked out of a message, and stay -1 until the first global
     * status arrives.
     */
    private int globalAudioStatus = -1;
    private int globalVideoStatus = -1;

    public void setPowerListener(PowerListener powerListener) {
        this.powerListener = powerListener;
    }

    public void setInteractionListener(InteractionListener interactionListener) {
        this.interactionListener = interactionListener;
    }

    public void setApplyListener(ApplyListener applyListener) {
        this.applyListener = applyListener;
    }

    public void setMediaListener(MediaListener mediaListener) {
        this.mediaListener = mediaListener;
    }

    /**
     * Null, empty and unknown actions are ignored. Most cases also skip a null payload, except
     * "rtc:stop", which needs none.
     */
    public void handleMessage(String action, JSONObject data) {
        if (TextUtils.isEmpty(action)) return;

        switch (action) {
            case "rtc:up":       //上麦成功
                // Returning here has the same effect as break, since nothing follows the switch.
                if (data == null) return;
                if (applyListener != null) {
                    applyListener.onUp(RtcUserEntity.parseData(data.toString()));
                }
                break;
            case "rtc:down":     //下麦成功
                if (applyListener != null && data != null) {
                    applyListener.onDown(RtcUserEntity.parseData(data.toString()));
                }
                break;
            case "rtc:apply":    //申请上麦，老师端收到
                if (applyListener != null && data != null) {
                    applyListener.onApply(RtcApplyEntity.parseData(data.toString()));
                }
                break;
            case "rtc:cancel":   //取消申请，老师端收到
                if (applyListener != null && data != null) {
                    applyListener.onCancle(RtcApplyEntity.parseData(data.toString()));
                }
                break;
            case "rtc:kick":     //踢人下麦
                if (applyListener != null && data != null) {
                    applyListener.onKicked(RtcUserEntity.parseData(data.toString()));
                }
                break;
            case "rtc:stop":     //关闭rtc连麦
                if (applyListener != null) {
                    applyListener.onClose();
                }
                break;
            case "rtc:respondinvite":
                if (applyListener != null && data != null) {
                    applyListener.onRespondInvite(RtcApplyEntity.parseData(data.toString()));
                }
                break;
            case "rtc:power":
                if (data == null) return;
                // Missing keys read as -1, so the listener can get -1 for either value.
                int type = data.optInt("xid", -1);
                int status = data.optInt("job", -1);
                if (powerListener != null) {
                    powerListener.onPowerChanged(type, status);
                }
                break;
            case "rtc:media":
                if (mediaListener != null && data != null){
                    int job = data.optInt("job", -1);
                    int xid = data.optInt("xid", -1);
                    // A missing job or xid reads as -1 and a missing status as 0. A job outside 1
                    // to 4, including -1, fires no callback.
                    int status_ = data.optInt("status", 0);
                    switch (job) {
                        case 1:         //开启视频
                            mediaListener.onOpenVideo(xid, status_);
                            break;
                        case 2:         //关闭视频
                            mediaListener.onCloseVideo(xid, status_);
                            break;
                        case 3:         //打开声音
                            mediaListener.onOpenAudio(xid, status_);
                            break;
                        case 4:         //关闭声音
                            mediaListener.onCloseAudio(xid, status_);
                            break;
                    }
                }
                break;
            case "interaction":
                //处理互动
                if (interactionListener != null && data != null) {
                    // A missing message reads as the empty string, which splits into one empty
                    // field, so no callback fires. Only messages whose first field is "3" go
                    // further.
                    String message = data.optString("message");
                    String[] datas = message.split("\\|");
                    if (datas[0].equals("3")) {         //当前是抢答器
                        // Fields are pipe separated. With more than four fields the fifth is
                        // passed as time, with three or four the third, and shorter messages are
                        // dropped. For example, "3|abc|10" gives ("3",
                        // "abc", "10").
                        if (datas.length > 4) {         //有开始时间
                            interactionListener.onInteraction(datas[0], datas[1], datas[4]);
                        } else if (datas.length > 2) {
                            interactionListener.onInteraction(datas[0], datas[1], datas[2]);
                        }
                    }
                }
                break;
            case "rtc:globalstatus":          //全员静默
                // Both listeners must be set even though only the media listener is called.
                // Otherwise the message is dropped and the stored status is left as it was.
                if (applyListener != null && mediaListener != null && data != null) {
                    int globalStatus = data.optInt("globalstatus", -1);

                    // Bit 1 carries audio and bit 2 carries video, so the masked values are 0 or 1
                    // for audio and 0 or 2 for video. A missing key gives -1, which masks to 1 and
                    // 2, as if both bits were set.
                    globalAudioStatus = globalStatus & 1;   //audio静默值
                    globalVideoStatus = globalStatus & 2;   //video静默值
                    // The compound assignments also write the masked value back to the fields.
                    // Example from the start values: globalstatus 0 gives currentAudio 1 and
                    // currentVideo 2, and both differ, so both fields become 0 and
                    // onCloseAudioAll(0) and onCloseVideoAll(0) fire. A later 3 then gives
                    // onOpenAudioAll(3) and onOpenVideoAll(3).
                    int currentAudio = audioStatus &= 1;
                    int currentVideo = videoStatus &= 2;
                    // Each callback gets the whole globalstatus value, not only the masked bit.
                    if (currentAudio != globalAudioStatus) {
                        audioStatus = globalAudioStatus;
                        if (globalAudioStatus == 1) {
                            mediaListener.onOpenAudioAll(globalStatus);
                        }
                        if (globalAudioStatus == 0) {
                            mediaListener.onCloseAudioAll(globalStatus);
                        }
                    }
                    if (currentVideo != globalVideoStatus) {
                        videoStatus = globalVideoStatus;
                        if (globalVideoStatus == 0) {
                            mediaListener.onCloseVideoAll(globalStatus);
                        }
                        if (globalVideoStatus == 2) {
                            mediaListener.onOpenVideoAll(globalStatus);
                        }
                    }
                }
                break;
            default:
                break;
        }
    }

    public interface PowerListener {
        void onPowerChanged(int type, int status);
    }

    public interface InteractionListener {
        void onInteraction(String type, String result, String time);
    }

    public interface ApplyListener {
        void onApply(RtcApplyEntity entity);
        void onCancle(RtcApplyEntity entity);
        void onRespondInvite(RtcApplyEntity entity);
        void onUp(RtcUserEntity entity);
        void onDown(RtcUserEntity entity);
        void onKicked(RtcUserEntity entity);
        void onClose();
    }

    public interface MediaListener {
        void onOpenVideo(int xid, int status);
        void onOpenVideoAll(int status);
        void onCloseVideo(int xid, int status);
        void onCloseVideoAll(int status);
        void onOpenAudio(int xid, int status);
        void onOpenAudioAll(int status);
        void onCloseAudio(int xid, int status);
        void onCloseAudioAll(int status);
    }
}
