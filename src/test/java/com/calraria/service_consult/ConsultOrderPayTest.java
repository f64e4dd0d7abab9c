/*
 * Drives the consult order flow against the orders in SERVER.store. The condition form at
 * /consult/Condition creates an order and routes to payment, and a photo picked on that form is
 * uploaded with it. payAndAnswer is the shared path for the last two tests: consultOrder seeds an
 * order, OrderPayActivity is opened and its pay button tapped until the stored order carries a
 * prepay_id, the server side is optionally marked paid, and then weChatAnswers replays WeChat's
 * response. Every test logs in first, directly or through payAndAnswer, and reads the resulting
 * order row straight from the store.
 */
package com.calraria.service_consult;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.calraria.client.AppTest;
import com.calraria.client.wxapi.WXPayEntryActivity;
import com.calraria.service_consult.ui.pay.OrderPayActivity;
import com.calraria.service_consult.ui.pay.OrderPayResultActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.entity.LocalMedia;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A consult order: the illness form creates it, WeChat Pay's answer makes the app read it again. */
public class ConsultOrderPayTest extends AppTest {

    @Test
    public void conditionFormCreatesTheConsultOrderAndOpensPayment() {
        login();
        // The doctor id travels as a route string. The patient name appearing on the form is taken
        // as the sign that the form's data has loaded, so typing only starts after that.
        Activity form = open(ARouter.getInstance().build("/consult/Condition").withString("doctorId", "201"));
        idleUntil(() -> texts(form.getWindow().getDecorView()).contains("张小明"));
        ((EditText) form.findViewById(R.id.mEditStateOfAnIllnessCondition)).setText("胸闷两周，活动后加重");
        tap(form.findViewById(R.id.mTvNext));

        // The payment intent carries the new order's id as the orderId extra, and that id is the
        // key used to find the order in the store below.
        Intent pay = nextIntent();
        assertEquals(OrderPayActivity.class.getName(), pay.getComponent().getClassName());
        JsonObject order = SERVER.store.find("orders", "id", pay.getStringExtra("orderId"));
        assertEquals("consult", order.get("order_type").getAsString());
        assertEquals("601", order.get("patient_id").getAsString());
        assertEquals("胸闷两周，活动后加重", order.get("detail").getAsString());
        // Doctor 201's consult is created unpaid, while the same step for doctor 202 in the next
        // test ends payed with no payment page.
        assertEquals("unpay", order.get("order_status").getAsString());
        // The payment page is built from the captured intent. Its total must read 30.00, the
        // amount the order holds, and it is destroyed once that has been seen.
        ActivityController<OrderPayActivity> payment = Robolectric.buildActivity(OrderPayActivity.class, pay).setup();
        idleUntil(() -> texts(payment.get().getWindow().getDecorView()).contains("合计：¥30.00"));
        payment.destroy();
    }

    @Test
    public void aPhotoFromThePickerIsUploadedWithTheConditionOfAFreeConsult() throws Exception {
        login();
        Activity form = open(ARouter.getInstance().build("/consult/Condition").withString("doctorId", "202"));
        idleUntil(() -> texts(form.getWindow().getDecorView()).contains("张小明"));
        RecyclerView pictures = form.findViewById(R.id.mRvPictureCondition);
        // Row 0 of the picture grid is the add tile, and tapping it must launch
        // PictureSelectorActivity.
        tap(rowAt(pictures, 0));
        Intent picker = nextIntent();
        assertEquals(PictureSelectorActivity.class.getName(), picker.getComponent().getClassName());

        // What the picker hands back: the chosen photo, compressed into the app's cache.
        byte[] photo = "a photo of the rash".getBytes(StandardCharsets.UTF_8);
        // The compressed path is all the LocalMedia carries, so the form has to upload the bytes
        // of this file.
        File compressed = new File(form.getCacheDir(), "rash.jpg");
        Files.write(compressed.toPath(), photo);
        LocalMedia media = new LocalMedia();
        media.setCompressPath(compressed.getPath());
        // The picker's answer is fed back to the form as a RESULT_OK for the picker intent,
        // holding the one LocalMedia.
        shadowOf(form).receiveResult(picker, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(List.of(media))));
        // One picked photo plus the add tile makes two rows; if the add tile were dropped once a
        // photo is picked, this would read 1.
        assertEquals("the photo and the add tile", 2, pictures.getAdapter().getItemCount());

