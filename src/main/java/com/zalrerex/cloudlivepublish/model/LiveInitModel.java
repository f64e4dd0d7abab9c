/*
 * Requests live-room initialization data and turns the JSON reply into a LiveInitInfo delivered
 * through OnLiveInitCallback. init passes each response to checkInitResponse, which reports
 * empty-body, parse and server-code failures. It then parses the body again and fills in room,
 * user, zhubo avatar, course, goods, store switch, robot and like data. fillUserCameraInfo adds
 * the usercamera section: status, video profiles, the apply list, users on stage and the fixed
 * zhubo entity. Every failure path ends in onInitFail with a numeric code, and success ends in one
 * onInitSuccess call.
 */
package com.zalrerex.cloudlivepublish.model;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zalrerex.cloudlivepublish.http.ApiService;
import com.zalrerex.cloudlivepublish.http.BaseObserver;
import com.zalrerex.cloudlivepublish.model.bean.GoodsBean;
import com.zalrerex.cloudlivepublish.model.bean.InitDataBean;
import com.zalrerex.cloudlivepublish.model.bean.LiveInitInfo;
import com.zalrerex.cloudlivepublish.model.bean.RoomInfo;
import com.zalrerex.cloudlivepublish.model.bean.RtcApplyEntity;
import com.zalrerex.cloudlivepublish.model.bean.UserCameraInfo;
import com.zalrerex.cloudlivepublish.model.bean.UserInfo;
import com.zalrerex.cloudlivepublish.rtc.entity.RtcCtypeInfo;
import com.zalrerex.cloudlivepublish.rtc.entity.RtcUserEntity;
import com.zalrerex.cloudlivepublish.rtc.entity.VideoProfile;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LiveInitModel {

    /**
     * Returns true only for a parseable body whose code is 0, and only when a callback exists. A
     * null callback returns false without reporting anything, so init then does nothing. An empty
     * body reports 10006 and invalid JSON reports 10009.
     */
    private static boolean checkInitResponse(String rs, OnLiveInitCallback onLiveInitCallback) {
        if (onLiveInitCallback == null) {
            return false;
        }
        if (TextUtils.isEmpty(rs)) {
            onLiveInitCallback.onInitFail(10006, "请求失败");
            return false;
        }
        JSONObject jsonObject = null;

        try {
            jsonObject = new JSONObject(rs);
        } catch (JSONException e) {
            e.printStackTrace();
            onLiveInitCallback.onInitFail(10009, e.getMessage());
            return false;
        }
        // A missing code reads as -1 and fails. Code 1262 passes the whole JSON text as the
        // message; other codes pass msg, which defaults to 请求失败 when absent.
        int code = jsonObject.optInt("code", -1);
        if (code != 0) {
            onLiveInitCallback.onInitFail(code,
                    code == 1262 ? jsonObject.toString() : jsonObject.optString("msg", "请求失败"));
            return false;
        }

        return true;
    }

    /**
     * Transport errors report 10006, and anything thrown while reading or converting the body
     * reports 10009.
     */
    public void init(String params, final OnLiveInitCallback callback) {
        ApiService.initLive(params, new BaseObserver<ResponseBody>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (callback != null) {
                    callback.onInitFail(10006, e.getMessage());
                }
            }

            @Override
            public void onNext(ResponseBody value) {
                // The outer try covers reading the body, which can throw IOException; the inner
                // try covers the conversion.
                try {
                    String rs = value.string();
                    if (!checkInitResponse(rs, callback)) {
                        return;
                    }

                    try {
                        // The text was already checked, so this second parse succeeds; the first
                        // JSONObject stays inside checkInitResponse.
                        JSONObject responseJSONObject = new JSONObject(rs);
                        //填充直播初始化基本信息
                        LiveInitInfo liveInitInfo = new LiveInitInfo();
                        //InitData
                        JSONObject initDataJSONObject = responseJSONObject.optJSONObject("InitData");
                        if (initDataJSONObject != null) {
                            InitDataBean initDataBean = InitDataBean.objectFromData(initDataJSONObject.toString());
                            if (initDataBean != null) {
                                liveInitInfo.setInitData(initDataBean);
                            }
                        }

                        //直播间信息
                        JSONObject roomJSONObject = responseJSONObject.optJSONObject("room");
                        // nowTime is 0 when absent, and it is stored on the room info even when
                        // the room object is missing.
                        long nowTime = responseJSONObject.optLong("nowTime");
                        RoomInfo roomInfo = new RoomInfo();
                        // Inside room, streamMode defaults to 1 and chat.disableall defaults to 0
                        // when absent.
                        if (roomJSONObject != null) {
                            //streamMode
                            roomInfo.setStreamMode(roomJSONObject.optInt("streamMode", 1));
                            //禁言
                            JSONObject chatJSONObject = roomJSONObject.optJSONObject("chat");
                            if (chatJSONObject != null) {
                                roomInfo.setDisableall(chatJSONObject.optInt("disableall"));
                            }
                        }
                        //user
                        JSONObject userJsonObj = responseJSONObject.optJSONObject("user");
                        if (userJsonObj != null) {
                            // When objectFromData returns null, the user stays unset.
                            UserInfo user = UserInfo.objectFromData(userJsonObj.toString());
                            if (user != null) {
                                roomInfo.setUser(user);
                            }
                        }

                        //zhubo
                        JSONObject zhuboJSONObject = responseJSONObject.optJSONObject("zhubo");
                        if (zhuboJSONObject != null) {
                            // getString throws when p_150 is missing, so a zhubo object without it
                            // fails the whole init with 10009; an empty avatar is skipped.
                            String avatar = zhuboJSONObject.getString("p_150");
                            if (!TextUtils.isEmpty(avatar)) {
                                liveInitInfo.setZhuboAvatar(avatar);
                            }
                        }


                        roomInfo.setNowTime(nowTime);
                        // Absent top-level fields below fall back to defaults: heartbeatInterval
                        // 60, ctype -1 and likeTimes 0.
                        liveInitInfo.setRoomInfo(roomInfo);

                        //heartbeatInterval(心跳间隔)
                        liveInitInfo.setHeartbeatInterval(responseJSONObject.optInt("heartbeatInterval", 60));

                        //ctype
                        liveInitInfo.setCtype(responseJSONObject.optInt("ctype", -1));

                        //liveid
                        JSONObject liveJSONObject = responseJSONObject.optJSONObject("live");
                        if (liveJSONObject != null) {
                            liveInitInfo.setLiveId(liveJSONObject.optString("liveid"));
                        }

                        //course
                        JSONObject courseJSONObject = responseJSONObject.optJSONObject("course");
                        if (courseJSONObject != null) {
                            liveInitInfo.setCourseId(courseJSONObject.optString("course_id"));
                            // pageConfig is a JSON object encoded as a string, so it is parsed
                            // again. Malformed text fails init with 10009, and an absent field
                            // gives an empty string, which skips goods and store.
                            String pageConfig = courseJSONObject.optString("pageConfig");
                            if (!TextUtils.isEmpty(pageConfig)) {
                                JSONObject pageConfigJSONObject = new JSONObject(pageConfig);
                                //商品列表
                                JSONArray goodsJSONArray = pageConfigJSONObject.optJSONArray("goods");

                                JSONObject globalJSONObject = pageConfigJSONObject.optJSONObject("global");

                                if (globalJSONObject != null) {
                                    JSONObject switchJSONObj = globalJSONObject.optJSONObject("switch");
                                    if (switchJSONObj != null) {
                                        // The store switch is read from global.switch.store and is
                                        // stored only when every level exists.
                                        JSONObject storeJsonObj = switchJSONObj.optJSONObject
                                                ("store");
                                        if (storeJsonObj != null) {
                                            liveInitInfo.setStore(storeJsonObj);
                                        }
                                    }
                                }

                                if (goodsJSONArray != null) {
                                    // Gson converts the goods array into a GoodsBean list through
                                    // a TypeToken, which keeps the generic element type.
                                    liveInitInfo.setGoodsList(new Gson().fromJson(goodsJSONArray.toString(),
                                            new TypeToken<List<GoodsBean>>() {
                                            }.getType()));
                                }
                            }
                        }

                        //机器人
                        JSONObject robotJSONObject = roomJSONObject != null ? roomJSONObject.optJSONObject("robotList") : null;
                        // robotList is read from the room object, not the top level, and is stored
                        // only when total is above 0.
                        if (robotJSONObject != null) {
                            int total = robotJSONObject.optInt("total");
                            if (total > 0) {
                                liveInitInfo.setRobotsData(robotJSONObject);
                            }
                        }
                        //likeTimes 点赞数
                        liveInitInfo.setLikesCount(responseJSONObject.optInt("likeTimes", 0));

                        fillUserCameraInfo(responseJSONObject, liveInitInfo);

                        // callback is non-null here because checkInitResponse returned true.
                        callback.onInitSuccess(liveInitInfo);
                    } catch (Exception e) {
                        if (callback != null) {
                            callback.onInitFail(10009, e.getMessage());
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    if (callback != null) {
                        callback.onInitFail(10009, e.getMessage());
                    }
                }
            }
        });
    }

    /**
     * Without a usercamera object, the camera info on liveInitInfo stays unset. smallType defaults
     * to -1, and globalstatus is read from a nested object of the same name, defaulting to -1 when
     * either level is missing.
     */
    private void fillUserCameraInfo(JSONObject responseJSONObject, LiveInitInfo liveInitInfo) {
        JSONObject userCameraJSONObject = responseJSONObject.optJSONObject("usercamera");
        if (userCameraJSONObject == null) {
            return;
        }
        UserCameraInfo userCameraInfo = new UserCameraInfo();
        Map<Integer, RtcUserEntity> upUserEntityHashMap = new ConcurrentHashMap<>();
        String status = userCameraJSONObject.optString("status");
        JSONObject upUsersJSONObject = userCameraJSONObject.optJSONObject("upUsers");
        String videoProfile = userCameraJSONObject.optString("rtcVideoProfile", "");
        String desktopProfile = userCameraJSONObject.optString("rtcDesktopProfile");
        JSONArray applyListJSONArray = userCameraJSONObject.optJSONArray("applyList");
        int autoUp = userCameraJSONObject.optInt("autoUp");
        int smallType = userCameraJSONObject.optInt("smallType", -1);
        String ctypes = userCameraJSONObject.optString("ctypes");
        //课件pdf/excel显示
        JSONObject object = userCameraJSONObject.optJSONObject("globalstatus");
        userCameraInfo.setGlobalstatus(object != null ? object.optInt("globalstatus", -1) : -1);
        userCameraInfo.setStatus(status);
        userCameraInfo.setVideoProfile(VideoProfile.parseData(videoProfile));
        userCameraInfo.setAutoUp(autoUp);
        userCameraInfo.setDesktopProfile(VideoProfile.parseData(desktopProfile));
        userCameraInfo.setRtcCtypeInfo(RtcCtypeInfo.objectFromData(ctypes));
        userCameraInfo.setSmallType(smallType);

        //applyList
        if (applyListJSONArray != null) {
            // The apply list is set only when the array exists, and Gson turns each element into
            // an RtcApplyEntity.
            List<RtcApplyEntity> applyListStr = new Gson().fromJson(applyListJSONArray.toString(), new TypeToken<List<RtcApplyEntity>>() {
            }.getType());
            userCameraInfo.setApplylist(applyListStr);
        }
        if (upUsersJSONObject != null) {
            // upUsers is an object keyed by user id. Entries are re-keyed by the parsed entity's
            // xid, so when two entries share an xid, only the one iterated last remains;
            // non-object values are skipped.
            Iterator iterator = upUsersJSONObject.keys();
            while (iterator.hasNext()) {

                String upUserId = (String) iterator.next();
                JSONObject upUsersJSONObject1 = upUsersJSONObject.optJSONObject(upUserId);
                if (upUsersJSONObject1 != null) {
                    RtcUserEntity rtcUserEntity = RtcUserEntity.parseData(upUsersJSONObject1.toString());
                    upUserEntityHashMap.put(rtcUserEntity.getXid(), rtcUserEntity);
                }
            }
        }
        // The map is set even when upUsers is absent, so readers get an empty map.
        userCameraInfo.setUpUserEntityHashMap(upUserEntityHashMap);

        JSONObject zhuboMediaJSONObject = userCameraJSONObject.optJSONObject("zhuboMedia");

        JSONObject smallRTMPJSONObject = userCameraJSONObject.optJSONObject("small_rtmp");

        // The zhubo entity always has xid 1 and role spadmin, and its uid comes from small_rtmp
        // when that object is present.
        RtcUserEntity zhuboEntity = new RtcUserEntity();
        zhuboEntity.setXid(1);
        zhuboEntity.setRole("spadmin");
        if (smallRTMPJSONObject != null) {
            zhuboEntity.setUid(smallRTMPJSONObject.optString("uid", ""));
        }
        //当互动直播时， 主撕讲人状态同步
        if (zhuboMediaJSONObject != null) {
            JSONObject videoJSONObject = zhuboMediaJSONObject.optJSONObject("video");
            JSONObject audioJSONObject = zhuboMediaJSONObject.optJSONObject("audio");
            // Video and audio status default to 0 when the object lacks status. When zhuboMedia or
            // either inner object is missing, the entity keeps its own defaults.
            if (videoJSONObject != null) {
                zhuboEntity.setVideo(videoJSONObject.optInt("status", 0));
            }
            if (audioJSONObject != null) {
                zhuboEntity.setAudio(audioJSONObject.optInt("status", 0));
            }
        }
        userCameraInfo.setZhuboEntity(zhuboEntity);

        //rtcVideoProfiles
        JSONArray videoProfileArray = userCameraJSONObject.optJSONArray("rtcVideoProfiles");
        if (videoProfileArray != null) {
            List<VideoProfile> videoProfiles = new ArrayList<>();
            // Non-object elements are skipped, and the list is set only when at least one profile
            // was parsed, so an empty array leaves it unset.
            for (int i = 0, len = videoProfileArray.length(); i < len; i++) {
                JSONObject videoProfileJSONObject = videoProfileArray.optJSONObject(i);
                if (videoProfileJSONObject != null) {
                    VideoProfile videoProfile1 = VideoProfile.parseData(videoProfileJSONObject.toString());
                    videoProfiles.add(videoProfile1);
                }
            }
            if (!videoProfiles.isEmpty()) {
                userCameraInfo.setVideoProfileList(videoProfiles);
            }
        }


        liveInitInfo.setUserCameraInfo(userCameraInfo);
    }


    public interface OnLiveInitCallback {
        void onInitSuccess(LiveInitInfo liveInitInfo);

        void onInitFail(int code, String msg);
    }
}
