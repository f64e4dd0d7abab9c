/*
 * Holds six string fields for a live-room login and turns them into JSON through GsonUtils.toJson.
 * Callers fill the fields with setters that each return this, then call toJson last, because it
 * reads the field values at the moment of the call.
 */
package com.calraria.baselibrary.entity.live;

import com.calraria.baselibrary.utils.meeting_utils.GsonUtils;

public class LiveLoginEntity {
    private String type;
    private String room_id;
    private String user_id;
    private String login_uid;
    private String client_name;
    private String channel_id;

    public String getType() {
        return type;
    }

    public LiveLoginEntity setType(String type) {
        this.type = type;
        return this;
    }

    public String getClient_name() {
        return client_name;
    }

    public LiveLoginEntity setClient_name(String client_name) {
        this.client_name = client_name;
        return this;
    }

    public String getRoom_id() {
        return room_id;
    }

    public LiveLoginEntity setRoom_id(String room_id) {
        this.room_id = room_id;
        return this;
    }

    public String getUser_id() {
        return user_id;
    }

    public LiveLoginEntity setUser_id(String user_id) {
        this.user_id = user_id;
        return this;
    }

    public String getChannel_id() {
        return channel_id;
    }

    public LiveLoginEntity setChannel_id(String channel_id) {
        this.channel_id = channel_id;
        return this;
    }

    public String getLogin_uid() {
        return login_uid;
    }

    public LiveLoginEntity setLogin_uid(String login_uid) {
        this.login_uid = login_uid;
        return this;
    }

    /**
     * Serializes the current field values. Fields that were never set are still null, and whether
     * they appear in the output depends on how GsonUtils sets up its serializer.
     */
    public String toJson() {
        return GsonUtils.toJson(this);
    }
}
