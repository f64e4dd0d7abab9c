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

import org.robolectric.Robolectric;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import static org.junit.Assert.assertEquals;

/**
 * The user centre as a user reaches it: logged in (users of seed-setting.json, so the shared users
 * keep their names and passwords), the program started and the Mine tab chosen.
 */
public abstract class SettingFlowTest extends AppTest {
    protected static <T extends Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The program's start with the entry terms accepted, the user's info read, on the Mine tab. */
    protected static MainActivity startOnMine(String phone) {
        login(phone);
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
