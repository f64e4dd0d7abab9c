/*
 * Covers password login, registration and password reset, each reached from the password login
 * screen, which opens from the SMS code login on the Mine tab. The base class's helpers fill
 * fields, tap, read issued SMS codes from the server's store and wait for toasts. Results are
 * checked through the Mine tab's nickname and the user record the server keeps.
 */
package com.calraria.client.ui.mine;

import com.calraria.client.MainActivity;
import com.calraria.client.R;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Phone and password login, registering and resetting the password, reached from the login screen. */
public class AccountLoginTest extends AccountFlowTest {

    /**
     * Opens the code login from Mine, switches to the account login, and returns that screen built
     * from its intent.
     */
    private static AccountLoginActivity passwordLogin(MainActivity main) {
        tap(loginFromMine(main), R.id.mTvAccountLogin);
        return opened(AccountLoginActivity.class);
    }

    @Test
    public void wrongPasswordShowsTheServersMessageThenTheRightOneLogsIn() {
        MainActivity main = startOnMine();
        AccountLoginActivity login = passwordLogin(main);
        type(login, R.id.mEditPhone, "13800000002");
        type(login, R.id.mEditPassword, "lisi2020");
        // The agreement box is ticked once and stays ticked for the retry below.
        tap(login, R.id.mImgSelect);
        tap(login, R.id.mTvLogin);
        toastShows("手机号或密码错误");
        type(login, R.id.mEditPassword, "lisi2021");
        tap(login, R.id.mTvLogin);
        idleUntil(() -> "李四".equals(mineNickname(main)));
        assertTrue(login.isFinishing());
    }

    @Test
    public void registeringChecksAgreementAndPasswordsThenLogsTheNewUserIn() {
        MainActivity main = startOnMine();
        AccountLoginActivity login = passwordLogin(main);
        tap(login, R.id.mTvRegister);
        RegisterAccountActivity register = opened(RegisterAccountActivity.class);
        type(register, R.id.mEditPhone, "13900000010");
        sendCode(register);
        type(register, R.id.mEditVerificationCode, smsCode("13900000010", "0"));
        type(register, R.id.mEditFirstPassword, "newpass1");
        type(register, R.id.mEditAffirmPassword, "newpass2");
        // The first try fails on the unticked agreement before the two passwords are compared; the
        // second then fails on the mismatch.
        tap(register, R.id.mTvRegister);
        toastShows("请您先同意条款，进行勾选");
        tap(register, R.id.mImgSelect);
        tap(register, R.id.mTvRegister);
        toastShows("两次输入密码不一致，请确认");
        type(register, R.id.mEditAffirmPassword, "newpass1");
        tap(register, R.id.mTvRegister);
        // A new user's nickname is built from the phone's last four digits: 13900000010 gives
        // 用户0010.
        idleUntil(() -> "用户0010".equals(mineNickname(main)));
        assertEquals("newpass1", user("13900000010").get("password").getAsString());
        assertTrue(register.isFinishing());
        // Registering finishes both the register screen and the login screen under it.
        assertTrue(login.isFinishing());
    }

    @Test
    public void forgottenPasswordIsResetWithTheSmsCode() {
        AccountLoginActivity login = passwordLogin(startOnMine());
        tap(login, R.id.mTvFindPassword);
        ForgetPasswordActivity reset = opened(ForgetPasswordActivity.class);
        type(reset, R.id.mEditPhone, "13800000003");
        sendCode(reset);
        // The codeType differs by purpose: "0" for registering here, "3" for a reset, and "1" for
        // login elsewhere.
        type(reset, R.id.mEditVerificationCode, smsCode("13800000003", "3"));
        type(reset, R.id.mEditFirstPassword, "reset123");
        type(reset, R.id.mEditAffirmPassword, "reset123");
        tap(reset, R.id.mTvFindPassword);
        toastShows("修改密码成功");
        assertTrue(reset.isFinishing());
        assertEquals("reset123", user("13800000003").get("password").getAsString());
    }
}
