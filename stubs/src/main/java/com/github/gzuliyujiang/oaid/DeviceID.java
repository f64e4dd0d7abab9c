/*
 * Stand-in for Android_CN_OAID (com.github.gzuliyujiang.oaid), which the registry does not serve and
 * whose vendor OAID services do not exist on the JVM. A small working replacement written from the
 * app's calls: only the members the app uses.
 */
package com.github.gzuliyujiang.oaid;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * There is no OAID provider here, so the id is a random UUID made once per install and kept in
 * the app's SharedPreferences; every later call reports the same id.
 */
public final class DeviceID {
    private static final String PREFS = "oaid_device_id";
    private static final String KEY_ID = "device_id";

    private static Application sApplication;

    private DeviceID() {
    }

    public static void register(Application application) {
        sApplication = application;
    }

    public static boolean supportedOAID(Context context) {
        return true;
    }

    /** Reports the id on the calling thread, through onOAIDGetComplete or onOAIDGetError. */
    public static void getOAID(Context context, IGetter getter) {
        String id;
        try {
            Context app = context != null ? context.getApplicationContext() : sApplication;
            if (app == null) {
                app = context;
            }
            if (app == null) {
                throw new IllegalStateException("No context: call DeviceID.register first");
            }
            id = deviceId(app);
        } catch (Exception e) {
            getter.onOAIDGetError(e);
            return;
        }
        getter.onOAIDGetComplete(id);
    }

    private static synchronized String deviceId(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String id = prefs.getString(KEY_ID, null);
        if (id == null || id.isEmpty()) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString(KEY_ID, id).commit();
        }
        return id;
    }
}
