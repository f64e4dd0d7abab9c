/*
 * Holds the data needed to start a live session: course and live ids, init data, room info, camera
 * state, robot and store JSON, goods, likes, heartbeat interval and host avatar. It is a plain
 * container of getters and setters, and its only logic is the goods list that all instances share.
 */
package com.zalrerex.cloudlivepublish.model.bean;

import java.util.List;

import org.json.JSONObject;

public class LiveInitInfo {
    private String course_id;
    private InitDataBean initData;
    /**
     * This field is read and written through getRobotsData and setRobotsData, not under its own
     * name.
     */
    private JSONObject robots;
    private int heartbeatInterval;
    /**
     * This field is static, so every LiveInitInfo shares one goods list and the list outlives any
     * single instance.
     */
    private static List<GoodsBean> goodsList;
    private JSONObject store;
    private RoomInfo roomInfo;
    private String liveId;
    private int likesCount;
    /**
     * Stays -1 until setCtype is called.
     */
    private int ctype = -1;//展示类型
    private UserCameraInfo mUserCameraInfo;
    // 主播头像
    private String zhuboAvatar;

    public String getCourseId() {
        return course_id;
    }
    public int getCtype() {
        return ctype;
    }

    /**
     * Returns the shared list, which is null until some instance sets it.
     */
    public List<GoodsBean> getGoodsList() {
        return goodsList;
    }

    public int getHeartbeatInterval() {
        return heartbeatInterval;
    }

    public InitDataBean getInitData() {
        return initData;
    }

    public int getLikesCount() {
        return likesCount;
    }

    public String getLiveId() {
        return liveId;
    }

    public JSONObject getRobotsData() {
        return robots;
    }

    public RoomInfo getRoomInfo() {
        return roomInfo;
    }

    public JSONObject getStore() {
        return store;
    }

    public String getZhuboAvatar() {
        return zhuboAvatar;
    }

    public UserCameraInfo getUserCameraInfo() {
        return mUserCameraInfo;
    }

    public void setCourseId(String courseId) {
        this.course_id = courseId;
    }

    public void setCtype(int ctype) {
        this.ctype = ctype;
    }

    /**
     * Writes the static field, so calling this on any instance replaces the list that every
     * instance returns.
     */
    public void setGoodsList(List<GoodsBean> goodsList) {
        LiveInitInfo.goodsList = goodsList;
    }

    public void setHeartbeatInterval(int heartbeatInterval) {
        this.heartbeatInterval = heartbeatInterval;
    }

    public void setInitData(InitDataBean initData) {
        this.initData = initData;
    }

    public void setLikesCount(int likesCount) {
        this.likesCount = likesCount;
    }

    public void setLiveId(String liveId) {
        this.liveId = liveId;
    }

    public void setRobotsData(JSONObject robots) {
        this.robots = robots;
    }

    public void setRoomInfo(RoomInfo roomInfo) {
        this.roomInfo = roomInfo;
    }

    public void setStore(JSONObject store) {
        this.store = store;
    }

    public void setZhuboAvatar(String zhuboAvatar) {
        this.zhuboAvatar = zhuboAvatar;
    }

    public void setUserCameraInfo(UserCameraInfo userCameraInfo) {
        this.mUserCameraInfo = userCameraInfo;
    }
}
