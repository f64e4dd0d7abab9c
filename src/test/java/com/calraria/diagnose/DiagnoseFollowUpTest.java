/*
 * Robolectric tests that walk the follow-up diagnosis screens end to end against the stub SERVER.
 * Each test opens a screen through ARouter and waits with idleUntil for the server's data to show.
 * It then taps through to the following activity, caught by next or nextIntent, and checks both
 * the screen and the order JSON held in SERVER.store. The helpers build on each other: openForm
 * calls openRoom, which calls loggedIn, so every booking path starts logged in with the
 * device-derived key in place. diagOrder appends seeded orders to the store's "orders" list, and
 * tests keep the same JsonObject to watch or change its status, while lastOrder reads the end of
 * that list.
 */
package com.calraria.diagnose;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.calraria.baselibrary.entity.respond.RespPatientManagerEntity;
import com.calraria.baselibrary.utils.Md5Util;
import com.calraria.baselibrary.utils.MmkvUtils;
import com.calraria.baselibrary.utils.VerifyUtils;
import com.calraria.baselibrary.view.WheelView;
import com.calraria.client.AppTest;
import com.calraria.client.wxapi.WXPayEntryActivity;
import com.calraria.diagnose.meeting.ui.MeetingMainActivity;
import com.calraria.diagnose.ui.DiagnoseDoctorListResultActivity;
import com.calraria.diagnose.ui.DiagnoseDoctorRoomActivity;
import com.calraria.diagnose.ui.DiagnoseImageTextOrderInfoActivity;
import com.calraria.diagnose.ui.DiagnoseImageTextOrderInfoPayResultActivity;
import com.calraria.diagnose.ui.DiagnoseImageTextSubscribeActivity;
import com.calraria.diagnose.ui.DiagnoseOrderInfoActivity;
import com.calraria.diagnose.ui.DiagnoseRecommendHyActivity;
import com.calraria.diagnose.ui.DiagnoseReservationDetailActivity;
import com.calraria.diagnose.ui.DiagnoseSubscribeActivity;
import com.calraria.diagnose.ui.DiagnoseSubscribeInfoActivity;
import com.calraria.library_medical.ui.patient.PatientManagerListActivity;
import com.calraria.service_consult.ui.pay.OrderPayActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Follow-up diagnosis: the doctor list and the doctor's slots, the video booking form (refused
 * without a patient), the pay pages, the reservation detail (countdown, cancel, re-book, the video
 * room) and the recommended doctors' video and image-text follow-ups.
 */
@Config(qualifiers = "w393dp-h851dp")
public class DiagnoseFollowUpTest extends AppTest {

    /**
     * The days are fixed once, when the class loads, in ISO yyyy-MM-dd form; the seeded slots
     * carry day offsets from today, so these strings match the dates the screens print.
     */
    private static final String DAY1 = LocalDate.now().plusDays(1).toString();
    private static final String DAY2 = LocalDate.now().plusDays(2).toString();
    private static final String DAY3 = LocalDate.now().plusDays(3).toString();
    /**
     * Typed into the booking form and expected back unchanged as the stored order's
     * disease_detail.
     */
    private static final String CONDITION = "头晕乏力已经持续两周，服药后略有好转，想复诊调整用药方案";

    @Test
    public void doctorListOpensTheDoctorsSlotsAndTheBookingForm() {
        DiagnoseSubscribeInfoActivity form = openForm("王芳", DAY3);
        // The form's price is loaded after the page opens, so the name and date are checked only
        // once it has arrived.
        idleUntil(() -> "0元".equals(text(form, R.id.mTvMoneyValue)));
        assertEquals("王芳", text(form, R.id.mTvDoctorNameValue));
        assertTrue(text(form, R.id.mTvDateValue).startsWith(DAY3));
    }

