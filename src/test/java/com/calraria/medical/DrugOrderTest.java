/*
 * Exercises the drug-order screens against the test server's store. Helpers add orders and
 * addresses to SERVER.store under its lock, and screens are opened by router paths. Each step
 * takes the next started Intent and builds its activity by hand, so a purchase is followed from
 * the order list through the confirm page, the payment page and a simulated payment answer to the
 * result page. The order tabs are read through the ViewPager's pager adapter: tab gives all texts
 * of one tab's list and row picks one order. Orders added here carry amounts that no other order
 * has, so each can be found in any tab.
 */
package com.calraria.medical;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.calraria.client.AppTest;
import com.calraria.client.wxapi.WXPayEntryActivity;
import com.calraria.medical.ui.DrugCreateOrderActivity;
import com.calraria.medical.ui.DrugOrderPayResultActivity;
import com.calraria.medical.ui.DrugSuggestActivity;
import com.calraria.service_consult.ui.pay.OrderPayActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Drug orders: the order list by state, buying one (address, payment, result), the doctor's advice,
 * confirming receipt and the shipment page.
 */
@Config(qualifiers = "w393dp-h851dp")
public class DrugOrderTest extends AppTest {

    @Test
    public void eachTabListsTheDrugOrdersOfItsState() {
        login();
        // The 88.80 amount is unique in the store, so this order can be told apart in every tab.
        JsonObject unpaid = drugOrder("unpay", "88.80", null);
        Activity orders = open(ARouter.getInstance().build("/drug/drug_order_list"));
        // Tab 0 holds orders of every state; waiting for a seeded order there means the list has
        // loaded before the other tabs are read.
        idleUntil(() -> tab(orders, 0).contains("药品价格：120.00元"));
        assertTrue(tab(orders, 0).containsAll(List.of("药品价格：45.50元", "药品价格：32.00元", "药品价格：88.80元")));
        assertTrue(tab(orders, 1).contains("药品价格：88.80元"));
        // Tab 1 lists only unpaid orders, so the paid 45.50 order must be missing from it.
        assertFalse(tab(orders, 1).contains("药品价格：45.50元"));
        // an unpaid order is bought; receipt is confirmed once paid
        List<String> unpaidRow = texts(row(list(orders, 1), "药品价格：88.80元"));
        // Each row offers the action its state allows: buying for an unpaid order, confirming
        // receipt for a paid one, never both.
        assertTrue(unpaidRow.contains("立即购买") && !unpaidRow.contains("确认收货"));
        assertTrue(tab(orders, 2).containsAll(List.of("药品价格：45.50元", "待收货", "预约医生：王芳")));
        List<String> paidRow = texts(row(list(orders, 2), "药品价格：45.50元"));
        assertTrue(paidRow.contains("确认收货") && !paidRow.contains("立即购买"));
        assertTrue(tab(orders, 3).contains("药品价格：120.00元"));
        // unpaid for longer than the time to pay: expired
        assertTrue(tab(orders, 4).containsAll(List.of("药品价格：32.00元", "已过期")));
        // The new 88.80 order has a current create_time and is not expired yet, while the seeded
        // 32.00 order is. The stored status stays unpay either way, so expiry is worked out from
        // the time when the list is shown.
        assertFalse(tab(orders, 4).contains("药品价格：88.80元"));
        assertEquals("unpay", unpaid.get("order_status").getAsString());
    }

