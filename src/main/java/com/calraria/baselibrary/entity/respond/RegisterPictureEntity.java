/*
 * Pairs a String path with an int res, each set by a setter that returns this so calls chain, e.g.
 * setPath(p).setRes(r).
 */
package com.calraria.baselibrary.entity.respond;

public class RegisterPictureEntity {
    private String path;

    private int res;

    public String getPath() {
        return path;
    }

    public RegisterPictureEntity setPath(String path) {
        this.path = path;
        return this;
    }

    public int getRes() {
        return res;
    }

    public RegisterPictureEntity setRes(int res) {
        this.res = res;
        return this;
    }
}
