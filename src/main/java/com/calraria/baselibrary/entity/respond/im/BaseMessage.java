package com.calraria.baselibrary.entity.respond.im;

/**
 * One chat socket frame, sent and received as JSON.
 */
public class BaseMessage<T> {

    /**
     * "login", "send_to_uid", "send_to_room" or "error".
     */
    private String type;
    /**
     * "text", "image", "diag", "register", "patient" or "summary".
     */
    private String style;
    /**
     * "consult" or "textDiag".
     */
    private String channel;
    /**
     * A String for text and image messages, an object for login, patient and summary messages.
     */
    private T content;
    private String from_uid;
    private String from_role;
    private String from_avatar;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getStyle() {
        return style;
    }

    public void setStyle(String style) {
        this.style = style;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public T getContent() {
        return content;
    }

    public void setContent(T content) {
        this.content = content;
    }

    public String getFrom_uid() {
        return from_uid;
    }

    public void setFrom_uid(String from_uid) {
        this.from_uid = from_uid;
    }

    public String getFrom_role() {
        return from_role;
    }

    public void setFrom_role(String from_role) {
        this.from_role = from_role;
    }

    public String getFrom_avatar() {
        return from_avatar;
    }

    public void setFrom_avatar(String from_avatar) {
        this.from_avatar = from_avatar;
    }
}
