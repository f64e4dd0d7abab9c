/*
 * Views implement it to toggle a loading state and show a message.
 */
package com.calraria.baselibrary.mvp;

/**
 * View 的基类
 */
public interface IBaseView {

    void showLoading(boolean bool);

    void showToast(String msg);

}
