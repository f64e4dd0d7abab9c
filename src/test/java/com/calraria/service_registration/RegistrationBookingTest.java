/*
 * Walks the registration flow the way a user goes, each test from a logged-in MainActivity.
 * openList taps the home register entry, openRoom picks a doctor, openHospital picks a hospital
 * and lands on its slot page, and openCenter taps a day's slot to open the booking form. Each
 * helper waits for its screen's data before returning, so the next one can find rows by their
 * text. Days are counted from today as DAY1 to DAY3: DAY2 has no places left for 李明, and DAY3 is
 * the free clinic. Orders are checked through the last entry in the store's orders list.
 */
package com.calraria.service_registration;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.calraria.baselibrary.view.WheelView;
import com.calraria.baselibrary.view.calendar.CalendarView;
import com.calraria.client.AppTest;
import com.calraria.client.MainActivity;
import com.calraria.library_medical.ui.patient.PatientManagerListActivity;
import com.calraria.service_registration.ui.DoctorRoomActivity;
import com.calraria.service_registration.ui.RegistrationCenterActivity;
import com.calraria.service_registration.ui.RegistrationDoctorListResultActivity;
import com.calraria.service_registration.ui.RegistrationOrderInfoActivity;
import com.calraria.service_registration.ui.RegistrationReservationDetailActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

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
 * Registration booking from the home tab: the doctor list (also by a home department), the
 * doctor's room with its hospitals and slots, the booking form, the unpaid order and the
 * reservation detail with its cancellation. The screen is a phone's (Pixel 5).
 */
@Config(qualifiers = "w393dp-h851dp")
public class RegistrationBookingTest extends AppTest {

    /**
     * LocalDate.toString gives the yyyy-MM-dd form that slot rows and stored order dates are
     * compared with.
     */
    private static final String DAY1 = LocalDate.now().plusDays(1).toString();
    private static final String DAY2 = LocalDate.now().plusDays(2).toString();
    private static final String DAY3 = LocalDate.now().plusDays(3).toString();

    @Test
    public void doctorListFiltersByKeywordAndDate() {
        RegistrationDoctorListResultActivity list = openList();
        RecyclerView doctors = list.findViewById(R.id.mRvConsultDoctor);
        idleUntil(() -> allTexts(doctors).contains("赵强"));
        // In the doctor list, 李明's row must show places and 赵强's none.
        assertTrue(texts(row(doctors, "李明")).contains("有号"));
        assertTrue(texts(row(doctors, "赵强")).contains("无号"));

        // The date strip: the day after tomorrow only 王芳 has places left (李明's slot is full).
        RecyclerView dates = rowAt(doctors, 0).findViewById(R.id.mRvDateFiltrate);
        // yyyy-MM-dd minus its first five characters is MM-dd, and replacing the dash gives MM.dd,
        // the label form of the date strip.
        row(dates, DAY2.substring(5).replace("-", ".")).performClick();
        idleUntil(() -> allTexts(doctors).contains("王芳") && !allTexts(doctors).contains("赵强"));
        assertFalse(allTexts(doctors).contains("李明"));

        // A keyword drops the date and finds the department's doctor, places or not.
        EditText search = list.findViewById(R.id.mEditSearchContent);
        search.setText("骨科");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The keyword search drops 王芳; waiting for her to vanish is what shows the search result
        // has replaced the date filter.
        idleUntil(() -> !allTexts(doctors).contains("王芳"));
        assertTrue(allTexts(doctors).contains("赵强"));
        assertFalse(allTexts(doctors).contains("李明"));
    }

    @Test
    public void homeDepartmentListsItsDoctorsAndATabSwitchesTheDepartment() {
        MainActivity main = startLoggedIn();
        RecyclerView departments = main.findViewById(com.calraria.client.R.id.mRvDepartment);
        // Exactly three department rows must be laid out before row 1 is tapped.
        idleUntil(() -> departments.getChildCount() == 3);
        tap(rowAt(departments, 1)); // 神经内科
        RegistrationDoctorListResultActivity list = next(RegistrationDoctorListResultActivity.class);
        RecyclerView doctors = list.findViewById(R.id.mRvConsultDoctor);
        View tabs = list.findViewById(R.id.mRegisterDepartmentView);
        idleUntil(() -> allTexts(doctors).contains("王芳") && texts(tabs).contains("心血管内科"));
        assertFalse(allTexts(doctors).contains("李明"));

        // Switching to the cardiology tab must show 李明 and drop 王芳, reversing the department the
        // list was opened with.
        shown(tabs, "心血管内科").performClick();
        idleUntil(() -> allTexts(doctors).contains("李明"));
        assertFalse(allTexts(doctors).contains("王芳"));
    }

