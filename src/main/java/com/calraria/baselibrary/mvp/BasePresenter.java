package com.calraria.baselibrary.mvp;

import java.lang.ref.WeakReference;

/**
 * Presenter 基类：持有 View 的弱引用，页面销毁时 detachView
 */
public class BasePresenter<V extends IBaseView> implements Presenter<V> {

    private WeakReference<V> mViewRef;

    @Override
    public void attachView(V view) {
        mViewRef = new WeakReference<>(view);
    }

    @Override
    public void detachView() {
        if (mViewRef != null) {
            mViewRef.clear();
            mViewRef = null;
        }
    }

    /**
     * Null once detachView has run (or before attachView).
     */
    public V getView() {
        return mViewRef == null ? null : mViewRef.get();
    }
}
