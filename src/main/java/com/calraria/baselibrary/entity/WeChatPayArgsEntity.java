/*
 * Holds the seven values of one WeChat payment that are handed to the SDK's PayReq. All of them
 * come in through the constructor and there are no setters, so a built instance does not change
 * afterwards.
 */
package com.calraria.baselibrary.entity;

/**
 * The arguments of one WeChat payment, copied from the server's prepay answer into a PayReq.
 * packageValue is the server's "extend" value (normally "Sign=WXPay").
 */
public class WeChatPayArgsEntity {

    private String appId;
    private String partnerId;
    private String prepayId;
    private String packageValue;
    private String nonceStr;
    private String timeStamp;
    /**
     * The server computes the signature over the other values, so changing any of them after
     * signing makes WeChat reject the request.
     */
    private String sign;

    /**
     * All seven parameters are Strings, so swapping two arguments still compiles but signs the
     * wrong values. Callers must follow this exact parameter order.
     */
    public WeChatPayArgsEntity(String appId, String partnerId, String prepayId, String packageValue,
                               String nonceStr, String timeStamp, String sign) {
        this.appId = appId;
        this.partnerId = partnerId;
        this.prepayId = prepayId;
        this.packageValue = packageValue;
        this.nonceStr = nonceStr;
        this.timeStamp = timeStamp;
        this.sign = sign;
    }

    public String getAppId() {
        return appId;
    }

    public String getPartnerId() {
        return partnerId;
    }

    public String getPrepayId() {
        return prepayId;
    }

    public String getPackageValue() {
        return packageValue;
    }

    public String getNonceStr() {
        return nonceStr;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public String getSign() {
        return sign;
    }
}
