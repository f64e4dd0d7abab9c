package com.calraria.baselibrary.entity;

/**
 * EventBus message carrying the WeChat authorization code from WXEntryActivity to the screen that
 * asked to bind WeChat.
 */
public class BindWeChatDataEntity {

    //微信授权返回的code
    private String code;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
