/*
 * Opens the user's order lists for the seeded users and checks what each state tab holds and which
 * screen a row leads to. Every test logs in first, routes to a list (or to the Mine tab of
 * MainActivity), then reaches the ViewPager's pages through the page helper. Each row tap is
 * checked through the captured intent: its target class and extras, then the content of the built
 * screen. Waits stand in for the asynchronous loads from the fake server.
 */
package com.calraria.service_user.lists;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.calraria.baselibrary.utils.MmkvUtils;
import com.calraria.client.MainActivity;
import com.calraria.diagnose.ui.DiagnoseReservationDetailActivity;
import com.calraria.service_consult.ui.pay.OrderPayActivity;
import com.calraria.service_consult.ui.pay.OrderPayResultActivity;
import com.calraria.service_registration.ui.DoctorRoomActivity;
import com.calraria.service_registration.ui.RegistrationReservationDetailActivity;
import com.calraria.service_user.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** My doctors from the Mine tab, and the consult, follow-up and registration orders by state. */
public class UserOrdersTest extends UserListTest {

    @Test
    public void myDoctorsFromTheMineTabAreThoseOfPaidVisits() {
        // The FirstLaunch flag is written before MainActivity is built so that its start-up reads
        // it.
        MmkvUtils.insertConfig("FirstLaunch", true);
        loginAs("13800001101");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.mConstraintMine).performClick();
        // The Mine tab's views appear only after its tab is clicked, so the test waits for the
        // my-doctor entry.
        idleUntil(() -> main.findViewById(R.id.mViewMyDoctor) != null);
        tap(main.findViewById(R.id.mViewMyDoctor));
        Activity doctors = build(nextIntent());
        ViewPager pager = doctors.findViewById(R.id.mVpMyDoctor);
        // Page 0 lists the doctors of registrations (mRvConsult) and page 1 those of video visits
        // (mRvDiagnose); both pages load, so the test waits on both.
        RecyclerView registered = page(pager, 0).findViewById(R.id.mRvConsult);
        RecyclerView video = page(pager, 1).findViewById(R.id.mRvDiagnose);
        idleUntil(() -> allTexts(registered).contains("李明") && allTexts(video).contains("李明"));
        // 王芳's registration was cancelled, so she is left out of the registered doctors.
        assertFalse("a cancelled registration", allTexts(registered).contains("王芳"));
        assertTrue(allTexts(registered).contains("就诊人：刘小洋"));

