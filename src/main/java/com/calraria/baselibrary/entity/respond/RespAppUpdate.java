package com.calraria.baselibrary.entity.respond;

public class RespAppUpdate extends BaseError {

    /**
     * Compared with the app's own version code (104); a larger value offers the update. Gson reads
     * a missing value as 0.
     */
    private int versioncode;
    /**
     * Whether the update must be installed. A Boolean, so it stays null when the server omits it.
     */
    private Boolean isForce;
    private String content;
    /**
     * Download URL of the APK.
     */
    private String url;
    private String versionname;

    public int getVersioncode() {
        return versioncode;
    }

    public void setVersioncode(int versioncode) {
        this.versioncode = versioncode;
    }

    public Boolean getIsForce() {
        return isForce;
    }

    public void setIsForce(Boolean isForce) {
        this.isForce = isForce;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getVersionname() {
        return versionname;
    }

    public void setVersionname(String versionname) {
        this.versionname = versionname;
    }
}