    /** A day whose month and day have one digit each (the 5th of next month) is asked for as the slots' dates are written. */
    @Test
    public void calendarNarrowsTheDoctorsSlotsToOneDay() {
        // The fifth of next month always lies after today: from the last day of a month it is
        // still five days ahead. Its ISO form pads month and day with zeros, which is how the slot
        // rows are expected to start.
        LocalDate day = LocalDate.now().plusMonths(1).withDayOfMonth(5);
        JsonObject slot = new JsonObject();
        slot.addProperty("hy_id", "8091");
        slot.addProperty("doctor_id", "202");
        // The slot is stored as an offset in days from today, the same encoding diagOrder turns
        // back into a date.
        slot.addProperty("day_offset", ChronoUnit.DAYS.between(LocalDate.now(), day));
        slot.addProperty("period", "am");
        slot.addProperty("time", "09:00");
        slot.addProperty("diag_price", "0");
        slot.addProperty("total", 5);
        // The extra slot goes into the shared store, so the finally block has to remove it again
        // or later tests would see a fifth-of-next-month slot for doctor 202.
        SERVER.store.list("diag_schedules").add(slot);
        try {
            RecyclerView slots = openRoom("王芳").findViewById(R.id.mXRvRegisterTable);
            // The default listing, which holds DAY3, must be on screen first, so that the filter's
            // effect shows up as DAY3 disappearing.
            idleUntil(() -> allTexts(slots).stream().anyMatch(shown -> shown.startsWith(DAY3)));
            rowAt(slots, 0).findViewById(R.id.mDiagnoseFiltrateCalender).performClick();
            // The calendar opens as a popup window only after the main looper runs, so the test
            // polls until one exists and is showing.
            idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null
                    && shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
            tapDay(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()
                    .getContentView().findViewById(R.id.mCalendarView), day);
            // The filter has taken effect once no row starts with DAY3; the chosen day's row must
            // then be among those left.
            idleUntil(() -> allTexts(slots).stream().noneMatch(shown -> shown.startsWith(DAY3)));
            assertTrue(allTexts(slots).stream().anyMatch(shown -> shown.startsWith(day.toString())));
        } finally {
            SERVER.store.list("diag_schedules").remove(slot);
        }
    }

    @Test
    public void bookingWithoutAPatientIsRefused() {
        // 李明's DAY1 slot costs 100元, which is the price the form waits for.
        DiagnoseSubscribeInfoActivity form = openForm("李明", DAY1);
        idleUntil(() -> "100元".equals(text(form, R.id.mTvMoneyValue)));
        // The count is taken before the tap so the later check proves that no order was created.
        int orders = SERVER.store.list("orders").size();
        form.findViewById(R.id.mTvNext).performClick();
        assertEquals("请选择就诊人", ShadowToast.getTextOfLatestToast());
        // Draining the looper lets any request the tap may have posted finish before the orders
        // are counted again.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(orders, SERVER.store.list("orders").size());
        assertFalse(form.isFinishing());
    }

