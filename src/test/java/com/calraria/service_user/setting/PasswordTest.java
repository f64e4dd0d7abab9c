/*
 * Each test reaches a password screen through the Mine tab's header, the account settings and its
 * password row. Which screen opens depends on the user, so the test passes the expected class.
 * smsCode taps send, waits for the button to turn disabled, then reads the code from the test
 * server's sms_codes list. Each test first submits mismatched new passwords to check the
 * validation toast, then corrects the confirmation and verifies the result on the server's users
 * record.
 */
package com.calraria.service_user.setting;

import android.app.Activity;
import android.widget.TextView;

import com.calraria.service_user.R;
import com.calraria.service_user.ui.setting.AccountSettingActivity;
import com.calraria.service_user.ui.setting.ResetPasswordActivity;
import com.calraria.service_user.ui.setting.SettingPasswordActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/**
 * The password row of the account settings: a user with a password changes it, one without sets
 * it, each with the SMS code sent to the phone (read from the server's store, as the user reads
 * the message).
 */
public class PasswordTest extends SettingFlowTest {

    /**
     * Generic over the screen class because the same row opens either the change or the set
     * screen; opened asserts the intent's target, so passing the wrong class fails here. The phone
     * field must already hold the user's number.
     */
    private static <T extends Activity> T openPasswordScreen(String phone, Class<T> type) {
        tap(mine(startOnMine(phone)).findViewById(R.id.mImgBg));
        AccountSettingActivity account = opened(AccountSettingActivity.class);
        tap(account.findViewById(R.id.mLinePasswordModify));
        T screen = opened(type);
        assertEquals(phone, text(screen, R.id.mEditPhone));
        return screen;
    }

    /** Asks for the code and reads the one the server issued the phone. */
    private static String smsCode(Activity screen, String phone) {
        // The send button turning disabled is taken as the sign that the request went out and the
        // countdown began.
        screen.findViewById(R.id.mTvVerificationCodeSend).performClick();
        idleUntil(() -> !screen.findViewById(R.id.mTvVerificationCodeSend).isEnabled());
        // The first entry for this phone with codeType "2" is returned; entries of other types for
        // the same phone are skipped.
        for (JsonElement element : SERVER.store.list("sms_codes")) {
            JsonObject issued = element.getAsJsonObject();
            if (issued.get("phone").getAsString().equals(phone) && issued.get("codeType").getAsString().equals("2")) {
                return issued.get("code").getAsString();
            }
        }
        // Reached only when the store holds no matching code.
        throw new AssertionError("no code sent to " + phone);
    }

    private static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    @Test
    public void passwordIsChangedWithTheCodeAndTheOldOne() {
        String phone = "13900001102";
        ResetPasswordActivity reset = openPasswordScreen(phone, ResetPasswordActivity.class);
        // The code is requested once and serves both submits below.
        type(reset, R.id.mEditVerificationCode, smsCode(reset, phone));
        type(reset, R.id.mEditOldPassword, "qian2020");
        type(reset, R.id.mEditFirstPassword, "qian2021");
        // The confirmation differs from the new password, so the mismatch toast is expected.
        type(reset, R.id.mEditAffirmPassword, "qian2012");
        reset.findViewById(R.id.mTvFindPassword).performClick();
        assertEquals("两次新密码输入不一致，请确认", ShadowToast.getTextOfLatestToast());
        // A rejected submit must keep the screen open.
        assertFalse(reset.isFinishing());

        type(reset, R.id.mEditAffirmPassword, "qian2021");
        reset.findViewById(R.id.mTvFindPassword).performClick();
        // Success finishes the screen; the toast and the stored password are read only after that.
        idleUntil(reset::isFinishing);
        assertEquals("密码重置成功", ShadowToast.getTextOfLatestToast());
        assertEquals("qian2021", SERVER.store.find("users", "phone", phone).get("password").getAsString());
    }

    @Test
    public void firstPasswordIsSetWithTheCode() {
        // This user gets the set screen rather than the change one, and has no old-password field
        // to fill.
        String phone = "13900001101";
        SettingPasswordActivity setting = openPasswordScreen(phone, SettingPasswordActivity.class);
        type(setting, R.id.mEditVerificationCode, smsCode(setting, phone));
        type(setting, R.id.mEditFirstPassword, "zhao6666");
        type(setting, R.id.mEditAffirmPassword, "zhao6667");
        setting.findViewById(R.id.mTvFindPassword).performClick();
        assertEquals("两次密码输入不一致，请确认", ShadowToast.getTextOfLatestToast());

        type(setting, R.id.mEditAffirmPassword, "zhao6666");
        setting.findViewById(R.id.mTvFindPassword).performClick();
        idleUntil(setting::isFinishing);
        assertEquals("密码设置成功", ShadowToast.getTextOfLatestToast());
        JsonObject user = SERVER.store.find("users", "phone", phone);
        assertEquals("zhao6666", user.get("password").getAsString());
        // Setting a first password also sets password_status to "1".
        assertEquals("1", user.get("password_status").getAsString());
    }
}
