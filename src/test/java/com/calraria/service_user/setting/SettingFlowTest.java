package com.calraria.service_user.setting;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.calraria.baselibrary.utils.MmkvUtils;
import com.calraria.client.AppTest;
import com.calraria.client.MainActivity;
import com.calraria.client.ui.tab.MineFragment;
import com.calraria.service_user.R;
import com.google.gson.JsonObject;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;

/**
 * The user centre as a user reaches it: logged in (users of seed-setting.json, so the shared users
 * keep their names and passwords), the program started and the Mine tab chosen.
 */
public abstract class SettingFlowTest extends AppTest {
    /** The screens a test opened; EventBus is the process's, so they are closed after it. */
    private static final List<ActivityController<?>> SCREENS = new ArrayList<>();

    @After
    public void closeScreens() {
        Collections.reverse(SCREENS);
        for (ActivityController<?> screen : SCREENS) {
            try {
                screen.close();
            } catch (RuntimeException alreadyClosed) {
                // a screen that finished itself
            }
        }
        SCREENS.clear();
    }

    protected static <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> screen = Robolectric.buildActivity(type, intent).setup();
        SCREENS.add(screen);
        return screen.get();
    }

    /** Logs a seeded user in, as the login screens leave it, with a device id. */
    protected static void loginAs(String phone) {
        JsonObject user = SERVER.store.find("users", "phone", phone);
        MmkvUtils.insertUser("UserToken", SERVER.store.login(user));
        MmkvUtils.insertUser("id", user.get("id").getAsString());
        MmkvUtils.insertConfig("DeviceID", "a-test-device");
    }

    /** The program's start with the entry terms accepted, the user's info read, on the Mine tab. */
    protected static MainActivity startOnMine(String phone) {
        loginAs(phone);
        MmkvUtils.insertConfig("FirstLaunch", true);
        MainActivity main = start(MainActivity.class, null);
        idleUntil(() -> phone.equals(MmkvUtils.readUserString("phone")));
        main.findViewById(R.id.mConstraintMine).performClick();
        return main;
    }

    /** The Mine tab's view. */
    protected static View mine(MainActivity main) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MineFragment) return fragment.requireView();
        }
        throw new AssertionError("no Mine tab");
    }

    /** The screen the last navigation started, built from its intent. */
    protected static <T extends Activity> T opened(Class<T> type) {
        Intent intent = nextIntent();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return start(type, intent);
    }

    /** A picture the gallery hands back, compressed into the app's cache. */
    protected static File picture(Activity activity, String name, String content) throws Exception {
        File file = new File(activity.getCacheDir(), name);
        Files.write(file.toPath(), content.getBytes(StandardCharsets.UTF_8));
        return file;
    }
}
