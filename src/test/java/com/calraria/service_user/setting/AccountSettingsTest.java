/*
 * Drives the account settings screen, reached from the Mine tab's header, as the user with phone
 * 13900001101. Each test acts on a settings row and then checks the user's record in the fake
 * server store, re-read through user() so every assertion sees its current values. The avatar test
 * feeds a picked photo back as the gallery's result. The WeChat test answers the bind request
 * itself through weChatApproves, which stores a one-time code on the server and sends the SDK
 * response that WXEntryActivity receives.
 */
package com.calraria.service_user.setting;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import com.calraria.baselibrary.utils.MmkvUtils;
import com.calraria.baselibrary.view.LineView;
import com.calraria.client.MainActivity;
import com.calraria.client.wxapi.WXEntryActivity;
import com.calraria.service_user.R;
import com.calraria.service_user.ui.setting.AccountSettingActivity;
import com.calraria.service_user.ui.setting.NickNameModifyActivity;
import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.entity.LocalMedia;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The account settings, opened from the Mine tab's header. */
public class AccountSettingsTest extends SettingFlowTest {
    /**
     * The settings screen shows this number masked as 139****1101.
     */
    private static final String PHONE = "13900001101";

    /**
     * Tapping the header's background image is what opens the account settings.
     */
    private static AccountSettingActivity openAccount(MainActivity main) {
        tap(mine(main).findViewById(R.id.mImgBg));
        return opened(AccountSettingActivity.class);
    }

    /**
     * Looks the user up again on each call instead of keeping the first record found.
     */
    private static JsonObject user() {
        return SERVER.store.find("users", "phone", PHONE);
    }

    @Test
    public void aPickedPhotoBecomesTheAvatar() throws Exception {
        AccountSettingActivity account = openAccount(startOnMine(PHONE));
        assertEquals("139****1101", ((LineView) account.findViewById(R.id.mLineMobileBind)).getValue());
        // Tapping the avatar row starts the picture selector; its intent is captured so the test
        // can answer it.
        tap(account.findViewById(R.id.mRllModifyHeader));
        Intent gallery = nextIntent();
        assertEquals(PictureSelectorActivity.class.getName(), gallery.getComponent().getClassName());

        File photo = picture(account, "me.jpg", "a portrait");
        LocalMedia media = new LocalMedia();
        media.setCompressPath(photo.getPath());
        // The picked photo is handed back as the selector's result, with its compressed path
        // pointing at the test file.
        shadowOf(account).receiveResult(gallery, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(List.of(media))));
        // The avatar stays empty until the upload finishes and the server stores the photo's URL.
        idleUntil(() -> !user().get("avatar").getAsString().isEmpty());
        // Downloading from the stored URL returns the file's text, so the server serves exactly
        // the uploaded bytes.
        try (InputStream in = new URL(user().get("avatar").getAsString()).openStream()) {
            assertEquals("a portrait", new String(in.readAllBytes(), "UTF-8"));
        }
        // The app keeps the new avatar URL in its local user config as well.
        idleUntil(() -> user().get("avatar").getAsString().equals(MmkvUtils.readUserString("avatar")));
    }

    @Test
    public void nicknameIsRequiredAndThenSaved() {
        MainActivity main = startOnMine(PHONE);
        AccountSettingActivity account = openAccount(main);
        String old = ((LineView) account.findViewById(R.id.mLineNickName)).getValue();
        tap(account.findViewById(R.id.mLineNickName));
        NickNameModifyActivity modify = opened(NickNameModifyActivity.class);
        EditText name = modify.findViewById(R.id.mEditInputNickName);
        assertEquals(old, name.getText().toString());

        // Clearing the field and saving is refused with "请输入昵称", and the screen stays open.
        modify.findViewById(R.id.mImgDelete).performClick();
        modify.findViewById(R.id.mTvSave).performClick();
        assertEquals("请输入昵称", ShadowToast.getTextOfLatestToast());

        name.setText("小六");
        modify.findViewById(R.id.mTvSave).performClick();
        idleUntil(modify::isFinishing);
        // A valid nickname closes the screen with "修改成功" and is written to the server.
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals("小六", user().get("nickname").getAsString());
        // the program reloads the user's info and the pages showing it redraw
        idleUntil(() -> texts(mine(main)).contains("小六"));
        // The account screen's row shows the new nickname too.
        assertEquals("小六", ((LineView) account.findViewById(R.id.mLineNickName)).getValue());
    }

    @Test
    public void weChatApprovalBindsTheAccount() {
        AccountSettingActivity account = openAccount(startOnMine(PHONE));
        LineView weChat = account.findViewById(R.id.mLineWeChatBind);
        // An unbound account shows "暂未绑定" until WeChat answers.
        assertEquals("暂未绑定", weChat.getValue());
        tap(weChat);
        weChatApproves("oWx-zhaoliu");
        idleUntil(() -> "已绑定".equals(weChat.getValue()));
        // The bind stores the openid from the issued code and sets wechat_status to "1".
        assertEquals("oWx-zhaoliu", user().get("wechat_openid").getAsString());
        assertEquals("1", user().get("wechat_status").getAsString());
    }

    /**
     * Stands in for the WeChat app, which is not installed here: the user approves, WeChat's
     * platform holds a one-time code for the account (the server's "wechat_codes") and answers the
     * app's bind request through the SDK's message channel, echoing the request's transaction.
     */
    private static void weChatApproves(String openid) {
        // nanoTime keeps each issued code distinct from earlier ones.
        String code = "wx-" + System.nanoTime();
        JsonObject issued = new JsonObject();
        issued.addProperty("code", code);
        issued.addProperty("openid", openid);
        // The lock guards the store's code list while it is changed from the test thread.
        synchronized (SERVER.store) {
            SERVER.store.list("wechat_codes").add(issued);
        }
        Context app = RuntimeEnvironment.getApplication();
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.code = code;
        // The response's state is the app's package name.
        resp.state = app.getPackageName();
        // The transaction echoes the bind type, which tells the receiving side that this response
        // answers a bind request.
        resp.transaction = "{\"type\":\"" + AccountSettingActivity.Companion.getBIND_WECHAT() + "\"}";
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args answer = new MMessageActV2.Args();
        answer.targetPkgName = app.getPackageName();
        // This content marks the message as a response from WeChat.
        answer.content = "weixin://sendresp";
        answer.bundle = bundle;
        // Sending starts WXEntryActivity, which must handle the response and finish.
        MMessageActV2.send(app, answer);
        assertTrue(opened(WXEntryActivity.class).isFinishing());
    }
}
