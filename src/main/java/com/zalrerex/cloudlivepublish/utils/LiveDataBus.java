/*
 * Provides one shared LiveDataBus, created when get first loads the holder class.
 */
package com.zalrerex.cloudlivepublish.utils;

public class LiveDataBus {

    static class SingletonHolder {
        private static final LiveDataBus DEFAULT_BUS = new LiveDataBus();

        private SingletonHolder() {
        }
    }

    public static LiveDataBus get() {
        return SingletonHolder.DEFAULT_BUS;
    }
}
