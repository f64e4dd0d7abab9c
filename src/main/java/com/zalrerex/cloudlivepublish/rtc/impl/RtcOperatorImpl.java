/*
 * Sends the host-side co-streaming commands: inviting, accepting, rejecting or kicking a user,
 * switching one user's or everyone's audio and video, and starting or stopping the session. Each
 * public method picks a request type string and, where needed, a uid or a numeric status. It then
 * hands off to one of three private senders, each of which makes one ApiService call. Each sender
 * attaches a BaseObserver that turns the JSON reply into a single success or failed call on the
 * caller's Callback. A null callback is allowed: the request is still sent and the outcome is
 * dropped.
 */
package com.zalrerex.cloudlivepublish.rtc.impl;

import com.zalrerex.cloudlivepublish.http.ApiService;
import com.zalrerex.cloudlivepublish.http.BaseObserver;
import com.zalrerex.cloudlivepublish.rtc.consts.RtcConfig;
import com.zalrerex.cloudlivepublish.rtc.interfaces.Callback;
import com.zalrerex.cloudlivepublish.rtc.interfaces.IMedia;
import com.zalrerex.cloudlivepublish.rtc.interfaces.IRtcOperator;

import okhttp3.ResponseBody;

import org.json.JSONObject;

/**
*rtc主播端业务，主播侧操作
*/
public class RtcOperatorImpl implements IMedia,IRtcOperator {

    /**
     * Sends a "media" request for one uid with a numeric action. Within this class only the
     * open/close audio and video methods call it, and each passes its own number.
     */
    private void sendMediaOperation(int uid,int type,final Callback<String> callback) {
        ApiService.sendRtcOprator("media",String.valueOf(uid), type, new BaseObserver<ResponseBody>() {
            @Override
            public void onError(Throwable e) {
                // The base observer's own error handling runs before the null check, so it still
                // sees the error when no callback was given.
                super.onError(e);
                if(callback == null){
                    return;
                }
                callback.failed(e.getMessage());
            }

            @Override
            public void onNext(ResponseBody value) {
                super.onNext(value);
                if(callback == null){
                    return;
                }
                try {
                    if(value != null){
                        // string() reads the whole body. An I/O failure there or malformed JSON
                        // falls into the catch below and reaches the caller as failed with the
                        // exception message.
                        JSONObject jsonObject = new JSONObject(value.string());
                        // A reply without "code" yields "", which fails the check below. For
                        // example, {"code":"0","msg":"ok"} gives success("ok"), while
                        // {"code":"1","msg":"busy"} gives failed("busy").
                        String code = jsonObject.optString("code","");
                        String msg = jsonObject.optString("msg","");
                        if(!code.equals("0")){
                            callback.failed(msg);
                            return;
                        }
                        callback.success(msg);
                    }else{
                        // A null body is reported as a failure rather than ignored, so the caller
                        // still gets exactly one outcome.
                        callback.failed("response is null");
                    }
                }catch (Exception e){
                    e.printStackTrace();
                    callback.failed(e.getMessage());
                }
            }
        });
    }

    /**
     * 邀请用户举手参与连麦
     *@param uid 被邀请的用户id
     *@param callback
     */
    public void giveInvite(int uid,final Callback<String> callback) {
        // Invite, cancel invite, accept, kick and reject each pass a fixed type string and the
        // target uid to sendOperation; the uid is sent as its decimal string.
        sendOperation("invite",uid,callback);
    }

    /**
     * 取消邀请用户举手参与连麦
     *
     *@param uid 被邀请的用户id
     *@param callback
     */
    public void cancelInvite(int uid,final Callback<String> callback) {
        sendOperation("invitecancel",uid,callback);
    }

    /**
     * 同意用户申请连麦的请求
     *
     *@param id 用户id
     *@param callback
     */
    public void up(int id,final Callback<String> callback) {
        sendOperation("up",id,callback);
    }

    /**
     * 踢出指定的连麦用户
     *
     * @param uid 用户id
     * @param callback
     */
    public void kick(int uid,final Callback<String> callback) {
        sendOperation("kick",uid,callback);
    }

    /**
     * 拒绝用户申请连麦的请求
     *
     *@param uid 用户id
     *@param callback
     */
    public void rejectApply(int uid,final Callback<String> callback) {
        sendOperation("rejectapply",uid,callback);
    }

