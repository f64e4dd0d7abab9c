/*
 * Runs code on Android's main thread: directly when already on it, and otherwise by posting to a
 * Handler bound to the main Looper, where it runs later in queue order.
 */
package com.alberio.muf.thread;

import android.os.Handler;
import android.os.Looper;

/**
 * 主线程帮助类，提供在主线程运行代码的方法
 */
public class MainThreadUtils {
    /**
     * 主线程的Handler
     */
    private final static Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * 如果当前线程是主线程，则运行代码；否则，将代码post至主线程运行
     *
     * @param runnable 即将运行的代码块
     */
    public static void runOnMainThread(Runnable runnable) {
        if (isMainThread()) {
            runnable.run();
        } else {
            mainHandler.post(runnable);
        }
    }

    /**
     * 判断当前线程是否为主线程
     *
     * @return 如果在主线程返回true，否则返回false
     */
    public static boolean isMainThread() {
        return Looper.getMainLooper() == Looper.myLooper();
    }
}
