/*
 * Holds a guest identity response: an int status code and a Data object with a uid and a nickname.
 * Unlike the response classes above, it does not extend BaseError, so success is read from its own
 * code field.
 */
package com.calraria.baselibrary.entity.respond;

/**
 * Guest identity for the live room. Returned bare, not wrapped in BaseResponse.
 */
public class TouristsEntity {

    /**
     * 200 on success.
     */
    private int code;
    /**
     * Null if the body had no data; check code before reading uid or nickname.
     */
    private Data data;

    /**
     * Reads 0 when never set, since an int field defaults to 0, and 0 differs from 200.
     */
    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {

        private String uid;
        private String nickname;

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }
    }
}
