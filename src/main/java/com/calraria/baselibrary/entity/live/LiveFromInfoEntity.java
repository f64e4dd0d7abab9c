package com.calraria.baselibrary.entity.live;

import com.calraria.baselibrary.entity.respond.BaseError;

/**
 * The specialist shown at the top of a live lecture's contact form. detail is null when the
 * server returns an error.
 */
public class LiveFromInfoEntity extends BaseError {

    private Detail detail;

    public Detail getDetail() {
        return detail;
    }

    public void setDetail(Detail detail) {
        this.detail = detail;
    }

    /**
     * called is the doctor's professional title.
     */
    public static class Detail {

        private String id;
        private String doctor_name;
        private String avatar;
        private String called;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getDoctor_name() {
            return doctor_name;
        }

        public void setDoctor_name(String doctor_name) {
            this.doctor_name = doctor_name;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getCalled() {
            return called;
        }

        public void setCalled(String called) {
            this.called = called;
        }
    }
}
