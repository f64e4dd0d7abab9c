/*
 * Holds the fields of one live-room message (type, a client name, a target client id and name,
 * content, channel and avatar) and turns them into JSON through GsonUtils.toJson. Setters return
 * the object, so a message can be filled in one chain that ends with toJson.
 */
package com.calraria.baselibrary.entity.live;

import com.calraria.baselibrary.utils.meeting_utils.GsonUtils;

public class LiveSayEntity {
    private String type;
    /**
     * The target id and the target name are kept separately, and no setter ties one to the other.
     */
    private String to_client_id;
    private String to_client_name;
    private String content;
    private String client_name;
    private String channel_id;
    private String avatar;


    public String getType() {
        return type;
    }

    public LiveSayEntity setType(String type) {
        this.type = type;
        return this;
    }

    public String getTo_client_name() {
        return to_client_name;
    }

    public LiveSayEntity setTo_client_name(String to_client_name) {
        this.to_client_name = to_client_name;
        return this;
    }

    public String getTo_client_id() {
        return to_client_id;
    }

    public LiveSayEntity setTo_client_id(String to_client_id) {
        this.to_client_id = to_client_id;
        return this;
    }

    public String getContent() {
        return content;
    }

    public LiveSayEntity setContent(String content) {
        this.content = content;
        return this;
    }

    public String getClient_name() {
        return client_name;
    }

    public LiveSayEntity setClient_name(String client_name) {
        this.client_name = client_name;
        return this;
    }

    public String getChannel_id() {
        return channel_id;
    }

    public LiveSayEntity setChannel_id(String channel_id) {
        this.channel_id = channel_id;
        return this;
    }

    public String getAvatar() {
        return avatar;
    }

    public LiveSayEntity setAvatar(String avatar) {
        this.avatar = avatar;
        return this;
    }

    /**
     * Reads the fields when it is called, so a setter called afterwards does not change text
     * already produced. Unset fields are still null, and whether they are written out depends on
     * how GsonUtils is configured.
     */
    public String toJson() {
        return GsonUtils.toJson(this);
    }
}
