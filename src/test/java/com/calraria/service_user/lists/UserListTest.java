package com.calraria.service_user.lists;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.calraria.baselibrary.utils.Md5Util;
import com.calraria.baselibrary.utils.MmkvUtils;
import com.calraria.baselibrary.utils.VerifyUtils;
import com.calraria.client.AppTest;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import java.util.Locale;

/** The user centre's lists, for the users of seed-userlist.json on a tall phone screen. */
@Config(qualifiers = "w400dp-h2400dp")
abstract class UserListTest extends AppTest {

    private static final String DEVICE_ID = "h11testdevice";

    private String keyBefore;

    @Before
    public void keepKey() {
        keyBefore = VerifyUtils.CALRARIA_KEY;
    }

    /** The app's key is static: the next test finds it as it was. */
    @After
    public void restoreKey() {
        VerifyUtils.CALRARIA_KEY = keyBefore;
    }

    /**
     * Logs a seeded user in as the login screens leave it, with a device id and the secret the app
     * derives from it (BaseActivity.handlerDeviceID), which decrypts what the server encrypts.
     */
    static void loginAs(String phone) {
        login(phone);
        MmkvUtils.insertConfig("DeviceID", DEVICE_ID);
        String secret = Md5Util.encrypt(DEVICE_ID.substring(2, 7)).toUpperCase(Locale.ROOT).substring(8, 24);
        MmkvUtils.insertConfig("Secret", secret);
        VerifyUtils.CALRARIA_KEY = secret;
    }

    /** Builds the activity an intent starts. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T build(Intent intent) {
        try {
            return (T) Robolectric.buildActivity(
                    (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName()), intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The view of a tab's page. */
    static View page(ViewPager pager, int index) {
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(index).requireView();
    }

    /** The shown TextView whose text is the given one. */
    static TextView text(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return (TextView) root;
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = text(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    static boolean shows(View root, String part) {
        return texts(root).stream().anyMatch(shown -> shown.contains(part));
    }
}
