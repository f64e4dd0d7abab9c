/*
 * Walks the video consultation over doctors, hospitals, slots and orders held by the test server,
 * checking both what each screen shows and what it writes to the server's orders list. The helpers
 * build the path step by step: openList starts logged in and taps the home tile; openRoom picks a
 * doctor and waits for the hospitals; openCenter picks a hospital and a day's slot; pickSecondSlot
 * and pickPatient fill the booking form. Screens deeper in the flow are opened directly by ARouter
 * route. One test adds orders to the store and removes them in finally. Waits go through idleUntil
 * because lists fill from responses.
 */
package com.calraria.video;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.calraria.baselibrary.view.WheelView;
import com.calraria.client.AppTest;
import com.calraria.client.MainActivity;
import com.calraria.library_medical.ui.patient.PatientManagerListActivity;
import com.calraria.service_consult.ui.pay.OrderPayActivity;
import com.calraria.video.ui.CaseDetailActivity;
import com.calraria.video.ui.VideoDiagnoseCenterActivity;
import com.calraria.video.ui.VideoDiagnoseDoctorListResultActivity;
import com.calraria.video.ui.VideoDiagnoseDoctorRoomActivity;
import com.calraria.video.ui.VideoDiagnoseOrderActivity;
import com.calraria.video.ui.VideoDiagnoseOrderInfoActivity;
import com.calraria.video.ui.VideoDiagnoseReservationDetailActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Video consultation from the home tab's tile: the doctor list, the doctor's video room with its
 * hospitals and slots, the booking form, the unpaid order, the reservation detail with its
 * cancellation; the video orders of the Mine tab; a doctor's case article.
 * The screen is a phone's (Pixel 5).
 */
@Config(qualifiers = "w393dp-h851dp")
public class VideoConsultationTest extends AppTest {

    /**
     * ISO yyyy-MM-dd strings for tomorrow and four days on, matched against slot rows and date
     * chips.
     */
    private static final String DAY1 = LocalDate.now().plusDays(1).toString();
    private static final String DAY4 = LocalDate.now().plusDays(4).toString();

    @Test
    public void homeTileListsTheVideoDoctorsByDateAndKeyword() {
        VideoDiagnoseDoctorListResultActivity list = openList();
        RecyclerView doctors = list.findViewById(R.id.mRvConsultDoctor);
        idleUntil(() -> allTexts(doctors).contains("王芳"));
        // Each doctor row shows a label for whether slots are left; a doctor with no video slots
        // must not be listed at all.
        assertTrue(texts(row(doctors, "李明")).contains("有号"));
        assertTrue(texts(row(doctors, "王芳")).contains("无号"));
        assertFalse("no video slots", allTexts(doctors).contains("赵强"));

        // Tomorrow only 李明 has places.
        RecyclerView dates = rowAt(doctors, 0).findViewById(R.id.mRvDateFiltrate);
        // substring(5) drops the year and its dash, and the remaining dash becomes a dot, so
        // yyyy-MM-dd turns into the MM.dd shown on the chips.
        row(dates, DAY1.substring(5).replace("-", ".")).performClick();
        // Waiting for the other doctor to disappear marks the end of the filtered reload.
        idleUntil(() -> !allTexts(doctors).contains("王芳"));
        assertTrue(allTexts(doctors).contains("李明"));

        EditText search = list.findViewById(R.id.mEditSearchContent);
        search.setText("神经");
        // The keyword is applied by the search editor action, not by typing; the reloaded list
        // keeps only the doctor who matches it.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idleUntil(() -> allTexts(doctors).contains("王芳"));
        assertFalse(allTexts(doctors).contains("李明"));
    }

    @Test
    public void roomListsTheHospitalsThenTheSlotsOfOne() {
        VideoDiagnoseDoctorRoomActivity room = openRoom();
        RecyclerView hospitals = room.findViewById(R.id.mRvHospital);
        // The consult button stays hidden while the doctor has video hospitals.
        assertEquals(View.GONE, room.findViewById(R.id.mTvNowConsult).getVisibility());
        assertTrue(texts(row(hospitals, "康宁门诊部")).contains("无号"));
        row(hospitals, "康宁门诊部").performClick();
        // Tapping a hospital with no slots only toasts and leaves the pager on page 0.
        assertEquals("该医院已没有号源", ShadowToast.getTextOfLatestToast());
        assertEquals(0, ((ViewPager) room.findViewById(R.id.mVpSource)).getCurrentItem());

        row(hospitals, "第一人民医院").performClick();
        RecyclerView slots = room.findViewById(R.id.mRvRegisterSource);
        // Slot rows are counted by their date prefix; three rows mean this hospital's schedule has
        // loaded, and the pager has moved to page 1.
        idleUntil(() -> slotRows(slots).size() == 3);
        assertEquals(1, ((ViewPager) room.findViewById(R.id.mVpSource)).getCurrentItem());
        assertTrue(slotRows(slots).get(0).startsWith(DAY1) && slotRows(slots).get(0).endsWith("上午"));
        // The DAY4 row costs nothing; the free-booking test relies on that.
        assertTrue(texts(row(slots, DAY4)).contains("预约挂号费: 0元"));
    }

