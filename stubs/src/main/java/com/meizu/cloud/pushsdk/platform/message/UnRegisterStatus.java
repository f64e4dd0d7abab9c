/*
 * Stand-in for the Meizu push SDK (com.meizu.cloud.pushsdk); the registry serves only an older API.
 * A small working replacement written from the app's calls: only the members the app uses.
 */
package com.meizu.cloud.pushsdk.platform.message;

/**
 * Result of unregistering from the push platform.
 */
public class UnRegisterStatus extends BasicPushStatus {
    public UnRegisterStatus(String code, String message) {
        super(code, message);
    }
}
