/*
 * Stand-in for Huawei HMS push (com.huawei.hms.push), which the registry does not serve. A small
 * working replacement written from the app's calls: only the members the app uses.
 */
package com.huawei.hms.push;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

/**
 * Push service base. An intent started on it that carries a "token" extra is delivered to
 * onNewToken(token, extras).
 */
public class HmsMessageService extends Service {
    public static final String EXTRA_TOKEN = "token";

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && intent.hasExtra(EXTRA_TOKEN)) {
            String token = intent.getStringExtra(EXTRA_TOKEN);
            onNewToken(token == null ? "" : token, intent.getExtras());
        }
        return START_NOT_STICKY;
    }

    public void onNewToken(String token, Bundle bundle) {
        onNewToken(token);
    }

    public void onNewToken(String token) {
    }
}
