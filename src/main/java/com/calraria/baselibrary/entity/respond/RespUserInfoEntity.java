/*
 * Delivers the user profile in encrypted form. The user field holds ciphertext, and the nested
 * UserInfo describes the shape the profile takes once it has been decrypted and parsed. The outer
 * object exposes only that string, so no profile field can be read until the string is turned back
 * into a UserInfo.
 */
package com.calraria.baselibrary.entity.respond;

public class RespUserInfoEntity extends BaseError {

    /**
     * The UserInfo JSON, AES-encrypted; decrypt it with VerifyUtils and parse it as UserInfo.
     */
    private String user;

    /**
     * Returns the stored ciphertext unchanged; passing it straight to a JSON parser without
     * decrypting it first will not yield a UserInfo.
     */
    public String getUser() {
        return user;
    }

    public void setUser(String user) {
        this.user = user;
    }

    /**
     * Never sent in clear. Every field is a String because each is stored with MmkvUtils.insertUser
     * and read back as a String.
     */
    public static class UserInfo {

        private String id;
        private String phone;
        private String account;
        private String avatar;
        private String nickname;
        private String sex;
        /**
         * Text as sent; no date parsing happens here.
         */
        private String birthday;
        private String type;
        private String miniOpenid;
        /**
         * A flag kept as text; nothing here maps it to a boolean, so callers decide which strings
         * mean true.
         */
        private String is_vip;
        /**
         * Stored as text with no date or time conversion; any comparison with the current time
         * must parse it first.
         */
        private String vip_endtime;
        /**
         * Text flag like is_vip; the class attaches no meaning to particular values.
         */
        private String password_status;
        private String wechat_status;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getAccount() {
            return account;
        }

        public void setAccount(String account) {
            this.account = account;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public String getBirthday() {
            return birthday;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getMiniOpenid() {
            return miniOpenid;
        }

        public void setMiniOpenid(String miniOpenid) {
            this.miniOpenid = miniOpenid;
        }

        public String getIs_vip() {
            return is_vip;
        }

        public void setIs_vip(String is_vip) {
            this.is_vip = is_vip;
        }

        public String getVip_endtime() {
            return vip_endtime;
        }

        public void setVip_endtime(String vip_endtime) {
            this.vip_endtime = vip_endtime;
        }

        public String getPassword_status() {
            return password_status;
        }

        public void setPassword_status(String password_status) {
            this.password_status = password_status;
        }

        public String getWechat_status() {
            return wechat_status;
        }

        public void setWechat_status(String wechat_status) {
            this.wechat_status = wechat_status;
        }
    }
}
