package com.calraria.client.ui.mine;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.calraria.baselibrary.utils.MmkvUtils;
import com.calraria.client.AppTest;
import com.calraria.client.MainActivity;
import com.calraria.client.R;
import com.calraria.client.ui.tab.MineFragment;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The steps a new user takes through the account screens, from MainActivity's Mine tab. There is
 * no SMS: a test reads the code the server issued from its store, as the user reads the message.
 */
public abstract class AccountFlowTest extends AppTest {

    /** The program's start with the entry terms already accepted, on the Mine tab. */
    protected static MainActivity startOnMine() {
        MmkvUtils.insertConfig("FirstLaunch", true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(main, R.id.mConstraintMine);
        return main;
    }

    /** The screen the last navigation started, built from its intent. */
    protected static <T extends Activity> T opened(Class<T> type) {
        Intent intent = nextStarted();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    protected static Intent nextStarted() {
        idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The Mine tab's view. */
    protected static View mine(MainActivity main) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MineFragment) return fragment.requireView();
        }
        throw new AssertionError("no Mine tab");
    }

    /** Taps the avatar on the Mine tab, which opens the login. */
    protected static VerificationCodeLoginCodeLoginActivity loginFromMine(MainActivity main) {
        tap(mine(main).findViewById(R.id.mImgHeader));
        return opened(VerificationCodeLoginCodeLoginActivity.class);
    }

    /** Logs in on the SMS code login screen with the code the server sends the phone. */
    protected static void codeLogin(VerificationCodeLoginCodeLoginActivity login, String phone) {
        type(login, R.id.mEditPhone, phone);
        sendCode(login);
        type(login, R.id.mEditVerificationCode, smsCode(phone, "1"));
        tap(login, R.id.mImgSelect);
        tap(login, R.id.mTvLogin);
        idleUntil(login::isFinishing);
    }

    protected static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    protected static void tap(Activity activity, int id) {
        tap(activity.findViewById(id));
    }

    /** Taps "get code" and waits for the countdown the sent SMS starts. */
    protected static void sendCode(Activity activity) {
        tap(activity, R.id.mTvVerificationCodeSend);
        idleUntil(() -> ((TextView) activity.findViewById(R.id.mTvVerificationCodeSend)).getText().toString().startsWith("重新发送"));
    }

    /** The SMS code the server issued to the phone for a kind of SMS (codeType). */
    protected static String smsCode(String phone, String codeType) {
        synchronized (SERVER.store) {
            for (JsonElement element : SERVER.store.list("sms_codes")) {
                JsonObject entry = element.getAsJsonObject();
                if (entry.get("phone").getAsString().equals(phone) && entry.get("codeType").getAsString().equals(codeType)) {
                    return entry.get("code").getAsString();
                }
            }
        }
        throw new AssertionError("no code issued to " + phone);
    }

    /** Waits for a toast with this text. */
    protected static void toastShows(String text) {
        idleUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The nickname the Mine tab shows. */
    protected static String mineNickname(MainActivity main) {
        return ((TextView) mine(main).findViewById(R.id.mTvNickName)).getText().toString();
    }

    protected static JsonObject user(String phone) {
        return SERVER.store.find("users", "phone", phone);
    }
}