    @Test
    public void doctorWithoutSlotsOffersConsultInstead() {
        DoctorRoomActivity room = openRoom("赵强");
        RecyclerView hospitals = room.findViewById(R.id.mRvHospital);
        idleUntil(() -> allTexts(hospitals).contains("第二人民医院"));
        assertTrue(texts(row(hospitals, "第二人民医院")).contains("无号"));
        assertEquals(View.VISIBLE, room.findViewById(R.id.mTvNowConsult).getVisibility());

        // Tapping the hospital with no places gives a toast and does not move the pager off page
        // 0, the page openHospital leaves when a tap succeeds.
        row(hospitals, "第二人民医院").performClick();
        assertEquals("该医院已没有号源", ShadowToast.getTextOfLatestToast());
        assertEquals(0, ((ViewPager) room.findViewById(R.id.mVpSource)).getCurrentItem());
    }

    @Test
    public void calendarNarrowsTheSlotsToOneDay() {
        DoctorRoomActivity room = openHospital("李明", "第一人民医院");
        RecyclerView slots = room.findViewById(R.id.mRvRegisterSource);
        // The calendar button in the first slot row opens a popup window, which is looked up
        // through the application's shadow.
        rowAt(slots, 0).findViewById(R.id.mFiltrateCalender).performClick();
        idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null
                && shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
        CalendarView calendar = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()
                .getContentView().findViewById(R.id.mCalendarView);

        // Two days ahead is full, so picking it only gives a toast.
        tapDay(calendar, LocalDate.now().plusDays(2));
        assertEquals("当天已约满，您可以更换日期再预约", ShadowToast.getTextOfLatestToast());

        // Three days ahead narrows the list to one slot row, and that row must be of DAY3.
        tapDay(calendar, LocalDate.now().plusDays(3));
        idleUntil(() -> slotRows(slots).size() == 1);
        assertTrue(slotRows(slots).get(0).startsWith(DAY3));
    }

    @Test
    public void bookingWithAPickedPatientLeavesAnUnpaidOrder() {
        RegistrationCenterActivity center = openCenter(DAY1);
        idleUntil(() -> texts(center.findViewById(R.id.mLinearBaseInfo)).contains("50元(挂号费)"));
        assertTrue(texts(center.findViewById(R.id.mLinearBaseInfo)).contains("第一人民医院"));
        // "请选择" stands in the patient field until someone is picked, which is the case the refusal
        // test relies on.
        assertEquals("请选择", text(center, R.id.mTvPatientName));

        pickPatient(center, "张小明");
        tap(center.findViewById(R.id.mTvNowPay));
        RegistrationOrderInfoActivity info = next(RegistrationOrderInfoActivity.class);
        // The ID number appears masked, and its arrival marks the order page as loaded.
        idleUntil(() -> texts(info.findViewById(R.id.mLinearBaseInfo)).contains("110***********1234"));
        List<String> shown = texts(info.findViewById(R.id.mLinearBaseInfo));
        assertTrue(shown.contains("张小明"));
        assertTrue(shown.contains("139****0002"));
        assertTrue(text(info, R.id.mTvCountDown).endsWith("自动取消订单"));

        // A new order is appended at the end of the list, so the last entry is the one just
        // created.
        JsonObject order = lastOrder();
        assertEquals("unpay", order.get("order_status").getAsString());
        assertEquals("601", order.get("patient_id").getAsString());
        assertEquals(DAY1, order.get("date").getAsString());

        // Paying routes to the consult module's OrderPayActivity, named here by class name, with
        // enter_registration to tell it where the order came from.
        tap(info.findViewById(R.id.mTvPay));
        Intent pay = nextIntent();
        assertEquals("com.calraria.service_consult.ui.pay.OrderPayActivity", pay.getComponent().getClassName());
        assertEquals(order.get("id").getAsString(), pay.getStringExtra("orderId"));
        assertEquals("enter_registration", pay.getStringExtra("enter"));
    }

