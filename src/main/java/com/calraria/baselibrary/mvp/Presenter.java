package com.calraria.baselibrary.mvp;

/**
 * MVP pattern, Presenter class
 */
public interface Presenter<V extends IBaseView> {

    /**
     * V ties each presenter to views of its own contract type.
     */
    void attachView(V view);

    void detachView();
}