    @Test
    public void bookingTakesThePatientAnotherTimeTheConditionAndAPhoto() throws Exception {
        DiagnoseSubscribeInfoActivity form = openForm("李明", DAY1);
        idleUntil(() -> "100元".equals(text(form, R.id.mTvMoneyValue)));
        TextView haveRecord = form.findViewById(R.id.mTvHaveRecord);
        // The strike-through on "have a record" is set once the app has learned that no finished
        // follow-up exists; waiting for it makes the refused tap below predictable.
        idleUntil(() -> (haveRecord.getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0);
        pickPatient(form, "张小明");

        form.findViewById(R.id.mViewClickDateSelect).performClick();
        // Choosing the second wheel row moves the booking from the default slot to DAY2's
        // afternoon one.
        pickSecondRow();
        // The date label is the day, a tab, then the period.
        assertTrue(text(form, R.id.mTvDateValue).startsWith(DAY2 + "\t下午"));

        // No finished follow-up yet: "have a record" is refused, so the record is a photo.
        haveRecord.performClick();
        assertEquals("未检测到您在该平台有诊断记录", ShadowToast.getTextOfLatestToast());
        // With no record on the platform, the case is supplied by uploading a photo instead.
        form.findViewById(R.id.mTvUploadCase).performClick();
        addPhoto(form);
        ((EditText) form.findViewById(R.id.mEditCondition)).setText(CONDITION);
        tap(form.findViewById(R.id.mTvNext));

        DiagnoseOrderInfoActivity info = next(DiagnoseOrderInfoActivity.class);
        // The info page fills in after loading. The masked mobile shows that the encrypted number
        // was read with the key set by loggedIn.
        idleUntil(() -> texts(info.findViewById(R.id.mLinearBaseInfo)).contains("张小明"));
        assertTrue(texts(info.findViewById(R.id.mLinearBaseInfo)).contains("100元(复诊费)"));
        assertTrue(texts(info.findViewById(R.id.mLinearBaseInfo)).contains("139****0002"));
        // The countdown line ends with the auto-cancel note only once its timer has ticked.
        idleUntil(() -> text(info, R.id.mTvCountDown).endsWith("自动取消订单"));
        // The order just created is the last one in the store.
        JsonObject order = lastOrder();
        assertEquals("unpay", order.get("order_status").getAsString());
        // 601 is 张小明, the picked patient; 8002 is the slot of the second wheel row; "upload"
        // records that the case came as a photo.
        assertEquals("601", order.get("patient_id").getAsString());
        assertEquals("8002", order.get("hy_id").getAsString());
        assertEquals("upload", order.get("case_record").getAsString());
        assertEquals(CONDITION, order.get("disease_detail").getAsString());
        // The photo is uploaded first, and its server path is kept in case_img.
        assertTrue(order.get("case_img").getAsString().contains("/upload/"));
    }

    @Test
    public void paidVideoOrderOpensItsReservationWithoutTheCancelBar() {
        loggedIn();
        // An unpaid order on the seeded slot 8003.
        JsonObject order = diagOrder("8003", false);
        Activity info = open(ARouter.getInstance().build("/diagnose/diagnose_order_info_order")
                .withString("orderId", id(order)));
        idleUntil(() -> texts(info.findViewById(R.id.mLinearBaseInfo)).contains("100元(复诊费)"));
        tap(info.findViewById(R.id.mTvPay));
        Intent pay = nextIntent();
        assertEquals(OrderPayActivity.class.getName(), pay.getComponent().getClassName());
        // The "enter" extra tells the pay page which flow it was opened from.
        assertEquals("enter_diagnose", pay.getStringExtra("enter"));

        // With the server marking the order paid, the info page closes and the reservation detail
        // opens in its place.
        payAndAnswer(pay, order, true);
        assertTrue(info.isFinishing());
        DiagnoseReservationDetailActivity detail = next(DiagnoseReservationDetailActivity.class);
        idleUntil(() -> "待就诊".equals(text(detail, R.id.mTvStateDiagnose)));
        // The bar is INVISIBLE rather than GONE; a paid order that is still awaiting its visit
        // shows no cancel bar.
        assertEquals(View.INVISIBLE, detail.findViewById(R.id.mRllBottomBar).getVisibility());
    }

    @Test
    public void reservationCountsDownToTheVisitAndIsCancelled() {
        loggedIn();
        JsonObject order = diagOrder("8003", true);
        DiagnoseReservationDetailActivity detail = openDetail(order);
        assertEquals("李明", text(detail, R.id.mTvDoctorNameValue));
        assertEquals("139****0002", text(detail, R.id.mTvPersonPhoneNumValue));
        // The visit on slot 8003 lies ahead, so the button shows a countdown and stays disabled.
        idleUntil(() -> text(detail, R.id.mTvDiagnose).startsWith("距离视频复诊倒计时："));
        assertFalse(detail.findViewById(R.id.mTvDiagnose).isEnabled());

        detail.findViewById(R.id.mTvCancelSubscribe).performClick();
        // The confirmation is a DialogFragment tagged with the activity's simple name; the looper
        // has to run before the fragment transaction is committed and can be found.
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment tip = (DialogFragment) detail.getSupportFragmentManager()
                .findFragmentByTag(DiagnoseReservationDetailActivity.class.getSimpleName());
        assertNotNull(tip);
        tip.requireView().findViewById(R.id.mTvLeft).performClick();
        idleUntil(() -> "已取消".equals(text(detail, R.id.mTvStateDiagnose)));
        // The check reads the same JsonObject that diagOrder stored, so it sees the stub server's
        // in-place change to "canceled".
        assertEquals("canceled", order.get("order_status").getAsString());
        assertFalse(detail.findViewById(R.id.mTvCancelSubscribe).isEnabled());
    }

    @Test
    public void startedVisitJoinsTheVideoRoom() {
        loggedIn();
        JsonObject order = diagOrder("8005", true);
        DiagnoseReservationDetailActivity detail = openDetail(order);
        // On slot 8005 the detail page shows the visit as already in progress and enables the
        // button.
        idleUntil(() -> "正在复诊中".equals(text(detail, R.id.mTvDiagnose)));
        assertTrue(detail.findViewById(R.id.mTvDiagnose).isEnabled());

        // The permissions are granted first so the tap can go straight on to start the video room.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
        detail.findViewById(R.id.mTvDiagnose).performClick();
        Intent room = nextIntent();
        assertEquals(MeetingMainActivity.class.getName(), room.getComponent().getClassName());
        // The room id is the order id parsed as an int; the user id is the order's user_id, 1001.
        assertEquals(Integer.parseInt(id(order)), room.getIntExtra(MeetingMainActivity.KEY_ROOM_ID, 0));
        assertEquals("1001", room.getStringExtra(MeetingMainActivity.KEY_USER_ID));
    }

    @Test
    public void rebookingListsTheDoctorsThePatientSaw() {
        loggedIn();
        DiagnoseReservationDetailActivity detail = openDetail(diagOrder("8003", true));
        tap(detail.findViewById(R.id.mTvAgainSub));
        DiagnoseRecommendHyActivity list = next(DiagnoseRecommendHyActivity.class);
        RecyclerView doctors = list.findViewById(R.id.mRvHyList);
        idleUntil(() -> allTexts(doctors).contains("李明"));
        // Each doctor row lists a slot as day, tab, period, tab, then the slot-count label.
        assertTrue(texts(row(doctors, "李明")).stream().anyMatch(shown -> shown.startsWith(DAY1 + "\t上午\t号源数量：")));
    }

    @Test
    public void recommendedVideoSlotIsBookedAtItsDefaultTime() {
        RecyclerView doctors = openRecommended();
        tap(row(doctors, "李明").findViewById(R.id.mViewVideoClick));
        DiagnoseSubscribeActivity confirm = next(DiagnoseSubscribeActivity.class);
        idleUntil(() -> "100元".equals(text(confirm, R.id.mTvMoneyValue)));
        assertEquals("张小明", text(confirm, R.id.mTvPatientNameValue));
        // The picker's times have arrived; its labels are not the default one shown.
        idleUntil(() -> {
            confirm.findViewById(R.id.mViewClickDateSelect).performClick();
            return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing();
        });
        ShadowDialog.getLatestDialog().dismiss();
        // The default is printed in Chinese date form: yyyy-MM-dd becomes yyyy年MM月dd日, with the
        // first dash replaced by 年, the second by 月, and 日 appended.
        assertTrue(text(confirm, R.id.mTvDateValue).startsWith(DAY1.replaceFirst("-", "年").replace("-", "月") + "日"));

        tap(confirm.findViewById(R.id.mTvOk));
        next(DiagnoseOrderInfoActivity.class);
        JsonObject order = lastOrder();
        // With no time chosen, the order goes to the default slot, 8001.
        assertEquals("8001", order.get("hy_id").getAsString());
        assertEquals("unpay", order.get("order_status").getAsString());
    }

    @Test
    public void imageTextFollowUpIsOrderedAndLeftUnpaid() {
        RecyclerView doctors = openRecommended();
        tap(row(doctors, "李明").findViewById(R.id.mViewImageTextClick));
        DiagnoseImageTextSubscribeActivity confirm = next(DiagnoseImageTextSubscribeActivity.class);
        idleUntil(() -> "30元".equals(text(confirm, R.id.mTvMoneyValue)));
        assertEquals("图文复诊", text(confirm, R.id.mTvWayValue));
        tap(confirm.findViewById(R.id.mTvOk));

        DiagnoseImageTextOrderInfoActivity info = next(DiagnoseImageTextOrderInfoActivity.class);
        idleUntil(() -> texts(info.findViewById(R.id.mLinearBaseInfo)).contains("30元(复诊费)"));
        JsonObject order = lastOrder();
        // Image-text follow-ups are stored under the order type "textdiag", not "diag".
        assertEquals("textdiag", order.get("order_type").getAsString());
        tap(info.findViewById(R.id.mTvPay));
        Intent pay = nextIntent();
        assertEquals("enter_diagnose_imageText", pay.getStringExtra("enter"));

        // Here the server leaves the order unpaid and the payment answer reports that the user
        // cancelled.
        payAndAnswer(pay, order, false);
        assertEquals("系统检测您未支付成功", ShadowToast.getTextOfLatestToast());
        DiagnoseImageTextOrderInfoPayResultActivity result = next(DiagnoseImageTextOrderInfoPayResultActivity.class);
        // The result page checks the status again and offers payment, since the order is still
        // unpaid.
        idleUntil(() -> "待支付".equals(text(result, R.id.mTvPayResult)));
        assertEquals("立即支付", text(result, R.id.mTvPayBtn));
        assertEquals("unpay", order.get("order_status").getAsString());
    }

    // ---- the way there ----

    /**
     * Logged in, with the device's key as the start leaves it (BaseActivity.handlerDeviceID): the
     * patients' ID cards and mobiles arrive encrypted with it.
     */
    private static void loggedIn() {
        login();
        // The DeviceID saved by the app, with its dashes removed.
        String deviceId = MmkvUtils.readConfigString("DeviceID").replace("-", "");
        // Characters 2 to 6 (five of them) are MD5-hashed; the hex digest is uppercased and
        // characters 8 to 23 are kept, giving a 16-character key.
        String key = Md5Util.encrypt(deviceId.substring(2, 7)).toUpperCase().substring(8, 24);
        // The key goes both into the config store and into VerifyUtils' static field, so code
        // reading either place finds the same value.
        MmkvUtils.insertConfig("Secret", key);
        VerifyUtils.CALRARIA_KEY = key;
    }

    private static DiagnoseSubscribeInfoActivity openForm(String doctor, String day) {
        DiagnoseDoctorRoomActivity room = openRoom(doctor);
        RecyclerView slots = room.findViewById(R.id.mXRvRegisterTable);
        // Waits until a row of the given day is shown, then taps that row.
        idleUntil(() -> allTexts(slots).stream().anyMatch(shown -> shown.startsWith(day)));
        tap(row(slots, day));
        return next(DiagnoseSubscribeInfoActivity.class);
    }

    private static DiagnoseDoctorRoomActivity openRoom(String doctor) {
        // Each room visit logs in first, so callers of openRoom and openForm need no login of
        // their own.
        loggedIn();
        DiagnoseDoctorListResultActivity list = (DiagnoseDoctorListResultActivity)
                open(ARouter.getInstance().build("/diagnose/registration_doctor_list"));
        RecyclerView doctors = list.findViewById(R.id.mRvConsultDoctor);
        idleUntil(() -> allTexts(doctors).contains(doctor));
        // 赵强 has no follow-up slots.
        assertFalse(allTexts(doctors).contains("赵强"));
        // The doctor's row is found by name, not by position.
        tap(row(doctors, doctor));
        return next(DiagnoseDoctorRoomActivity.class);
    }

    /** The patient manager opened from the form, the patient's row tapped. */
    private static void pickPatient(DiagnoseSubscribeInfoActivity form, String name) {
        tap(form.findViewById(R.id.mViewPatientBg));
        PatientManagerListActivity patients = next(PatientManagerListActivity.class);
        RecyclerView rows = patients.findViewById(R.id.mRvPatient);
        // Patient rows start with the name; once one shows, the list has loaded.
        idleUntil(() -> allTexts(rows).stream().anyMatch(shown -> shown.startsWith(name)));
        row(rows, name).performClick();
        // Tapping the row returns the patient to the form, whose patient label then shows the
        // name.
        assertEquals(name, text(form, R.id.mTvSelectPatient));
    }

    /** In the shown time dialog, the wheel turned one row down and confirmed. */
    private static void pickSecondRow() {
        // The time dialog is the latest one shown; its views are found through the window's decor
        // view.
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        WheelView wheel = dialog.findViewById(R.id.mWheelView);
        // The height is 0 until the wheel is laid out, and the scroll step is derived from it.
        idleUntil(() -> wheel.getHeight() > 0);
        // A seventh of the height is the step this test takes as one row.
        wheel.scrollTo(0, wheel.getHeight() / 7);
        long now = SystemClock.uptimeMillis();
        // A lone ACTION_UP at the scrolled offset, followed by 200 ms of looper time, lets the
        // wheel settle on its new row before OK reads it.
        wheel.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 0, 0, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        dialog.findViewById(R.id.mTvOk).performClick();
    }

    /** The add tile tapped and a photo picked in the gallery. */
    private static void addPhoto(DiagnoseSubscribeInfoActivity form) throws Exception {
        // The first tile of the picture list is the add tile.
        rowAt(form.findViewById(R.id.mRvUploadCasePicture), 0).performClick();
        ShadowActivity shadow = shadowOf(form);
        // The for-result start is what receiveResult has to be matched against; the assertion
        // checks that the generic nextIntent saw the same start.
        Intent gallery = shadow.getNextStartedActivityForResult().intent;
        assertEquals(gallery.getComponent(), nextIntent().getComponent());
        File photo = File.createTempFile("case", ".jpg");
        photo.deleteOnExit();
        // The file gets a few fixed bytes so the upload has content to send.
        Files.write(photo.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3, (byte) 0xFF, (byte) 0xD9});
        LocalMedia media = new LocalMedia();
        media.setPath(photo.getPath());
        // The path and the compress path are both set to the temp file.
        media.setCompressPath(photo.getPath());
        // The result intent is built by PictureSelector.putIntentResult, in the shape the gallery
        // would return.
        shadow.receiveResult(gallery, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
    }

    /** The recommended doctors of 张小明, who had a follow-up with 李明, as the orders list opens them. */
    private static RecyclerView openRecommended() {
        loggedIn();
        // A paid order with 李明 on slot 8003 gives 张小明 a doctor he has seen, which is what the list
        // shows.
        diagOrder("8003", true);
        RespPatientManagerEntity.Patient patient = new RespPatientManagerEntity.Patient();
        patient.setId("601");
        patient.setName("张小明");
        // The patient travels as the "patientData" object; only the id and name are filled in.
        Activity list = open(ARouter.getInstance().build("/diagnose/diagnose_register_hy_list")
                .withObject("patientData", patient));
        RecyclerView doctors = list.findViewById(R.id.mRvHyList);
        idleUntil(() -> allTexts(doctors).contains("李明"));
        return doctors;
    }

    private static DiagnoseReservationDetailActivity openDetail(JsonObject order) {
        DiagnoseReservationDetailActivity detail = (DiagnoseReservationDetailActivity)
                open(ARouter.getInstance().build("/diagnose/reservation_detail").withString("orderId", id(order)));
        // Callers must pass an order that the page shows as awaiting its visit, or this wait never
        // ends.
        idleUntil(() -> "待就诊".equals(text(detail, R.id.mTvStateDiagnose)));
        return detail;
    }

    /** The pay page: pay, the server marks the order paid or not, and WeChat's answer comes back. */
    private static void payAndAnswer(Intent pay, JsonObject order, boolean paidOnTheServer) {
        // setup() runs the pay page through create, start and resume before the pay button is
        // tapped.
        ActivityController<OrderPayActivity> controller = Robolectric.buildActivity(OrderPayActivity.class, pay).setup();
        OrderPayActivity payment = controller.get();
        payment.findViewById(R.id.mTvNowPay).performClick();
        // The prepay request is done once the stub server has written prepay_id into the stored
        // order.
        idleUntil(() -> order.has("prepay_id"));
        // The server-side payment is simulated by editing the stored order before the answer
        // arrives, so the app's status check after the answer sees it.
        if (paidOnTheServer) {
            order.addProperty("pay_status", "1");
            order.addProperty("order_status", "payed");
            order.addProperty("pay_amount", order.get("order_amount").getAsString());
        }
        aMomentLater();
        PayResp resp = new PayResp();
        // A paid order answers with success, an unpaid one with a user cancel.
        resp.errCode = paidOnTheServer ? BaseResp.ErrCode.ERR_OK : BaseResp.ErrCode.ERR_USER_CANCEL;
        // The answer carries the order's own prepay id.
        resp.prepayId = order.get("prepay_id").getAsString();
        Bundle extras = new Bundle();
        // toBundle writes the response's fields into extras, the form the entry activity reads.
        resp.toBundle(extras);
        String content = "weixin://sendresp";
        // The intent is shaped like an incoming WeChat message; the last extra is computed from
        // the same content, version and package values given above it.
        Intent answer = new Intent().putExtras(extras)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_content", content)
                .putExtra("_mmessage_sdkVersion", 0x27000D00)
                .putExtra("_mmessage_appPackage", "com.tencent.mm")
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.b.a(content, 0x27000D00, "com.tencent.mm"));
        // The entry activity handles the answer; the pay page must finish in response before its
        // controller is destroyed.
        Robolectric.buildActivity(WXPayEntryActivity.class, answer).setup();
        idleUntil(payment::isFinishing);
        controller.destroy();
    }

