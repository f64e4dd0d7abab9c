/*
 * Stand-in for the Meizu push SDK (com.meizu.cloud.pushsdk); the registry serves only an older API.
 * A small working replacement written from the app's calls: only the members the app uses.
 */
package com.meizu.cloud.pushsdk.platform.message;

/**
 * Result of registering with the push platform, carrying the device's push id.
 */
public class RegisterStatus extends BasicPushStatus {
    private final String pushId;

    public RegisterStatus(String code, String message, String pushId) {
        super(code, message);
        this.pushId = pushId;
    }

    public String getPushId() {
        return pushId;
    }
}