        // A doctor's row opens DoctorRoomActivity for that doctor, id 201 for 李明.
        tap(row(registered, "李明"));
        Intent room = nextIntent();
        assertEquals(DoctorRoomActivity.class.getName(), room.getComponent().getClassName());
        assertEquals("201", room.getStringExtra("doctorId"));
    }

    @Test
    public void consultOrdersByStateOpenTheFinishedOnesDetail() {
        loginAs("13800001101");
        Activity orders = open(ARouter.getInstance().build("/user/consult_order"));
        ViewPager pager = orders.findViewById(R.id.mVpConsultOrder);
        RecyclerView all = page(pager, 0).findViewById(R.id.mRvConsultOrder);
        RecyclerView unpaid = page(pager, 1).findViewById(R.id.mRvConsultOrder);
        // text finds the tab's label inside the tab layout; tapping "未支付" moves the pager to index
        // 1.
        text(orders.findViewById(R.id.mTabLayout), "未支付").performClick();
        assertEquals(1, pager.getCurrentItem());
        idleUntil(() -> allTexts(unpaid).contains("咨询医生：赵强"));
        // The unpaid tab holds 赵强's order only, not 李明's finished one.
        assertFalse(allTexts(unpaid).contains("咨询医生：李明"));

        text(orders.findViewById(R.id.mTabLayout), "全部").performClick();
        idleUntil(() -> allTexts(all).contains("咨询医生：赵强"));
        // In the all tab, 李明's row carries the "已完成" state.
        assertTrue(texts(row(all, "咨询医生：李明")).contains("已完成"));
        tap(row(all, "咨询医生：李明"));
        // A finished consult opens its result page, which shows the order number and the complaint
        // text once loaded.
        OrderPayResultActivity detail = build(nextIntent());
        View page = detail.getWindow().getDecorView();
        idleUntil(() -> shows(page, "ZX2024042781103") && shows(page, "反复胸闷两周"));
    }

    @Test
    public void anUnpaidConsultOrdersRowOpensItsPayment() {
        loginAs("13800001101");
        Activity orders = open(ARouter.getInstance().build("/user/consult_order"));
        RecyclerView all = page(orders.findViewById(R.id.mVpConsultOrder), 0).findViewById(R.id.mRvConsultOrder);
        idleUntil(() -> allTexts(all).contains("咨询医生：赵强"));
        // The button inside an unpaid row, not the row itself, leads to payment for that order,
        // 81104.
        tap(row(all, "咨询医生：赵强").findViewById(R.id.mTvRepeatSubscribe));
        Intent pay = nextIntent();
        assertEquals(OrderPayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("81104", pay.getStringExtra("orderId"));
        ActivityController<OrderPayActivity> payment = Robolectric.buildActivity(OrderPayActivity.class, pay).setup();
        // The payment page shows the order total once it has loaded.
        idleUntil(() -> shows(payment.get().getWindow().getDecorView(), "合计：¥25.00"));
        payment.destroy();
    }

    @Test
    public void followUpOrdersTellVideoFromImageTextAndOpenTheVisit() {
        loginAs("13800001101");
        Activity orders = open(ARouter.getInstance().build("/user/diagnose_order"));
        ViewPager pager = orders.findViewById(R.id.mVpDiagnoseOrder);
        RecyclerView all = page(pager, 0).findViewById(R.id.mRvDiagnoseOrder);
        // Page 3 is the finished tab: it holds the video follow-up but not the image-text one.
        RecyclerView finished = page(pager, 3).findViewById(R.id.mRvDiagnoseOrder);
        idleUntil(() -> allTexts(all).contains("图文复诊") && allTexts(finished).contains("视频复诊"));
        // The image-text follow-up with 王芳 appears in the all tab as paid.
        assertTrue(texts(row(all, "复诊医生：王芳")).contains("已付款"));
        assertFalse(allTexts(finished).contains("图文复诊"));

        // A finished video follow-up opens its reservation detail, which shows its order number.
        tap(row(finished, "视频复诊"));
        Intent visit = nextIntent();
        assertEquals(DiagnoseReservationDetailActivity.class.getName(), visit.getComponent().getClassName());
        View page = build(visit).getWindow().getDecorView();
        idleUntil(() -> shows(page, "FZ2024042981105"));
    }

    @Test
    public void registrationOrdersOpenTheReservation() {
        loginAs("13800001101");
        Activity orders = open(ARouter.getInstance().build("/user/register_order"));
        ViewPager pager = orders.findViewById(R.id.mVpRegisterOrder);
        RecyclerView all = page(pager, 0).findViewById(R.id.mRvRegisterOrder);
        idleUntil(() -> allTexts(all).contains("预约医生：王芳"));
        // 王芳's registration shows the "已取消" state in the all tab.
        assertTrue(texts(row(all, "预约医生：王芳")).contains("已取消"));

        // Tapping a registration opens the reservation detail with the doctor's id, 201 for 李明.
        tap(row(all, "预约医生：李明"));
        Intent reservation = nextIntent();
        assertEquals(RegistrationReservationDetailActivity.class.getName(), reservation.getComponent().getClassName());
        assertEquals("201", reservation.getStringExtra("doctorId"));
        View page = build(reservation).getWindow().getDecorView();
        idleUntil(() -> shows(page, "GH2024042581101"));
    }

    @Test
    public void aUserWithoutOrdersSeesTheEmptyList() {
        // User 13800001102 has no orders, so the list shows its empty text instead of rows.
        loginAs("13800001102");
        Activity orders = open(ARouter.getInstance().build("/user/register_order"));
        ViewPager pager = orders.findViewById(R.id.mVpRegisterOrder);
        RecyclerView all = page(pager, 0).findViewById(R.id.mRvRegisterOrder);
        idleUntil(() -> allTexts(all).contains("暂时没有相关订单哦"));
    }
}
