package com.calraria.push;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.calraria.baselibrary.utils.MmkvUtils;
import com.calraria.client.ui.mine.AccountFlowTest;
import com.calraria.push.service.HuaweiPushService;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** A vendor's push id reaches the receiver, is kept, and is reported to the server once the user logs in. */
public class PushIdTest extends AccountFlowTest {

    @Test
    public void aHuaweiTokenIsReportedAtLogin() {
        ShadowBuild.setBrand("HUAWEI");
        Intent token = new Intent("com.huawei.push.action.MESSAGING_EVENT").putExtra("token", "hms-token-1001");
        Robolectric.buildService(HuaweiPushService.class, token).create().startCommand(0, 1);

        logInAs("13800000001");
        assertReported("1001", "2", "hms-token-1001");
    }

    @Test
    public void aMeizuPushIdIsReportedAtLogin() {
        ShadowBuild.setBrand("Meizu");
        Context app = RuntimeEnvironment.getApplication();
        app.sendBroadcast(new Intent("com.meizu.flyme.push.intent.REGISTER.FEEDBACK")
                .setPackage(app.getPackageName()).putExtra("pushid", "mz-push-1002"));
        shadowOf(Looper.getMainLooper()).idle();

        logInAs("13800000002");
        assertReported("1002", "3", "mz-push-1002");
    }

    /** Logs in from the Mine tab, whoever was logged in before logged out. */
    private static void logInAs(String phone) {
        MmkvUtils.clearUser();
        codeLogin(loginFromMine(startOnMine()), phone);
    }

    /** Waits for the user's push id on the server: the platform number and the id. */
    private static void assertReported(String userId, String platform, String regId) {
        idleUntil(() -> {
            JsonObject entry = SERVER.store.find("push_ids", "user_id", userId);
            return entry != null && regId.equals(entry.get("regId").getAsString());
        });
        assertEquals(platform, SERVER.store.find("push_ids", "user_id", userId).get("platform").getAsString());
    }
}
