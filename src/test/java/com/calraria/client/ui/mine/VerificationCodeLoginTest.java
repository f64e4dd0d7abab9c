/*
 * Covers logging in with an SMS code from the Mine tab and the checks that screen makes, including
 * the picture code asked for on a repeated request. It also covers the agreement links, routes
 * that need login and logging out from settings. The server's store stands in for the phone,
 * supplying issued SMS and picture codes, and login state is read from MMKV and from the Mine
 * tab's nickname.
 */
package com.calraria.client.ui.mine;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.calraria.baselibrary.utils.MmkvUtils;
import com.calraria.client.MainActivity;
import com.calraria.client.R;
import com.calraria.client.ui.h5.H5Activity;
import com.calraria.service_user.ui.mydoctor.MyDoctorActivity;
import com.calraria.service_user.ui.setting.SettingActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashSet;
import java.util.Set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Logging in with an SMS code from the Mine tab, the picture code, the agreement links, the login gate and logging out. */
public class VerificationCodeLoginTest extends AccountFlowTest {

    @Test
    public void smsCodeLoginFromTheMineTabShowsTheUser() {
        MainActivity main = startOnMine();
        // Before login, the Mine tab shows the logged-out placeholder.
        assertEquals("未登录", mineNickname(main));
        codeLogin(loginFromMine(main), "13800000001");
        idleUntil(() -> "张三".equals(mineNickname(main)));
        // The logged-in user's id is kept in MMKV's user store.
        assertEquals("1001", MmkvUtils.readUserString("id"));
    }

    @Test
    public void codeLoginChecksThePhoneTheAgreementAndTheCode() {
        MainActivity main = startOnMine();
        VerificationCodeLoginCodeLoginActivity login = loginFromMine(main);
        // Tapping "get code" with no phone fails before any request is made.
        tap(login, R.id.mTvVerificationCodeSend);
        toastShows("手机号不能为空");
        type(login, R.id.mEditPhone, "13900000001");
        sendCode(login);
        // A wrong code; the unticked agreement is reported first, and the wrong code only once the
        // box is ticked.
        type(login, R.id.mEditVerificationCode, "12345");
        tap(login, R.id.mTvLogin);
        toastShows("请您先同意条款，进行勾选");
        tap(login, R.id.mImgSelect);
        tap(login, R.id.mTvLogin);
        toastShows("验证码错误");
        assertFalse(login.isFinishing());
        assertEquals("未登录", mineNickname(main));
    }

    @Test
    public void askingAgainForAnUnusedCodeNeedsThePictureCode() {
        MainActivity main = startOnMine();
        VerificationCodeLoginCodeLoginActivity first = loginFromMine(main);
        type(first, R.id.mEditPhone, "13900000002");
        sendCode(first);
        // The first request for a phone needs no picture code.
        assertEquals(View.GONE, first.findViewById(R.id.mConstraintImageCode).getVisibility());
        // Finished so that the next tap on the avatar opens a fresh login screen.
        first.finish();

        VerificationCodeLoginCodeLoginActivity again = loginFromMine(main);
        type(again, R.id.mEditPhone, "13900000002");
        tap(again, R.id.mTvVerificationCodeSend);
        // A second request while the first code is unused shows the picture code field.
        idleUntil(() -> again.findViewById(R.id.mConstraintImageCode).getVisibility() == View.VISIBLE);
        type(again, R.id.mEditImageCode, "abcd");
        tap(again, R.id.mTvVerificationCodeSend);
        toastShows("图形验证码错误");
        // The server keeps the picture code under the device id the app stored in its config, so
        // the test reads it from there.
        String deviceId = MmkvUtils.readConfigString("DeviceID");
        idleUntil(() -> SERVER.store.find("image_codes", "deviceid", deviceId) != null);
        JsonObject picture = SERVER.store.find("image_codes", "deviceid", deviceId);
        type(again, R.id.mEditImageCode, picture.get("code").getAsString());
        // With the right picture code the SMS is sent and the countdown starts.
        sendCode(again);
        codeLoginWithIssuedCode(again, "13900000002");
        idleUntil(() -> "用户0002".equals(mineNickname(main)));
    }

    /**
     * Like codeLogin, but the phone is already typed and the code already sent.
     */
    private static void codeLoginWithIssuedCode(VerificationCodeLoginCodeLoginActivity login, String phone) {
        type(login, R.id.mEditVerificationCode, smsCode(phone, "1"));
        tap(login, R.id.mImgSelect);
        tap(login, R.id.mTvLogin);
        idleUntil(login::isFinishing);
    }

    @Test
    public void agreementLinksOpenTheirPages() {
        VerificationCodeLoginCodeLoginActivity login = loginFromMine(startOnMine());
        TextView agreement = login.findViewById(R.id.mTvAgreement);
        Set<String> urls = new HashSet<>();
        // Clicks each link span in the agreement text; each is expected to open the web page
        // screen.
        for (ClickableSpan link : ((Spanned) agreement.getText()).getSpans(0, agreement.length(), ClickableSpan.class)) {
            // Lets time pass before each click.
            aMomentLater();
            link.onClick(agreement);
            Intent page = nextStarted();
            assertEquals(H5Activity.class.getName(), page.getComponent().getClassName());
            urls.add(page.getStringExtra("URL"));
        }
        // The URL extra arrives JSON-encoded, so each string keeps its quotes.
        assertEquals(Set.of("\"https://h5.app.example/#/service\"", "\"https://h5.app.example/#/privacy\""), urls);
    }

    @Test
    public void aRouteThatNeedsLoginOpensAfterLoggingIn() {
        MainActivity main = startOnMine();
        // This route needs login, so the login screen opens first and the route opens once login
        // finishes.
        tap(mine(main).findViewById(R.id.mViewMyDoctor));
        codeLogin(opened(VerificationCodeLoginCodeLoginActivity.class), "13900000003");
        assertEquals(MyDoctorActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void settingsAskForLoginFirstThenLoggingOutThereShowsTheMineTabLoggedOut() {
        MainActivity main = startOnMine();
        // The settings icon in the Mine tab's title bar also asks for login first.
        tap(mine(main).findViewById(R.id.mTitleView).findViewById(R.id.mImgIcon));
        codeLogin(opened(VerificationCodeLoginCodeLoginActivity.class), "13900000004");
        SettingActivity setting = opened(SettingActivity.class);
        idleUntil(() -> "用户0004".equals(mineNickname(main)));
        tap(setting, R.id.mTvQuitAccount);
        // Logging out asks for confirmation in a dialog.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.mTvOk));
        idleUntil(() -> "未登录".equals(mineNickname(main)));
        assertTrue(MmkvUtils.readUserString("UserToken").isEmpty());
    }
}
