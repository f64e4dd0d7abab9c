package com.calraria.baselibrary.entity.live;

import com.calraria.baselibrary.entity.respond.BaseError;

/**
 * One live lecture as the live room shows it. desc is HTML for the "简介" tab; status uses the
 * list's codes ("1" about to start, "2" live, "3" uploading, "4" finished); start_time is the
 * start in epoch seconds, as a string; url is the stream (or, once finished, the replay) to play.
 */
public class LiveDetailEntity extends BaseError {

    private String id;
    private String title;
    private String pic;
    private String desc;
    private String status;
    private String start_time;
    private String url;
    private String share_h5;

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

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getShare_h5() {
        return share_h5;
    }

    public void setShare_h5(String share_h5) {
        this.share_h5 = share_h5;
    }
}
