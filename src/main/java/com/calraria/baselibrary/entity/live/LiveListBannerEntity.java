package com.calraria.baselibrary.entity.live;

import com.calraria.baselibrary.entity.respond.BaseError;

import java.util.List;

/**
 * Banners above the live list. skip is the router url opened when a banner is tapped.
 */
public class LiveListBannerEntity extends BaseError {

    private List<BannerList> list;

    public List<BannerList> getList() {
        return list;
    }

    public void setList(List<BannerList> list) {
        this.list = list;
    }

    public static class BannerList {

        private String pic;
        private String skip;

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public String getSkip() {
            return skip;
        }

        public void setSkip(String skip) {
            this.skip = skip;
        }
    }
}
