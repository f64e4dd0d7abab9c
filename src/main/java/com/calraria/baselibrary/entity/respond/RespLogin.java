package com.calraria.baselibrary.entity.respond;

/**
 * Also built locally with only nickname and headimgurl and passed to the WeChat bind screen as a
 * routed object.
 */
public class RespLogin extends BaseError {

    private String token;
    /**
     * WeChat openid, needed to bind a phone number after a WeChat login.
     */
    private String openid;
    private String nickname;
    private String headimgurl;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public void setHeadimgurl(String headimgurl) {
        this.headimgurl = headimgurl;
    }
}
