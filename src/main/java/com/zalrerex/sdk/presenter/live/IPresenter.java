/*
 * Declares the single release method that presenters use to free their resources.
 */
package com.zalrerex.sdk.presenter.live;

public interface IPresenter {
    /**
     * 释放所有资源
     */
    void release();
}
