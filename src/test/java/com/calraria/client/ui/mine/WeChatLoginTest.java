package com.calraria.client.ui.mine;

import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.calraria.client.MainActivity;
import com.calraria.client.R;
import com.calraria.client.wxapi.WXEntryActivity;
import com.google.gson.JsonObject;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** WeChat sign-in: an account already bound logs in, a new one binds a phone first. */
public class WeChatLoginTest extends AccountFlowTest {

    /**
     * Stands in for the WeChat app, which is not installed here: the user approves the sign-in,
     * WeChat's platform holds a one-time code for the account (the server's "wechat_codes"), and
     * WeChat answers the app's login request through the SDK's message channel, echoing the
     * request's transaction.
     */
    private static void weChatApproves(String openid) {
        weChatAnswers(openid, BaseResp.ErrCode.ERR_OK);
    }

    /** WeChat's answer to the login request, approved (ERR_OK) or not; returns the page it opens. */
    private static WXEntryActivity weChatAnswers(String openid, int errCode) {
        aMomentLater();
        String code = "wx-" + System.nanoTime();
        JsonObject issued = new JsonObject();
        issued.addProperty("code", code);
        issued.addProperty("openid", openid);
        synchronized (SERVER.store) {
            SERVER.store.list("wechat_codes").add(issued);
        }
        Context app = RuntimeEnvironment.getApplication();
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = errCode;
        resp.code = code;
        resp.state = app.getPackageName();
        resp.transaction = "{\"type\":\"Login\"}";
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args answer = new MMessageActV2.Args();
        answer.targetPkgName = app.getPackageName();
        answer.content = "weixin://sendresp";
        answer.bundle = bundle;
        MMessageActV2.send(app, answer);
        return opened(WXEntryActivity.class);
    }

    @Test
    public void weChatAlreadyBoundLogsInStraightAway() {
        MainActivity main = startOnMine();
        VerificationCodeLoginCodeLoginActivity login = loginFromMine(main);
        tap(login, R.id.mImgWeChatIcon);
        weChatApproves("oWx-lisi");
        idleUntil(() -> "李四".equals(mineNickname(main)));
        assertTrue(login.isFinishing());
    }

    @Test
    public void aCancelledWeChatSignInClosesWeChatsPageAndStaysOnTheLogin() {
        VerificationCodeLoginCodeLoginActivity login = loginFromMine(startOnMine());
        tap(login, R.id.mImgWeChatIcon);
        WXEntryActivity answer = weChatAnswers("oWx-lisi", BaseResp.ErrCode.ERR_USER_CANCEL);
        idleUntil(answer::isFinishing);
        assertFalse(login.isFinishing());
    }

    @Test
    public void newWeChatBindsAPhoneAndLogsIn() {
        MainActivity main = startOnMine();
        VerificationCodeLoginCodeLoginActivity login = loginFromMine(main);
        tap(login, R.id.mImgWeChatIcon);
        weChatApproves("oWx-xiaoming");
        WeChatBindActivity bind = opened(WeChatBindActivity.class);
        assertEquals("小明 快速登录", ((TextView) bind.findViewById(R.id.mTvWeChatUserInfo)).getText().toString());
        type(bind, R.id.mEditPhone, "13900000020");
        sendCode(bind);
        type(bind, R.id.mEditVerificationCode, smsCode("13900000020", "4"));
        tap(bind, R.id.mTvLoginAndBind);
        idleUntil(() -> "小明".equals(mineNickname(main)));
        assertTrue(bind.isFinishing());
        assertTrue(login.isFinishing());
        assertEquals("oWx-xiaoming", user("13900000020").get("wechat_openid").getAsString());
    }
}
