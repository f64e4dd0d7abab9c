/*
 * Describes one live stream by id, picture and status code; compare status as text, since "2" and
 * "4" are strings, and unset fields stay null.
 */
package com.calraria.baselibrary.entity.respond;

public class RespLiveData extends BaseError {

    private String id;
    private String pic;
    /**
     * "1" upcoming, "2" live, "3" uploading, "4" ended.
     */
    private String status;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
