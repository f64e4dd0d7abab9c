/*
 * Builds and caches a User-Agent string: a base taken from the "http.agent" system property, then
 * the fixed app token and version, then the package name and versionName when available. A
 * WebView's user agent is used as the base only if reading the property throws and a context is
 * given. Otherwise the base stays "Android".
 */
package com.zalrerex.cloudlivepublish.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.webkit.WebView;

public class UseAgentUtils {
    private static final String appUserAgent = "Zalrerex-android-CloudLive";//App User-Agent 前缀
    private static String userAgent;

    public static String getUserAgent(Context context) {
        // After the first build, the cached value is returned for every later call, whatever
        // context is passed.
        if (!TextUtils.isEmpty(userAgent)) {
            return userAgent;
        }
        final String appVersion = "2.6.3";
        userAgent = "Android";
        try {
            userAgent = System.getProperty("http.agent");
        } catch (Exception e) {
            if(context!=null) {
                userAgent = new WebView(context).getSettings().getUserAgentString();
            }
        }
        // The result has the form "<base> Zalrerex-android-CloudLive/2.6.3
        // <package>/<versionName>". The package part is left out when context is null or the
        // package lookup fails.
        final StringBuilder buffer = new StringBuilder(userAgent);
        buffer.append(" ");
        buffer.append(appUserAgent);
        buffer.append("/");
        buffer.append(appVersion);
        // Without a context, the string ends after the app token and version.
        if (context != null) {
            try {
                String applicationId = context.getPackageName();
                String version = context.getPackageManager().getPackageInfo(applicationId, 0).versionName;
                buffer.append(" ");
                buffer.append(applicationId);
                buffer.append("/");
                buffer.append(version);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        }
        userAgent = buffer.toString();
        return userAgent;
    }
}
