/*
 * Mutable holder for live-room state set during initialization: the audio/video switch, the chat
 * mute state, a courseware display status and the super admin entity.
 */
package com.zalrerex.cloudlivepublish.model;

import com.zalrerex.cloudlivepublish.rtc.entity.RtcUserEntity;

/**
 * 直播间初始化相关数据
 */

public class LiveInfo {
    /**
     * 音视频开关
     */
    private boolean rtcOpen = false;

    /**
     * 禁言状态
     */
    private int chatDisableAll = -1;//禁言状态

    /**
     * Stays -1 until it is set.
     */
    private int globalstatus = -1;//课件pdf/excel显示状态

    private RtcUserEntity superAdminEntity;//超级管理员

    public boolean isRtcOpen() {
        return rtcOpen;
    }

    public void setRtcOpen(boolean rtcOpen) {
        this.rtcOpen = rtcOpen;
    }

    public int getChatDisableAll() {
        return chatDisableAll;
    }

    public void setChatDisableAll(int chatDisableAll) {
        this.chatDisableAll = chatDisableAll;
    }

    public void setGlobalstatus(int globalstatus) {
        this.globalstatus = globalstatus;
    }

    public int getGlobalstatus() {
        return globalstatus;
    }

    public void setSuperAdminEntity(RtcUserEntity entity) {
        this.superAdminEntity = entity;
    }


    public RtcUserEntity getSuperAdminEntity() {
        return superAdminEntity;
    }

    /**
     * Resets only rtcOpen; the chat state, display status and admin entity keep their values.
     */
    public void clear() {
        rtcOpen = false;
    }
}
