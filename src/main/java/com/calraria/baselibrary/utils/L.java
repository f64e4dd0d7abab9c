package com.calraria.baselibrary.utils;

import android.util.Log;

/**
 * Logcat shortcuts. Messages without a tag go under TAG. A null message is logged as "null",
 * because Log itself rejects null.
 */
public class L {

    private static final String TAG = "CalraRia";

    private L() {
    }

    public static void i(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}
