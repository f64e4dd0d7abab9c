/*
 * Holds a prepay result: the class extends BaseError and adds one nested PreparePay object whose
 * seven string fields sit behind plain getters and setters. No method checks or transforms a
 * value, so any field that is never set stays null and is returned as null.
 */
package com.calraria.baselibrary.entity.respond;

public class RespPrePayEntity extends BaseError {

    /**
     * Null until setPreparePay runs; the getter hands back the stored object itself, so callers
     * must check for null before reading its fields.
     */
    private PreparePay preparePay;

    public PreparePay getPreparePay() {
        return preparePay;
    }

    public void setPreparePay(PreparePay preparePay) {
        this.preparePay = preparePay;
    }

    /**
     * The arguments of a WeChat PayReq, all as Strings.
     */
    public static class PreparePay {

        private String appid;
        private String partnerid;
        private String prepayid;
        private String extend;
        private String noncestr;
        /**
         * Kept as text rather than a number, so its digits pass through unchanged.
         */
        private String timestamp;
        /**
         * Stored and returned as given; nothing in this class computes or checks it.
         */
        private String sign;

        public String getAppid() {
            return appid;
        }

        public void setAppid(String appid) {
            this.appid = appid;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public void setPartnerid(String partnerid) {
            this.partnerid = partnerid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public void setPrepayid(String prepayid) {
            this.prepayid = prepayid;
        }

        public String getExtend() {
            return extend;
        }

        public void setExtend(String extend) {
            this.extend = extend;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public void setNoncestr(String noncestr) {
            this.noncestr = noncestr;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public void setTimestamp(String timestamp) {
            this.timestamp = timestamp;
        }

        public String getSign() {
            return sign;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }
    }
}
