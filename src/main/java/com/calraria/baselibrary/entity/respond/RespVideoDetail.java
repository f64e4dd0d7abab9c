/*
 * Carries one video's detail: a nested Video holding its play URL, title, thumbnail reference and
 * description, all as strings. Unlike RespVideoEntity.Video it has no id, click count or doctor,
 * so the two Video types are not interchangeable.
 */
package com.calraria.baselibrary.entity.respond;

public class RespVideoDetail extends BaseError {

    /**
     * Null until set; check it before reading video_url.
     */
    private Video video;

    public Video getVideo() {
        return video;
    }

    public void setVideo(Video video) {
        this.video = video;
    }

    public static class Video {

        private String video_url;
        private String title;
        private String thumb_list;
        private String desc;

        public String getVideo_url() {
            return video_url;
        }

        public void setVideo_url(String video_url) {
            this.video_url = video_url;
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

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }
    }
}
