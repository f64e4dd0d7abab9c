/*
 * Holds one int type value, set through a setter that returns this so calls can chain.
 */
package com.calraria.baselibrary.entity.respond;

public class HomeItemData {

    private int type;

    public int getType() {
        return type;
    }

    public HomeItemData setType(int type) {
        this.type = type;
        return this;
    }
}