    // ---- small helpers ----

    /** A video follow-up of 张小明 on the seeded slot, paid or waiting for payment. */
    private static JsonObject diagOrder(String hyId, boolean paid) {
        // The slot is looked up by hy_id, and its doctor, day offset, period and price are copied
        // into the order.
        JsonObject slot = SERVER.store.find("diag_schedules", "hy_id", hyId);
        // A new id is one past the largest numeric id, starting at 96001; for instance, stored ids
        // 96001 and 96004 give 96005. Ids that getAsLong cannot parse are skipped.
        long id = 96001;
        for (JsonElement element : SERVER.store.list("orders")) {
            try {
                id = Math.max(id, element.getAsJsonObject().get("id").getAsLong() + 1);
            } catch (NumberFormatException ignored) {
                // ids of other shapes take no part
            }
        }
        JsonObject order = new JsonObject();
        order.addProperty("id", String.valueOf(id));
        order.addProperty("order_no", "FZ" + id);
        order.addProperty("order_type", "diag");
        order.addProperty("user_id", "1001");
        order.addProperty("doctor_id", slot.get("doctor_id").getAsString());
        order.addProperty("patient_id", "601");
        order.addProperty("hy_id", hyId);
        // The order's date is today plus the slot's offset, so it agrees with the dates shown for
        // that slot.
        order.addProperty("date", LocalDate.now().plusDays(slot.get("day_offset").getAsInt()).toString());
        order.addProperty("period", slot.get("period").getAsString());
        order.addProperty("order_amount", slot.get("diag_price").getAsString());
        // A paid order has paid its full price; an unpaid one has paid "0".
        order.addProperty("pay_amount", paid ? slot.get("diag_price").getAsString() : "0");
        order.addProperty("pay_type", "wxpay");
        order.addProperty("pay_status", paid ? "1" : "0");
        order.addProperty("order_status", paid ? "payed" : "unpay");
        // create_time is in seconds.
        order.addProperty("create_time", String.valueOf(System.currentTimeMillis() / 1000));
        // Appended at the end, so lastOrder returns it until another order is added.
        SERVER.store.list("orders").add(order);
        return order;
    }

    private static String id(JsonObject order) {
        return order.get("id").getAsString();
    }

    private static JsonObject lastOrder() {
        JsonObject last = null;
        // The whole list is walked, keeping its last element; an empty list fails the assertion
        // below.
        for (JsonElement element : SERVER.store.list("orders")) last = element.getAsJsonObject();
        assertNotNull(last);
        return last;
    }
}
