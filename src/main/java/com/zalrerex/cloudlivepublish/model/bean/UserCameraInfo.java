/*
 * Keeps the RTC camera state of a live class: status flags, the current course type info and small
 * type, and the host entity. It also holds the students on stage keyed by uid, the apply list, and
 * the received, local and shared video profiles. Callers fill it through setters, and clear()
 * drops only the per-course part of that state.
 */
package com.zalrerex.cloudlivepublish.model.bean;

import com.zalrerex.cloudlivepublish.rtc.entity.RtcCtypeInfo;
import com.zalrerex.cloudlivepublish.rtc.entity.RtcUserEntity;
import com.zalrerex.cloudlivepublish.rtc.entity.VideoProfile;

import java.util.List;
import java.util.Map;

public class UserCameraInfo {
    /**
     * Null until setStatus is called, but clear sets it to an empty string, so readers may see
     * either null or an empty string.
     */
    private String status;

    private int globalstatus;

    private int autoUp;

    /**
     * 当前课程详细信息
     */
    private RtcCtypeInfo rtcCtypeInfo;

    /**
     * 当前课程小类型
     */
    private int smallType = -1;

    /**
     * 老师（摄像）
     */
    private RtcUserEntity zhuboEntity;

    /**
     * 学生上台列表（RtcUserEntity,视频 or 音频）
     */
    private Map<Integer, RtcUserEntity> upUserEntityHashMap;

    /**
     * 申请上台学生
     */
    private List<RtcApplyEntity> applylist;

    /**
     * 角色所接收的码流
     */
    private List<VideoProfile> videoProfileList;

    /**
     * 本地码流
     */
    private VideoProfile videoProfile;

    /**
     * 共享码流
     */
    private VideoProfile desktopProfile;

    /**
     * Resets the per-course fields, while zhuboEntity, applylist, globalstatus and the video
     * profiles keep their values. The stage map is emptied in place, not replaced, so any code
     * holding it from getUpUserEntityHashMap, or that passed it to setUpUserEntityHashMap, sees it
     * empty too.
     */
    public void clear() {
        this.status = "";
        this.autoUp = 0;
        this.rtcCtypeInfo = null;
        this.smallType = -1;
        // The map stays null until it is set, and clearing is skipped in that case.
        if (upUserEntityHashMap != null)
            this.upUserEntityHashMap.clear();
    }


    public List<RtcApplyEntity> getApplylist() {
        return applylist;
    }

    public int getAutoUp() {
        return autoUp;
    }

    public VideoProfile getDesktopProfile() {
        return desktopProfile;
    }

    public int getGlobalstatus() {
        return globalstatus;
    }

    public RtcCtypeInfo getRtcCtypeInfo() {
        return rtcCtypeInfo;
    }

    /**
     * Returns -1 before any setSmallType call and again after clear.
     */
    public int getSmallType() {
        return smallType;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Returns null when no map has been set or the uid has no entry. The int uid is boxed to an
     * Integer key for the lookup.
     */
    public RtcUserEntity getUpUserEntity(int uid) {
        if (upUserEntityHashMap == null) {
            return null;
        } else {
            return upUserEntityHashMap.get(uid);
        }
    }

    public Map<Integer, RtcUserEntity> getUpUserEntityHashMap() {
        return upUserEntityHashMap;
    }

    public VideoProfile getVideoProfile() {
        return videoProfile;
    }

    public List<VideoProfile> getVideoProfileList() {
        return videoProfileList;
    }

    public RtcUserEntity getZhuboEntity() {
        return zhuboEntity;
    }

    public void setApplylist(List<RtcApplyEntity> applylist) {
        this.applylist = applylist;
    }

    public void setAutoUp(int autoUp) {
        this.autoUp = autoUp;
    }

    public void setDesktopProfile(VideoProfile desktopProfile) {
        this.desktopProfile = desktopProfile;
    }

    public void setGlobalstatus(int globalstatus) {
        this.globalstatus = globalstatus;
    }

    public void setRtcCtypeInfo(RtcCtypeInfo rtcCtypeInfo) {
        this.rtcCtypeInfo = rtcCtypeInfo;
    }

    public void setSmallType(int smallType) {
        this.smallType = smallType;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Stores the caller's map itself, so later changes on either side are shared.
     */
    public void setUpUserEntityHashMap(Map<Integer, RtcUserEntity> upUserEntity) {
        this.upUserEntityHashMap = upUserEntity;
    }

    public void setVideoProfile(VideoProfile videoProfile) {
        this.videoProfile = videoProfile;
    }

    public void setVideoProfileList(List<VideoProfile> videoProfileList) {
        this.videoProfileList = videoProfileList;
    }

    public void setZhuboEntity(RtcUserEntity zhuboEntity) {
        this.zhuboEntity = zhuboEntity;
    }

}
