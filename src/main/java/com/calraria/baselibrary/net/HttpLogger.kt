/*
 * Sends each line from OkHttp's logging interceptor to Logcat at info level, tagged with the
 * runtime class name and prefixed with NetLog.
 */
package com.calraria.baselibrary.net

import android.util.Log
import okhttp3.logging.HttpLoggingInterceptor

/**
 * @description 全局网络log初始化，方便debug调试
 */
class HttpLogger : HttpLoggingInterceptor.Logger {
    override fun log(message: String) {
        Log.i(this.javaClass.simpleName,"NetLog: $message")
    }
}