    @Test
    public void doctorWithoutVideoSlotsOffersConsultInstead() {
        login();
        // Opened by route for doctor 203, who has no video slots.
        Activity room = open(ARouter.getInstance().build("/video/video_doctor_room").withString("doctorId", "203"));
        idleUntil(() -> "赵强".equals(text(room, R.id.mTvDoctorName))
                && room.findViewById(R.id.mTvNowConsult).getVisibility() == View.VISIBLE);
        // An empty hospital list goes with the consult button being shown.
        assertEquals(0, ((RecyclerView) room.findViewById(R.id.mRvHospital)).getAdapter().getItemCount());
        tap(room.findViewById(R.id.mTvNowConsult));
        assertEquals("com.calraria.service_consult.ui.consult.ConsultDoctorListResultActivity",
                nextIntent().getComponent().getClassName());
    }

    /** The patient already holds tomorrow morning (seeded): only the period picked instead books. */
    @Test
    public void bookingSendsThePickedPeriodAndLeavesAnUnpaidOrder() {
        VideoDiagnoseCenterActivity center = openCenter(DAY1);
        // The form opens on the day's first period; pickSecondSlot moves it to the afternoon.
        assertTrue(text(center, R.id.mTvPatientDate).endsWith("上午"));
        pickSecondSlot(center);
        assertTrue(text(center, R.id.mTvPatientDate).endsWith("下午"));
        pickPatient(center, "张小明");

        tap(center.findViewById(R.id.mTvNowPay));
        // A paid slot leads to the order info screen, while the free slot in the next test goes
        // straight to the reservation detail.
        VideoDiagnoseOrderInfoActivity info = next(VideoDiagnoseOrderInfoActivity.class);
        idleUntil(() -> texts(info.findViewById(R.id.mLinearBaseInfo)).contains("张小明"));
        List<String> shown = texts(info.findViewById(R.id.mLinearBaseInfo));
        assertTrue(shown.contains("视频会诊"));
        assertTrue(shown.contains("李明"));
        assertTrue(shown.contains("80元(挂号费)"));
        // The phone is shown with its middle four digits starred.
        assertTrue(shown.contains("139****0002"));
        assertTrue(shown.stream().anyMatch(s -> s.startsWith(DAY1) && s.endsWith("下午")));
        assertTrue(text(info, R.id.mTvCountDown).endsWith("自动取消订单"));

        // The newest order in the store is taken as this booking; period "pm" proves the picked
        // period was sent rather than the default.
        JsonObject order = lastOrder();
        assertEquals("vregister", order.get("order_type").getAsString());
        assertEquals("pm", order.get("period").getAsString());
        assertEquals("unpay", order.get("order_status").getAsString());

        tap(info.findViewById(R.id.mTvPay));
        Intent pay = nextIntent();
        assertEquals("com.calraria.service_consult.ui.pay.OrderPayActivity", pay.getComponent().getClassName());
        // The pay screen receives the order id and an entry tag naming the flow it came from.
        assertEquals(order.get("id").getAsString(), pay.getStringExtra("orderId"));
        assertEquals("enter_video_diagnose", pay.getStringExtra("enter"));
        // Built directly from the intent. The wait polls the store's order object held above,
        // which is expected to gain a prepay_id once paying starts.
        Activity payment = Robolectric.buildActivity(OrderPayActivity.class, pay).setup().get();
        payment.findViewById(R.id.mTvNowPay).performClick();
        idleUntil(() -> order.has("prepay_id"));
    }

