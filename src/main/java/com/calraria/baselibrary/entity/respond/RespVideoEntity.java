/*
 * Returns a list of Video summaries. Each summary has an id, title, thumbnail, play count, share
 * link, description and a nested Doctor holding only avatar, name and called. Every value is a
 * String and nothing is parsed or checked, so a missing key leaves its field null and a missing
 * doctor object leaves doctor null. Only this Video type carries an id and a share_url;
 * RespVideoDetail.Video has a video_url instead.
 */
package com.calraria.baselibrary.entity.respond;

import java.util.List;

public class RespVideoEntity extends BaseError {

    /**
     * Null if unset; the getter returns the stored list reference.
     */
    private List<Video> video;

    public List<Video> getVideo() {
        return video;
    }

    public void setVideo(List<Video> video) {
        this.video = video;
    }

    public static class Video {

        private String id;
        private String title;
        private String thumb_list;
        /**
         * Play count, shown as text.
         */
        private String click;
        /**
         * Stored as given; nothing here builds or checks the link.
         */
        private String share_url;
        private String desc;
        /**
         * Null when the item has no doctor object; read its fields only after a null check.
         */
        private Doctor doctor;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getThumb_list() {
            return thumb_list;
        }

        public void setThumb_list(String thumb_list) {
            this.thumb_list = thumb_list;
        }

        public String getClick() {
            // Returned as text, so any arithmetic or sorting by count needs parsing first.
            return click;
        }

        public void setClick(String click) {
            this.click = click;
        }

        public String getShare_url() {
            return share_url;
        }

        public void setShare_url(String share_url) {
            this.share_url = share_url;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public Doctor getDoctor() {
            return doctor;
        }

        public void setDoctor(Doctor doctor) {
            this.doctor = doctor;
        }

        /**
         * A trimmed profile with three display strings and no id, so it cannot identify the doctor
         * on its own.
         */
        public static class Doctor {

            private String avatar;
            private String name;
            private String called;

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getCalled() {
                return called;
            }

            public void setCalled(String called) {
                this.called = called;
            }
        }
    }
}