    @Test
    public void buyingAnOrderBindsItsAddressAndAnUnpaidAnswerShowsTheFailedResult() {
        login();
        // This order is already bound to a fresh address, so the confirm page can pay without
        // asking for one.
        JsonObject order = drugOrder("unpay", "76.20", address("李四"));
        Activity orders = open(ARouter.getInstance().build("/drug/drug_order_list"));
        idleUntil(() -> tab(orders, 1).contains("药品价格：76.20元"));
        tap(row(list(orders, 1), "药品价格：76.20元").findViewById(R.id.mTvNowBuy));

        // Tapping buy only queues the Intent; the confirm page is built from it by hand.
        Intent create = nextIntent();
        assertEquals(DrugCreateOrderActivity.class.getName(), create.getComponent().getClassName());
        Activity confirm = Robolectric.buildActivity(DrugCreateOrderActivity.class, create).setup().get();
        View page = confirm.getWindow().getDecorView();
        idleUntil(() -> texts(page).containsAll(List.of("李四", "苯磺酸氨氯地平片", "76.20元")));
        // The address's mobile 13900000003 is shown masked as 139, four stars and 0003, which
        // hides the middle four digits.
        assertTrue(texts(page).contains("139****0003"));
        tap(confirm.findViewById(R.id.mTvNowPay));

        Intent pay = nextIntent();
        assertEquals(OrderPayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("enter_drug", pay.getStringExtra("enter"));
        ActivityController<OrderPayActivity> payment = Robolectric.buildActivity(OrderPayActivity.class, pay).setup();
        idleUntil(() -> texts(payment.get().getWindow().getDecorView()).contains("合计：¥76.20"));
        payment.get().findViewById(R.id.mTvNowPay).performClick();
        // Paying asks the server for a prepay id, which the server writes into the order. The
        // simulated answer must carry that same id.
        idleUntil(() -> order.has("prepay_id"));
        aMomentLater();
        // A cancel answer must close the payment page and start the result page instead of leaving
        // the user on the payment page.
        weChatAnswers(order.get("prepay_id").getAsString(), BaseResp.ErrCode.ERR_USER_CANCEL);
        idleUntil(payment.get()::isFinishing);

        Intent result = nextIntent();
        assertEquals(DrugOrderPayResultActivity.class.getName(), result.getComponent().getClassName());
        Activity shown = Robolectric.buildActivity(DrugOrderPayResultActivity.class, result).setup().get();
        assertTrue(texts(shown.getWindow().getDecorView()).containsAll(List.of("支付失败", "重新支付")));
        // A cancelled payment must leave the order unpaid on the server.
        assertEquals("unpay", order.get("order_status").getAsString());
        // The payment controller is destroyed by hand because it was built here and is not closed
        // by anything else.
        payment.destroy();
    }

    @Test
    public void anOrderWithoutAddressIsNotPaidUntilOneIsChosen() {
        login();
        JsonObject order = drugOrder("unpay", "54.00", null);
        // The address exists in the store but is not yet bound to the order; it is chosen on the
        // page below.
        String chosen = address("王五");
        Activity confirm = open(ARouter.getInstance().build("/drug/drug_create_order").withString("orderId", order.get("id").getAsString()));
        View page = confirm.getWindow().getDecorView();
        idleUntil(() -> texts(page).contains("请添加收货地址"));
        // Without an address, paying is refused with a toast and no activity is started, which is
        // what the next two checks confirm.
        confirm.findViewById(R.id.mTvNowPay).performClick();
        assertEquals("您还未设置收货地址", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());

        tap(confirm.findViewById(R.id.mConstraintAddress));
        Intent pick = nextIntent();
        assertEquals("DrugCreateOrderInto", pick.getStringExtra("enter"));
        // The address picker's reply is fed back as its activity result with the chosen id. The
        // page must show the consignee and save the address on the order on the server.
        shadowOf(confirm).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("addressId", chosen));
        idleUntil(() -> texts(page).contains("王五"));
        assertEquals(chosen, order.get("address_id").getAsString());
    }

    @Test
    public void theDoctorsAdviceIsShownForAnOrder() {
        login();
        Activity orders = open(ARouter.getInstance().build("/drug/drug_order_list"));
        // The advice button is on the 120.00 order in tab 3.
        idleUntil(() -> tab(orders, 3).contains("药品价格：120.00元"));
        tap(row(list(orders, 3), "药品价格：120.00元").findViewById(R.id.mTvDrugPropose));

        Intent advice = nextIntent();
        assertEquals(DrugSuggestActivity.class.getName(), advice.getComponent().getClassName());
        Activity suggest = Robolectric.buildActivity(DrugSuggestActivity.class, advice).setup().get();
        View page = suggest.getWindow().getDecorView();
        idleUntil(() -> texts(page).contains("阿司匹林肠溶片、阿托伐他汀钙片"));
        // The patient line joins name, sex and age with tabs, and the doctor line joins name and
        // title the same way.
        assertTrue(texts(page).containsAll(List.of("张小明\t男\t34岁", "李明\t主任医师", "冠心病", "戒烟限酒，适量运动")));
    }

    @Test
    public void confirmingReceiptMovesAPaidOrderToReceived() {
        login();
        // A paid order has pay_status 1 (see drugOrder) and appears in tab 2 with the
        // confirm-receipt button.
        JsonObject order = drugOrder("payed", "66.60", null);
        Activity orders = open(ARouter.getInstance().build("/drug/drug_order_list"));
        idleUntil(() -> tab(orders, 2).contains("药品价格：66.60元"));
        row(list(orders, 2), "药品价格：66.60元").findViewById(R.id.mTvReceiveGoods).performClick();
        // After confirming, the order must leave tab 2 and be stored as finished.
        idleUntil(() -> !tab(orders, 2).contains("药品价格：66.60元"));
        assertEquals("finished", order.get("order_status").getAsString());
    }

