/*
 * Maps error codes from camera and RTC setup to user-facing Chinese messages.
 */
package com.zalrerex.cloudlivepublish.errors;

import android.text.TextUtils;

import java.util.HashMap;

public final class ErrorMessages {

    private static HashMap<Integer, String> messages=new HashMap<>();
    static {
        messages.put(101, "指定的 App ID 无效");
        messages.put(102, "指定的频道名无效");
        messages.put(1003, "启动摄像头失败");
        messages.put(1501, "摄像头没有使用权限");
        messages.put(1001, "加载媒体引擎失败");
        messages.put(110, "指定的 Channel Key 无效。一般是因为密钥生成的不对");
        messages.put(10, "RTC调用超时");
    }

    /**
     * Returns the stored message, or a generic text with the code appended when there is none, so
     * an unknown code such as 42 still produces a message.
     */
    public static String getMessage(int code) {
        if (TextUtils.isEmpty(messages.get(code))) {
            return "错误代码：" + code;
        } else {
            String s = messages.get(code);
            return s;
        }
    }

    public static void reportError(int code, String message) {
    }
}
