package com.calraria.baselibrary.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.Toast;

import com.calraria.baselibrary.BaseApplication;

/**
 * Toasts. show(msg) uses the application context, so it works from any screen. Calls made off the
 * main thread are posted to it, since a Toast needs a Looper.
 */
public class ToastUtil {

    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    private ToastUtil() {
    }

    public static void show(String msg) {
        show(BaseApplication.getContext(), msg);
    }

    public static void show(Context context, String msg) {
        runOnMain(() -> Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_SHORT).show());
    }

    /**
     * A long toast in the middle of the screen.
     */
    public static void toastLongCenter(Context context, String msg) {
        runOnMain(() -> {
            Toast toast = Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_LONG);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        });
    }

    private static void runOnMain(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            MAIN_HANDLER.post(runnable);
        }
    }
}
