/*
 * Carries one type string, null until set; its setter returns the object so it can be chained.
 */
package com.calraria.baselibrary.entity;

public class WeChatCallTypeEntity {
    private String type;

    public String getType() {
        return type;
    }

    public WeChatCallTypeEntity setType(String type) {
        this.type = type;
        return this;
    }
}