    /**
     * Handles the reply exactly as sendMediaOperation does, but the request carries only a type
     * string and a uid. sendHostOperation also routes start and stop through here.
     */
    private void sendOperation(String type,int uid,final Callback<String> callback) {
        ApiService.sendRtcOprator(type,String.valueOf(uid), new BaseObserver<ResponseBody>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if(callback == null){
                    return;
                }
                callback.failed(e.getMessage());
            }

            @Override
            public void onNext(ResponseBody value) {
                super.onNext(value);
                if(callback == null){
                    return;
                }
                try {
                    if(value != null){
                        JSONObject jsonObject = new JSONObject(value.string());
                        String code = jsonObject.optString("code","");
                        String msg = jsonObject.optString("msg","");
                        if(!code.equals("0")){
                            callback.failed(msg);
                            return;
                        }
                        callback.success(msg);
                    }else{
                        callback.failed("response is null");
                    }
                }catch (Exception e){
                    e.printStackTrace();
                    callback.failed(e.getMessage());
                }
            }
        });
    }

    /**
     * 打开音频
     *
     * @param uid 指定用户id
     * @param callback
     */
    public void openAudio(int uid,final Callback<String> callback) {
        // Action numbers this class sends for a single user: 1 for open video, 2 for close video,
        // 3 for open audio and 4 for close audio.
        sendMediaOperation(uid,3,callback);
    }

    /**
     * 打开视频
     *
     * @param uid 指定用户id
     * @param callback
     */
    public void openVideo(int uid,final Callback<String> callback) {
        sendMediaOperation(uid,1,callback);
    }

    /**
     * 关闭音频
     *
     * @param uid 指定用户id
     * @param callback
     */
    public void closeAudio(int uid,final Callback<String> callback) {
        sendMediaOperation(uid,4,callback);
    }

    /**
     * 关闭视频
     *
     * @param uid 指定用户id
     * @param callback
     */
    public void closeVideo(int uid,final Callback<String> callback) {
        sendMediaOperation(uid,2,callback);
    }

    /**
     * 发起连麦，开启互动
     *
     *@param callback
     */
    public void openRtc(final Callback<String> callback) {
        sendHostOperation("start",callback);
    }

    /**
     * 关闭rtc
     *
     *@param callback
     */
    public void closeRtc(final Callback<String> callback) {
        sendHostOperation("stop",callback);
    }

    /**
     * Start and stop target the host's own id from RtcConfig.ZHUBO_ID. The wrapper forwards
     * success and failure unchanged and absorbs a null callback.
     */
    private void sendHostOperation(String type,Callback<String> callback) {
        sendOperation(type, RtcConfig.ZHUBO_ID,new Callback<String>() {
            @Override
            public void success(String data) {
                if(callback == null){
                    return;
                }
                callback.success(data);
            }

            @Override
            public void failed(String reason) {
                if(callback == null){
                    return;
                }
                callback.failed(reason);
            }
        });
    }

    /**
     * Sets audio or video for everyone with one "globalstatus" request instead of one request per
     * uid. The reply is judged by the same code "0" rule as the other senders.
     */
    private void sendGlobalMediaStatus(String type,int status,final Callback<String> callback){
        ApiService.sendRtcMediaAllStatus("globalstatus", type,status, new BaseObserver<ResponseBody>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if(callback == null){
                    return;
                }
                callback.failed(e.getMessage());
            }

            @Override
            public void onNext(ResponseBody value) {
                super.onNext(value);
                if(callback == null){
                    return;
                }
                try {
                    if(value != null){
                        JSONObject jsonObject = new JSONObject(value.string());
                        String code = jsonObject.optString("code","");
                        String msg = jsonObject.optString("msg","");
                        if(!code.equals("0")){
                            callback.failed(msg);
                            return;
                        }
                        callback.success(msg);
                    }else{
                        callback.failed("response is null");
                    }
                }catch (Exception e){
                    e.printStackTrace();
                    callback.failed(e.getMessage());
                }
            }
        });
    }

    /**
     * 打开所有人的音频
     *
     *@param callback
     */
    public void openAllAudio(Callback<String> callback) {
        // Global status values used by this class: 1 opens and 0 closes, paired with the media
        // kind "audio" or "video".
        sendGlobalMediaStatus("audio",1,callback);
    }

    /**
     * 打开所有人视频
     *
     *@param callback
     */
    public void openAllVideo(Callback<String> callback) {
        sendGlobalMediaStatus("video",1,callback);
    }

    /**
     * 关闭所有人的音频
     *
     *@param callback
     */
    public void closeAllAudio(Callback<String> callback) {
        sendGlobalMediaStatus("audio",0,callback);
    }

    /**
     * 关闭所有人的视频
     *
     *@param callback
     */
    public void closeAllVideo(Callback<String> callback) {
        sendGlobalMediaStatus("video",0,callback);
    }
}