    @Test
    public void freeSlotIsBookedWithoutPaymentAndCanBeCancelled() {
        // The DAY4 slot costs 0, so booking skips payment and the order is stored as payed.
        VideoDiagnoseCenterActivity center = openCenter(DAY4);
        pickPatient(center, "张小明");
        tap(center.findViewById(R.id.mTvNowPay));
        VideoDiagnoseReservationDetailActivity booked = next(VideoDiagnoseReservationDetailActivity.class);
        idleUntil(() -> "李明".equals(text(booked, R.id.mTvDoctorNameValue)));
        assertTrue(text(booked, R.id.mTvDateValue).startsWith(DAY4 + "\t\t上午"));
        assertEquals("139****0002", text(booked, R.id.mTvPersonPhoneNumValue));
        // The bottom bar is hidden on the detail opened right after booking.
        assertEquals(View.INVISIBLE, booked.findViewById(R.id.mRllBottomBar).getVisibility());
        JsonObject order = lastOrder();
        assertEquals("payed", order.get("order_status").getAsString());

        // as the order list opens it
        aMomentLater();
        // Reopened by route with the order id and doctor id, as the order list would send them.
        VideoDiagnoseReservationDetailActivity detail = (VideoDiagnoseReservationDetailActivity) open(ARouter.getInstance()
                .build("/video/diagnoseReservationDetail").withString("orderId", order.get("id").getAsString()).withString("doctorId", "201"));
        idleUntil(() -> "李明".equals(text(detail, R.id.mTvDoctorNameValue)));
        detail.findViewById(R.id.mTvCancel).performClick();
        // Runs the click's posted work so the tip dialog fragment is added before it is looked up
        // by tag.
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment tip = (DialogFragment) detail.getSupportFragmentManager()
                .findFragmentByTag(VideoDiagnoseReservationDetailActivity.class.getSimpleName());
        assertNotNull(tip);
        // mTvLeft confirms the cancel in this tip. The stored order becomes canceled, and the
        // button turns into a disabled label.
        tip.requireView().findViewById(R.id.mTvLeft).performClick();
        idleUntil(() -> "已取消".equals(text(detail, R.id.mTvCancel)));
        assertFalse(detail.findViewById(R.id.mTvCancel).isEnabled());
        assertEquals("canceled", order.get("order_status").getAsString());
    }

