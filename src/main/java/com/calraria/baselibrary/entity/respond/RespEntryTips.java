/*
 * Response carrying one titled tip: a plain-text title and an HTML body, each null if its key is
 * absent.
 */
package com.calraria.baselibrary.entity.respond;

public class RespEntryTips extends BaseError {

    private String title;
    /**
     * HTML shown in a WebView.
     */
    private String content;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
