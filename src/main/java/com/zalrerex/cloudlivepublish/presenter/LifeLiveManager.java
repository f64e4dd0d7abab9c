/*
 * Provides one shared LifeLiveManager, created on the first getInstance call. The check is
 * repeated inside the class lock so that threads which both saw null before locking do not each
 * create one.
 */
package com.zalrerex.cloudlivepublish.presenter;

import com.zalrerex.cloudlivepublish.interfaces.Callback;

public class LifeLiveManager{

    private static LifeLiveManager instance;

    public static LifeLiveManager getInstance() {
        if (instance == null) {
            synchronized (LifeLiveManager.class) {
                if (instance == null) {
                    instance = new LifeLiveManager();
                }
            }
        }
        return instance;
    }

    public void goodsOperate(String goodsId, int execType, Callback callback){


    }

}
