/*
 * Event with one flag, false until setShow changes it; setShow returns the event so it can be
 * built in one expression.
 */
package com.calraria.baselibrary.entity.eventbus;

public class EbLiveFragmentLoading {
    /**
     * 加载动画是否在显示
     */
    private boolean isShow;

    public boolean isShow() {
        return isShow;
    }

    public EbLiveFragmentLoading setShow(boolean show) {
        isShow = show;
        return this;
    }
}