    /** Native graphics: MediaStore.insertImage reads the saved file back through ImageDecoder. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void longPressSavesTheDoctorsQrCodeToThePictures() {
        login();
        Activity detail = open(ARouter.getInstance().build("/video/diagnoseReservationDetail")
                .withString("orderId", "80902").withString("doctorId", "201"));
        idleUntil(() -> "李明".equals(text(detail, R.id.mTvDoctorNameValue)));
        View qr = detail.findViewById(R.id.mImgQr);
        // Retried inside idleUntil because the long press saves only once the QR image is ready;
        // the toast confirms the save.
        idleUntil(() -> qr.performLongClick() && "保存成功".equals(ShadowToast.getTextOfLatestToast()));
        // The file goes to a clinic folder in the app's external pictures directory; exactly one
        // non-empty file is expected.
        File[] saved = new File(detail.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "clinic").listFiles();
        assertNotNull(saved);
        assertTrue(saved.length == 1 && saved[0].length() > 0);
    }

    @Test
    public void mineTabListsTheVideoOrdersByStatus() {
        // the seeded unpaid order, its payment time starting now
        JsonObject unpaid = SERVER.store.find("orders", "id", "80901");
        // Store times are seconds since the epoch, hence the division by 1000.
        unpaid.addProperty("create_time", String.valueOf(System.currentTimeMillis() / 1000));
        MainActivity main = startLoggedIn();
        // The Mine tab's ids come from the client module's R, not this module's.
        main.findViewById(com.calraria.client.R.id.mConstraintMine).performClick();
        idleUntil(() -> main.findViewById(com.calraria.client.R.id.mRvOrder) != null);
        tap(row(main.findViewById(com.calraria.client.R.id.mRvOrder), "待支付"));
        VideoDiagnoseOrderActivity orders = next(VideoDiagnoseOrderActivity.class);
        // Entering through the unpaid entry selects pager page 1.
        assertEquals(1, ((ViewPager) orders.findViewById(R.id.mVpRegisterOrder)).getCurrentItem());

        // Each tab's fragment carries its status in the "type" argument, and orderList finds the
        // tab by it.
        RecyclerView unpay = orderList(orders, "unpay");
        idleUntil(() -> allTexts(unpay).contains("支付金额：88元"));
        assertFalse("a paid order", allTexts(unpay).contains("支付金额：99元"));

        RecyclerView payed = orderList(orders, "payed");
        idleUntil(() -> allTexts(payed).contains("支付金额：99元"));
        assertFalse(allTexts(payed).contains("支付金额：88元"));

        // the video visit's row, tapped as found: other tests may leave unpaid orders of other kinds
        // at that price, and the list may have loaded more since
        View row = row(unpay, "视频会诊", "支付金额：88元");
        assertTrue(texts(row).contains("未支付"));
        // The unpaid row's button reopens the order info screen for payment.
        tap(row.findViewById(R.id.mTvRepeatSubscribe));
        Intent pay = nextIntent();
        assertEquals(VideoDiagnoseOrderInfoActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("80901", pay.getStringExtra("orderId"));
        // A paid row opens the reservation detail when tapped itself.
        tap(row(payed, "支付金额：99元"));
        Intent detail = nextIntent();
        assertEquals(VideoDiagnoseReservationDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("80902", detail.getStringExtra("orderId"));
    }

    @Test
    public void aCancelReloadsTheFirstPageOfATabScrolledFurther() {
        // eleven paid visits newer than the others: the tab's first page holds ten
        JsonObject seeded = SERVER.store.find("orders", "id", "80902");
        List<JsonObject> visits = new ArrayList<>();
        // The store object is locked here and in finally, so the list is not changed while other
        // code holding the same lock reads it.
        synchronized (SERVER.store) {
            for (int i = 0; i <= 10; i++) {
                JsonObject visit = seeded.deepCopy();
                visit.addProperty("id", String.valueOf(81000 + i));
                visit.addProperty("order_amount", String.valueOf(60 + i));
                visit.addProperty("create_time", String.valueOf(System.currentTimeMillis() / 1000 + 60 + i));
                SERVER.store.list("orders").add(visit);
                visits.add(visit);
            }
        }
        try {
            startLoggedIn();
            VideoDiagnoseOrderActivity orders = (VideoDiagnoseOrderActivity) open(ARouter.getInstance().build("/video/video_order"));
            RecyclerView payed = orderList(orders, "payed");
            // scrolled through, the second page loads
            idleUntil(() -> allTexts(payed).contains("支付金额：60元"));
            // The oldest added visit is opened, which is only reachable after the second page has
            // loaded.
            tap(row(payed, "支付金额：60元"));
            VideoDiagnoseReservationDetailActivity detail = next(VideoDiagnoseReservationDetailActivity.class);
            idleUntil(() -> "李明".equals(text(detail, R.id.mTvDoctorNameValue)));
            detail.findViewById(R.id.mTvCancel).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            ((DialogFragment) detail.getSupportFragmentManager().findFragmentByTag(VideoDiagnoseReservationDetailActivity.class.getSimpleName()))
                    .requireView().findViewById(R.id.mTvLeft).performClick();
            // After the cancel, the tab reloads from page one: the canceled 60 order is gone and
            // the newest, 70, is shown.
            idleUntil(() -> !allTexts(payed).contains("支付金额：60元"));
            assertTrue(allTexts(payed).contains("支付金额：70元"));
        } finally {
            synchronized (SERVER.store) {
                // Removes the added copies whatever the test's outcome.
                visits.forEach(SERVER.store.list("orders")::remove);
            }
        }
    }

    @Test
    public void caseArticleOpensFromTheDoctorsArticles() {
        // Opened by route for doctor 201, with the page index passed as a string.
        Activity content = open(ARouter.getInstance().build("/consult/specialist_content")
                .withString("doctorId", "201").withString("pageIndex", "1"));
        RecyclerView articles = content.findViewById(com.calraria.service_consult.R.id.mXRvArticle);
        idleUntil(() -> allTexts(articles).contains("胸痛待查一例"));
        tap(row(articles, "胸痛待查一例"));
        CaseDetailActivity detail = next(CaseDetailActivity.class);
        // The tapped article's id travels in the intent as articleId.
        assertEquals("902", detail.getIntent().getStringExtra("articleId"));
        idleUntil(() -> "胸痛待查一例".equals(text(detail, R.id.mTvCaseTitle)));
        assertEquals("刘女士", text(detail, R.id.mTvPatientName));
        assertEquals("冠心病", text(detail, R.id.mTvResult));
        assertEquals("2023-06-02", text(detail, R.id.mTvDate));
    }

    // ---- the way there, as the user goes ----

    private static VideoDiagnoseDoctorListResultActivity openList() {
        MainActivity main = startLoggedIn();
        // The home tile's id comes from the client module's R.
        tap(main.findViewById(com.calraria.client.R.id.mViewVideoBg));
        return next(VideoDiagnoseDoctorListResultActivity.class);
    }

    private static VideoDiagnoseDoctorRoomActivity openRoom() {
        VideoDiagnoseDoctorListResultActivity list = openList();
        RecyclerView doctors = list.findViewById(R.id.mRvConsultDoctor);
        idleUntil(() -> allTexts(doctors).contains("李明"));
        tap(row(doctors, "李明"));
        VideoDiagnoseDoctorRoomActivity room = next(VideoDiagnoseDoctorRoomActivity.class);
        // The doctor header and the hospital list load separately, so the helper waits for both
        // before returning.
        idleUntil(() -> "李明".equals(text(room, R.id.mTvDoctorName)));
        RecyclerView hospitals = room.findViewById(R.id.mRvHospital);
        idleUntil(() -> allTexts(hospitals).contains("康宁门诊部"));
        return room;
    }

    private static VideoDiagnoseCenterActivity openCenter(String day) {
        VideoDiagnoseDoctorRoomActivity room = openRoom();
        RecyclerView hospitals = room.findViewById(R.id.mRvHospital);
        row(hospitals, "第一人民医院").performClick();
        RecyclerView slots = room.findViewById(R.id.mRvRegisterSource);
        // Three slot rows mean the hospital's schedule has loaded before a day is tapped.
        idleUntil(() -> slotRows(slots).size() == 3);
        tap(row(slots, day));
        VideoDiagnoseCenterActivity center = next(VideoDiagnoseCenterActivity.class);
        // The form counts as ready only when the doctor's name and the consultation type have both
        // arrived.
        idleUntil(() -> "李明".equals(text(center, R.id.mTvDoctorName))
                && texts(center.findViewById(R.id.mLinearBaseInfo)).contains("视频会诊"));
        return center;
    }

    /** The time dialog turned one slot on from the one shown, and confirmed. */
    private static void pickSecondSlot(VideoDiagnoseCenterActivity center) {
        // the dialog opens once the bookable periods have arrived ("暂无更多号源" before)
        idleUntil(() -> {
            // The click is repeated on each poll because it opens nothing until the periods have
            // loaded.
            center.findViewById(R.id.mRllPatientsDate).performClick();
            return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing();
        });
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        WheelView wheel = dialog.findViewById(R.id.mWheelView);
        // The wheel must be laid out before it can be scrolled by a share of its height.
        idleUntil(() -> wheel.getHeight() > 0);
        // Scrolls by one seventh of the wheel's height to move one item on. The ACTION_UP lets the
        // wheel settle on that item, and 200 ms of looper time lets the settling finish before
        // confirming.
        wheel.scrollTo(0, wheel.getHeight() / 7);
        long now = SystemClock.uptimeMillis();
        wheel.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 0, 0, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        dialog.findViewById(R.id.mTvOk).performClick();
    }

