package com.calraria.baselibrary.entity.respond;

/**
 * One cell of the feedback picture grid: either a chosen picture (path set) or the add tile
 * (isAdd true, path null).
 */
public class FeedBackPictureEntity {

    private boolean isAdd;

    private String path;

    public boolean isAdd() {
        return isAdd;
    }

    public void setAdd(boolean add) {
        isAdd = add;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
