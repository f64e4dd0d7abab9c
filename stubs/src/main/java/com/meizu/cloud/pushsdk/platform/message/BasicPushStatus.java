/*
 * Stand-in for the Meizu push SDK (com.meizu.cloud.pushsdk); the registry serves only an older API.
 * A small working replacement written from the app's calls: only the members the app uses.
 */
package com.meizu.cloud.pushsdk.platform.message;

/**
 * Result of a push platform request: a code ("200" on success) and a message.
 */
public class BasicPushStatus {
    public static final String SUCCESS_CODE = "200";

    public String code;
    public String message;

    public BasicPushStatus() {
    }

    public BasicPushStatus(String code, String message) {
        this.code = code;
        this.message = message;
    }

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