    /** The patient manager opened from the booking form, the patient's row tapped. */
    private static void pickPatient(VideoDiagnoseCenterActivity center, String name) {
        // Tapping the patient's row in the manager returns to the form, whose patient name must
        // then be set.
        tap(center.findViewById(R.id.mRllPatientsPerson));
        PatientManagerListActivity patients = next(PatientManagerListActivity.class);
        RecyclerView rows = patients.findViewById(R.id.mRvPatient);
        // A row's text may continue after the name, so startsWith is used.
        idleUntil(() -> allTexts(rows).stream().anyMatch(shown -> shown.startsWith(name)));
        row(rows, name).performClick();
        assertEquals(name, text(center, R.id.mTvPatientName));
    }

    /** The order list of the tab of that status. */
    private static RecyclerView orderList(VideoDiagnoseOrderActivity orders, String type) {
        for (Fragment fragment : orders.getSupportFragmentManager().getFragments()) {
            // Fragments without arguments are skipped.
            if (fragment.getArguments() != null && type.equals(fragment.getArguments().getString("type"))) {
                return fragment.requireView().findViewById(R.id.mRvRegisterOrder);
            }
        }
        throw new AssertionError("no tab " + type);
    }

    // ---- small helpers ----

    /** The date-and-period texts of the slot rows. */
    private static List<String> slotRows(RecyclerView slots) {
        List<String> rows = new ArrayList<>();
        for (String shown : allTexts(slots)) {
            // A slot row's text is a date, a tab, then the period; any other text in the rows is
            // ignored.
            if (shown.matches("\\d{4}-\\d{2}-\\d{2}\t.*")) rows.add(shown);
        }
        return rows;
    }

    private static JsonObject lastOrder() {
        // Takes the last element of the store's orders list; the assertion fails when the list is
        // empty.
        JsonObject last = null;
        for (JsonElement element : SERVER.store.list("orders")) last = element.getAsJsonObject();
        assertNotNull(last);
        return last;
    }
}
