/*
 * Reacts to an error body returned by the service. When its message equals one fixed string, the
 * stored user data is wiped and the logout is announced, first over EventBus and then to each
 * registered login callback.
 */
package com.calraria.baselibrary.net.error;

import com.calraria.baselibrary.engine.loginEngine.ILoginBackCall;
import com.calraria.baselibrary.engine.loginEngine.LoginNotificationEngine;
import com.calraria.baselibrary.entity.eventbus.EBLoginState;
import com.calraria.baselibrary.entity.respond.BaseError;
import com.calraria.baselibrary.utils.MmkvUtils;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 服务返回的异常的二次处理
 */
public class ServiceExceptionUtil {
    public static String handler(BaseError.Error error) {
        String errorInfo = "";
        if ("\u767b\u5f55\u5f02\u5e38\uff0c\u8bf7\u91cd\u65b0\u767b\u5f55".equals(error.getMsg())) {
            MmkvUtils.clearUser();
            EBLoginState eb=new EBLoginState();
            eb.setLogin(false);
            EventBus.getDefault().post(eb);
            // Callbacks run in the map's iteration order, which a HashMap does not fix.
            HashMap<String, ILoginBackCall> loginStateChangeMap = LoginNotificationEngine.INSTANCE.getLoginStateChangeMap();
            if (!loginStateChangeMap.isEmpty()) {
                for (Map.Entry<String, ILoginBackCall> entry : loginStateChangeMap.entrySet()) {
                    ILoginBackCall loginBackCall = entry.getValue();
                    loginBackCall.onQuitLogin();
                }
            }
        }
        // errorInfo is never reassigned, so every path returns its initial value.
        return errorInfo;
    }
}