        ((EditText) form.findViewById(R.id.mEditStateOfAnIllnessCondition)).setText("手臂起红疹三天");
        tap(form.findViewById(R.id.mTvNext));
        Intent detail = nextIntent();
        // For doctor 202 the form goes straight to the result page with the order already payed,
        // with no payment step in between.
        assertEquals(OrderPayResultActivity.class.getName(), detail.getComponent().getClassName());
        JsonObject order = SERVER.store.find("orders", "id", detail.getStringExtra("orderId"));
        assertEquals("payed", order.get("order_status").getAsString());
        assertEquals(1, order.getAsJsonArray("imgs").size());
        // The single entry in imgs is a URL. Reading it back and comparing the bytes shows that
        // the file's content was stored, not only a path.
        URL stored = new URL(order.getAsJsonArray("imgs").get(0).getAsString());
        try (InputStream in = stored.openStream()) {
            assertArrayEquals(photo, in.readAllBytes());
        }
    }

    @Test
    public void weChatsAnswerLeavesTheOrderUnpaid() {
        // A cancelled answer with nothing changed on the server: the app must toast that payment
        // was not detected and leave the order unpay.
        JsonObject order = payAndAnswer(BaseResp.ErrCode.ERR_USER_CANCEL, false);
        assertEquals("系统检测您未支付成功", ShadowToast.getTextOfLatestToast());
        assertEquals("unpay", order.get("order_status").getAsString());
        // The result page the app opens after the answer must show the pending-payment state.
        OrderPayResultActivity result = Robolectric.buildActivity(OrderPayResultActivity.class, nextIntent()).setup().get();
        idleUntil(() -> texts(result.getWindow().getDecorView()).contains("待付款"));
    }

    @Test
    public void paidAnswerOpensThePaidResultPage() {
        // An OK answer, with the server already holding the order as payed, must lead to a result
        // page in the consulting state.
        payAndAnswer(BaseResp.ErrCode.ERR_OK, true);
        OrderPayResultActivity result = Robolectric.buildActivity(OrderPayResultActivity.class, nextIntent()).setup().get();
        idleUntil(() -> texts(result.getWindow().getDecorView()).contains("咨询中"));
    }

    /** Opens the payment of a new consult order, pays, and brings WeChat's answer back. */
    private static JsonObject payAndAnswer(int errCode, boolean paidOnTheServer) {
        login();
        // The order is written into the store directly rather than through the condition form, so
        // these tests only exercise payment.
        JsonObject order = consultOrder();
        ARouter.getInstance().build("/consult/pay_order").withString("orderId", order.get("id").getAsString())
                .withString("doctorId", "201").withString("enter", "enter_consult").navigation();
        ActivityController<OrderPayActivity> controller = Robolectric.buildActivity(OrderPayActivity.class, nextIntent()).setup();
        OrderPayActivity payment = controller.get();
        // Tapping pay makes the app request a WeChat prepay. The condition waits until that
        // prepay_id shows up on this same order object, which consultOrder put into the store.
        payment.findViewById(R.id.mTvNowPay).performClick();
        idleUntil(() -> order.has("prepay_id"));
        // The server state is changed before the answer arrives, so the app's re-read of the order
        // finds payed only in the OK test. The two tests therefore differ in both errCode and
        // server state.
        if (paidOnTheServer) {
            order.addProperty("pay_status", "1");
            order.addProperty("order_status", "payed");
            // pay_amount copies order_amount, which gives "30.00".
            order.addProperty("pay_amount", order.get("order_amount").getAsString());
        }
        aMomentLater();
        weChatAnswers(order.get("prepay_id").getAsString(), errCode);
        // The payment page is expected to finish once the answer has been handled, and the
        // condition waits for that.
        idleUntil(payment::isFinishing);
        controller.destroy();
        return order;
    }

    /** An unpaid consult order of the logged-in user with its illness filled in. */
    private static JsonObject consultOrder() {
        // The id is one past the highest id already stored, and never below 95001. With ids 95001
        // and 95003 present: max(95001, 95002) = 95002, then max(95002, 95004) = 95004. An empty
        // list leaves 95001.
        long id = 95001;
        for (JsonElement element : SERVER.store.list("orders")) id = Math.max(id, element.getAsJsonObject().get("id").getAsLong() + 1);
        JsonObject order = new JsonObject();
        order.addProperty("id", String.valueOf(id));
        // Gives order numbers such as ZX95004 for id 95004.
        order.addProperty("order_no", "ZX" + id);
        order.addProperty("order_type", "consult");
        // An unpaid consult of user 1001 with doctor 201 and patient 601, costing 30.00 and
        // nothing paid yet.
        order.addProperty("user_id", "1001");
        order.addProperty("doctor_id", "201");
        order.addProperty("patient_id", "601");
        order.addProperty("detail", "胸闷两周");
        order.addProperty("order_amount", "30.00");
        order.addProperty("pay_amount", "0");
        order.addProperty("pay_type", "wxpay");
        order.addProperty("pay_status", "0");
        order.addProperty("order_status", "unpay");
        // Creation time in seconds, not milliseconds.
        order.addProperty("create_time", String.valueOf(System.currentTimeMillis() / 1000));
        // Added to the live orders list so that lookups by the app's requests can find it.
        SERVER.store.list("orders").add(order);
        return order;
    }

    /** WeChat's answer to the payment, delivered as the WeChat app does: an intent to WXPayEntryActivity. */
    private static void weChatAnswers(String prepayId, int errCode) {
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        resp.prepayId = prepayId;
        Bundle extras = new Bundle();
        // toBundle writes the errCode and prepayId set above into the extras the activity
        // receives.
        resp.toBundle(extras);
        // The content string, the 0x27000D00 value and the package each appear both in their own
        // extra and as arguments of the checksum extra, so changing one means changing it in both
        // places.
        String content = "weixin://sendresp";
        Intent intent = new Intent().putExtras(extras)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_content", content)
                .putExtra("_mmessage_sdkVersion", 0x27000D00)
                .putExtra("_mmessage_appPackage", "com.tencent.mm")
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.b.a(content, 0x27000D00, "com.tencent.mm"));
        // WXPayEntryActivity is built and set up with this intent, the way WeChat's own launch
        // would reach it.
        Robolectric.buildActivity(WXPayEntryActivity.class, intent).setup();
    }
}
