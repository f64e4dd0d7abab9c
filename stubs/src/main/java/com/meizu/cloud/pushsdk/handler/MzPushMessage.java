/*
 * Stand-in for the Meizu push SDK (com.meizu.cloud.pushsdk); the registry serves only an older API.
 * A small working replacement written from the app's calls: only the members the app uses.
 */
package com.meizu.cloud.pushsdk.handler;

/**
 * A notification message: its title, its content and the sender's own payload.
 */
public class MzPushMessage {
    private final String title;
    private final String content;
    private final String selfDefineContentString;

    public MzPushMessage(String title, String content, String selfDefineContentString) {
        this.title = title;
        this.content = content;
        this.selfDefineContentString = selfDefineContentString;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getSelfDefineContentString() {
        return selfDefineContentString;
    }
}