    @Test
    public void logisticsShowsTheShipmentTraceNewestFirst() {
        // The shipment page needs no login or seeded order here; its nine trace entries come from
        // wherever the page loads them.
        Activity logistics = open(ARouter.getInstance().build("/drug/logistics_progress"));
        RecyclerView traces = logistics.findViewById(R.id.mRvLogisticsPath);
        assertEquals(9, traces.getAdapter().getItemCount());
        // Newest first means row 0 holds the latest time of the trace.
        assertTrue(texts(rowAt(traces, 0)).contains("2016-05-25 17:48:00"));
        // Copying must put something on the clipboard and confirm it with a toast.
        logistics.findViewById(R.id.mTvCopy).performClick();
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
        ClipboardManager clipboard = (ClipboardManager) logistics.getSystemService(Context.CLIPBOARD_SERVICE);
        assertTrue(clipboard.hasPrimaryClip());
    }

    /**
     * Looks up the order list inside one tab's fragment. requireView throws IllegalStateException
     * if that fragment has no view yet, so callers first wait for a tab that has loaded.
     */
    private static RecyclerView list(Activity orders, int tab) {
        ViewPager pager = orders.findViewById(R.id.mVpDrugOrderList);
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(tab).requireView().findViewById(R.id.mRvDrugOrder);
    }

    /**
     * All texts of one tab's list, as compared by the tests above.
     */
    private static List<String> tab(Activity orders, int tab) {
        return allTexts(list(orders, tab));
    }

    /** A drug order of the logged-in user prescribed by 李明, with the given state and amount. */
    private static JsonObject drugOrder(String status, String amount, String addressId) {
        // The lock keeps choosing the id and adding the order together, so two orders cannot take
        // the same id.
        synchronized (SERVER.store) {
            // Starts from a deep copy of seeded order 97001 so the new order keeps its other
            // fields, while the edits below leave the original untouched.
            JsonObject order = SERVER.store.find("orders", "id", "97001").deepCopy();
            long id = 98001;
            // The id is one above the largest id in the store and at least 98001. For example,
            // with ids up to 97005 the first new order gets 98001 and the next gets 98002.
            for (JsonElement element : SERVER.store.list("orders")) id = Math.max(id, element.getAsJsonObject().get("id").getAsLong() + 1);
            order.addProperty("id", String.valueOf(id));
            order.addProperty("order_no", "YP" + id);
            order.addProperty("order_amount", amount);
            order.addProperty("order_status", status);
            // pay_status is 1 only for the payed state; every other state counts as unpaid.
            order.addProperty("pay_status", "payed".equals(status) ? "1" : "0");
            // create_time is the current time in seconds, so a new unpaid order is never shown as
            // expired.
            order.addProperty("create_time", String.valueOf(System.currentTimeMillis() / 1000));
            // With null the order has no address_id, which is the case the confirm page must
            // refuse to pay.
            if (addressId != null) order.addProperty("address_id", addressId);
            SERVER.store.list("orders").add(order);
            return order;
        }
    }

    /** An address of the logged-in user, as the address manager keeps them; its id. */
    private static String address(String consignee) {
        // Same lock and same next-id rule as drugOrder, starting from 3901.
        synchronized (SERVER.store) {
            JsonArray addresses = SERVER.store.list("addresses");
            long next = 3901;
            for (JsonElement element : addresses) next = Math.max(next, element.getAsJsonObject().get("id").getAsLong() + 1);
            String id = String.valueOf(next);
            JsonObject address = new JsonObject();
            address.addProperty("id", id);
            address.addProperty("user_id", "1001");
            address.addProperty("consignee", consignee);
            // This is the mobile the confirm page shows masked.
            address.addProperty("mobile", "13900000003");
            address.addProperty("province", "北京市");
            address.addProperty("city", "北京市");
            address.addProperty("district", "东城区");
            address.addProperty("address", "东直门南大街1号");
            address.addProperty("is_default", "0");
            addresses.add(address);
            return id;
        }
    }

    /** WeChat's answer to the payment, delivered as the WeChat app does: an intent to WXPayEntryActivity. */
    private static void weChatAnswers(String prepayId, int errCode) {
        // Builds the payment response that the SDK's entry activity reads: the result code and the
        // prepay id the app matches against its order.
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        resp.prepayId = prepayId;
        Bundle extras = new Bundle();
        // toBundle writes the response fields into the extras under the SDK's own keys, so the
        // entry activity can rebuild a PayResp from them.
        resp.toBundle(extras);
        String content = "weixin://sendresp";
        // The other extras are those the SDK checks before it hands the response over. The
        // checksum is computed from the same content string, number and package name passed
        // alongside it.
        Intent intent = new Intent().putExtras(extras)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_content", content)
                .putExtra("_mmessage_sdkVersion", 0x27000D00)
                .putExtra("_mmessage_appPackage", "com.tencent.mm")
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.b.a(content, 0x27000D00, "com.tencent.mm"));
        // Building and setting up the app's entry activity with this Intent delivers the response
        // to it, and the payment page reacts to the result.
        Robolectric.buildActivity(WXPayEntryActivity.class, intent).setup();
    }
}
