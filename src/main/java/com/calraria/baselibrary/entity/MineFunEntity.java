package com.calraria.baselibrary.entity;

/**
 * One entry of a "我的" page grid: icon resource and title. position is stamped by the adapter
 * when the entry is bound, and stays 0 until then.
 */
public class MineFunEntity {

    private int resource;
    private String title;
    private int position;

    public MineFunEntity(int resource, String title) {
        this.resource = resource;
        this.title = title;
    }

    public int getResource() {
        return resource;
    }

    public void setResource(int resource) {
        this.resource = resource;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