    @Test
    public void bookingWithoutAPatientIsRefused() {
        RegistrationCenterActivity center = openCenter(DAY1);
        idleUntil(() -> texts(center.findViewById(R.id.mLinearBaseInfo)).contains("50元(挂号费)"));
        // The count is taken before the tap. Staying equal after the looper has gone idle shows no
        // order was posted.
        int orders = SERVER.store.list("orders").size();
        center.findViewById(R.id.mTvNowPay).performClick();
        assertEquals("未选择就诊人", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(orders, SERVER.store.list("orders").size());
        assertFalse(center.isFinishing());
    }

    @Test
    public void freeSlotIsBookedWithoutPaymentAndCanBeCancelled() {
        RegistrationCenterActivity center = openCenter(DAY1);
        idleUntil(() -> texts(center.findViewById(R.id.mLinearBaseInfo)).contains("50元(挂号费)"));

        // Another day in the time dialog: the free clinic three days ahead.
        // the dialog opens once the bookable periods have arrived ("暂无更多号源" before)
        idleUntil(() -> {
            // The click is repeated on every poll, because until the periods arrive a click shows
            // no dialog.
            center.findViewById(R.id.mRllPatientsDate).performClick();
            return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing();
        });
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        WheelView wheel = dialog.findViewById(R.id.mWheelView);
        // The wheel is scrolled only once it has been laid out and has a height.
        idleUntil(() -> wheel.getHeight() > 0);
        // The wheel is moved down by a seventh of its height, given an ACTION_UP, and allowed 200
        // ms of main-looper time before OK. The date field must then hold DAY3.
        wheel.scrollTo(0, wheel.getHeight() / 7);
        long now = SystemClock.uptimeMillis();
        wheel.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 0, 0, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        dialog.findViewById(R.id.mTvOk).performClick();
        // yyyy-MM-dd with its first dash turned into 年 and the remaining dash into 月 becomes
        // yyyy年MM月dd, the start the date field must show.
        assertTrue(text(center, R.id.mTvPatientDate).startsWith(DAY3.replaceFirst("-", "年").replace("-", "月")));

        pickPatient(center, "张小明");
        tap(center.findViewById(R.id.mTvNowPay));
        RegistrationReservationDetailActivity detail = next(RegistrationReservationDetailActivity.class);
        // A free slot skips payment: the form leads straight to the reservation detail in the
        // waiting-for-visit state, and the order is already payed.
        idleUntil(() -> "待就诊".equals(text(detail, R.id.mTvState)));
        JsonObject order = lastOrder();
        assertEquals("payed", order.get("order_status").getAsString());
        assertEquals(DAY3, order.get("date").getAsString());
        assertEquals("139****0002", text(detail, R.id.mTvPersonPhoneNumValue));

        detail.findViewById(R.id.mTvCopy).performClick();
        ClipboardManager clipboard = (ClipboardManager) detail.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copy button must put exactly the order number on the clipboard.
        assertEquals(order.get("order_no").getAsString(), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        detail.findViewById(R.id.mImgClientServiceIcon).performClick();
        assertEquals("tel:400-800-1234", nextIntent().getData().toString());

        DialogFragment tip = cancelTip(detail);
        assertEquals(List.of("取消预约", "确定要取消本次预约吗？", "确定取消", "再想想"), texts(tip.requireView()));
        // The right button, the fourth text, closes the tip and leaves the order payed.
        tip.requireView().findViewById(R.id.mTvRight).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(tip.isAdded());
        assertEquals("payed", order.get("order_status").getAsString());
        // A fresh tip is opened, and its left button confirms the cancellation.
        cancelTip(detail).requireView().findViewById(R.id.mTvLeft).performClick();
        idleUntil(() -> "已取消".equals(text(detail, R.id.mTvState)));
        assertEquals("canceled", order.get("order_status").getAsString());
        // Cancelling must give the place back, bringing schedule 7003's booked count to 0.
        assertEquals(0, SERVER.store.find("register_schedules", "hy_id", "7003").get("booked").getAsInt());
    }

    @Test
    public void someoneElsesOrderShowsTheServersAnswer() {
        startLoggedIn();
        // Order 1 is not this user's, so the page can only show the server's error toast and an
        // empty state.
        ARouter.getInstance().build("/registration/register_reservation_detail")
                .withString("orderId", "1").navigation();
        RegistrationReservationDetailActivity detail = next(RegistrationReservationDetailActivity.class);
        idleUntil(() -> "订单不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", text(detail, R.id.mTvState));
    }

    // ---- the way there, as the user goes ----

    private static RegistrationDoctorListResultActivity openList() {
        MainActivity main = startLoggedIn();
        tap(main.findViewById(com.calraria.client.R.id.mViewRegisterBg));
        return next(RegistrationDoctorListResultActivity.class);
    }

    private static DoctorRoomActivity openRoom(String doctor) {
        RegistrationDoctorListResultActivity list = openList();
        RecyclerView doctors = list.findViewById(R.id.mRvConsultDoctor);
        idleUntil(() -> allTexts(doctors).contains(doctor));
        tap(row(doctors, doctor));
        DoctorRoomActivity room = next(DoctorRoomActivity.class);
        // The room counts as loaded once it shows the doctor's name.
        idleUntil(() -> doctor.equals(text(room, R.id.mTvDoctorName)));
        return room;
    }

    private static DoctorRoomActivity openHospital(String doctor, String hospital) {
        DoctorRoomActivity room = openRoom(doctor);
        RecyclerView hospitals = room.findViewById(R.id.mRvHospital);
        idleUntil(() -> allTexts(hospitals).contains(hospital));
        row(hospitals, hospital).performClick();
        RecyclerView slots = room.findViewById(R.id.mRvRegisterSource);
        idleUntil(() -> !slotRows(slots).isEmpty());
        // A successful hospital tap moves the pager to page 1, where the slot rows of that
        // hospital are listed.
        assertEquals(1, ((ViewPager) room.findViewById(R.id.mVpSource)).getCurrentItem());
        assertTrue(allTexts(slots).contains(hospital));
        return room;
    }

    private static RegistrationCenterActivity openCenter(String day) {
        DoctorRoomActivity room = openHospital("李明", "第一人民医院");
        RecyclerView slots = room.findViewById(R.id.mRvRegisterSource);
        // Precondition every booking test relies on: 李明 has no places on DAY2.
        assertTrue(texts(row(slots, DAY2)).contains("无号"));
        tap(row(slots, day));
        RegistrationCenterActivity center = next(RegistrationCenterActivity.class);
        idleUntil(() -> "李明".equals(text(center, R.id.mTvDoctorName)));
        return center;
    }

    /** The patient manager opened from the booking form, the patient's row tapped. */
    private static void pickPatient(RegistrationCenterActivity center, String name) {
        tap(center.findViewById(R.id.mRllPatientsPerson));
        PatientManagerListActivity patients = next(PatientManagerListActivity.class);
        RecyclerView rows = patients.findViewById(R.id.mRvPatient);
        idleUntil(() -> allTexts(rows).stream().anyMatch(shown -> shown.startsWith(name)));
        row(rows, name).performClick();
        // Tapping a patient must close the list and fill the form's patient field with the name.
        assertTrue(patients.isFinishing());
        assertEquals(name, text(center, R.id.mTvPatientName));
    }

    // ---- small helpers ----

    /** Taps the booking's cancel: the tip it shows. */
    private static DialogFragment cancelTip(RegistrationReservationDetailActivity detail) {
        detail.findViewById(R.id.mTvCancel).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The tip is found by the fragment tag the detail activity's simple class name.
        DialogFragment tip = (DialogFragment) detail.getSupportFragmentManager()
                .findFragmentByTag(RegistrationReservationDetailActivity.class.getSimpleName());
        assertNotNull(tip);
        return tip;
    }

    /** The date-and-period texts of the slot rows. */
    private static List<String> slotRows(RecyclerView slots) {
        List<String> rows = new ArrayList<>();
        for (String shown : allTexts(slots)) {
            // Only texts that start with a yyyy-MM-dd date followed by a tab count as slot rows;
            // the other texts in those rows are dropped.
            if (shown.matches("\\d{4}-\\d{2}-\\d{2}\t.*")) rows.add(shown);
        }
        return rows;
    }

    private static JsonObject lastOrder() {
        JsonObject last = null;
        for (JsonElement element : SERVER.store.list("orders")) last = element.getAsJsonObject();
        // Fails the test if the orders list is empty, instead of returning null.
        assertNotNull(last);
        return last;
    }
}
