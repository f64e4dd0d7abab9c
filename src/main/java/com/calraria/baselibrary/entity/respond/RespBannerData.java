/*
 * Response with the banner list. Each entry pairs a cover image with the link used on tap, and the
 * list is null when the response lacks a banner key.
 */
package com.calraria.baselibrary.entity.respond;

import java.util.List;

public class RespBannerData extends BaseError {

    private List<BannerData> banner;

    public List<BannerData> getBanner() {
        return banner;
    }

    public void setBanner(List<BannerData> banner) {
        this.banner = banner;
    }

    public static class BannerData {

        /**
         * Image source for the banner slide.
         */
        private String cover;
        /**
         * Link handed to AdvertisingRouterEngine when the banner is tapped.
         */
        private String url;

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
