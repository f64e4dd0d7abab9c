/*
 * Turns a failed network call's Throwable into a display string. exceptionHandler matches the
 * exception type to a fixed message and hands HTTP errors to convertStatusCode, which picks a
 * message by status-code range.
 */
package com.calraria.baselibrary.net.error;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.text.ParseException;

import org.json.JSONException;

import retrofit2.HttpException;

/**
 * 网络请求异常的二次处理
 */
public class NetExceptionUtil {

    public static String exceptionHandler(Throwable e) {
        // Starts as the raw exception message, which is what unmatched types return and which may
        // be null.
        String errorInfo = e.getMessage();
        if (e instanceof UnknownHostException) {
            errorInfo = "\u7f51\u7edc\u4e0d\u53ef\u7528";
        } else if (e instanceof SocketTimeoutException) {
            errorInfo = "\u8bf7\u6c42\u7f51\u7edc\u8d85\u65f6";
        } else if (e instanceof HttpException) {
            errorInfo = convertStatusCode((HttpException) e);
        } else if (e instanceof ParseException || e instanceof JSONException) {
            errorInfo = "\u6570\u636e\u89e3\u6790\u9519\u8bef";
        }
        return errorInfo;
    }

    private static String convertStatusCode(HttpException httpException) {
        String msg;
        // Ranges are checked from 5xx down to 3xx. For example, 404 lands in the second branch,
        // while 200 or a 1xx code falls through to the response's own message.
        if (httpException.code() >= 500 && httpException.code() < 600) {
            msg = "\u670d\u52a1\u5668\u5904\u7406\u8bf7\u6c42\u51fa\u9519";
        } else if (httpException.code() >= 400 && httpException.code() < 500) {
            msg = "\u670d\u52a1\u5668\u65e0\u6cd5\u5904\u7406\u8bf7\u6c42";
        } else if (httpException.code() >= 300 && httpException.code() < 400) {//Http协议中的重定向类型，一般是请求被重定向到了其他页面
            msg = "\u8bf7\u6c42\u88ab\u91cd\u5b9a\u5411\u5230\u5176\u4ed6\u9875\u9762";
        } else {
            msg = httpException.message();
        }
        return msg;
    }
}
