package com.calraria.baselibrary.entity.live;

/**
 * Only the type of a live socket message ("say", "kfsay", "push", "unpush", "notice", "ping"), read
 * first to decide how to parse the rest.
 */
public class LiveType {

    private String type;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
