/*
 * Serializable room state holding a disableall value, a nowTime timestamp, user info and a stream
 * mode, all reached through plain getters and setters.
 */
package com.zalrerex.cloudlivepublish.model.bean;

import java.io.Serializable;

public class RoomInfo implements Serializable {
    /**
     * A fixed serialVersionUID keeps saved forms readable after field changes that stay
     * compatible.
     */
    private static final long serialVersionUID = 8472949371713890080L;
    private int disableall;
    private long nowTime;
    private UserInfo userInfo;
    private int streamMode;

    public int getDisableall() {
        return disableall;
    }

    public long getNowTime() {
        return nowTime;
    }

    public int getStreamMode() {
        return streamMode;
    }

    /**
     * The userInfo field is read and written as getUser and setUser.
     */
    public UserInfo getUser() {
        return userInfo;
    }

    public void setDisableall(int disableall) {
        this.disableall = disableall;
    }

    public void setNowTime(long nowTime) {
        this.nowTime = nowTime;
    }


    public void setStreamMode(int streamMode) {
        this.streamMode = streamMode;
    }

    public void setUser(UserInfo userInfo) {
        this.userInfo = userInfo;
    }
}
