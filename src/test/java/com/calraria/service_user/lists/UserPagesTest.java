/*
 * Checks the diagnosis record detail and the coupon, promotion and message pages. The diagnosis
 * tests log in as one of two seeded users and open the same record id 81105, once as its owner and
 * once as another user. The other pages are opened without logging in and only their row counts
 * and tabs are checked.
 */
package com.calraria.service_user.lists;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.calraria.service_user.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The diagnosis record, and the coupon, promotion and message pages (fixed rows: no server data). */
public class UserPagesTest extends UserListTest {

    /**
     * The owner sees record 81105 with its doctor, its "已结束" state, the illness and the advised
     * drug.
     */
    @Test
    public void diagnosisDetailShowsTheRecordAndDrugAdvice() {
        loginAs("13800001101");
        Activity detail = open(ARouter.getInstance().build("/user/diagnose_detail").withString("DiagnoseId", "81105"));
        View page = detail.getWindow().getDecorView();
        idleUntil(() -> texts(page).contains("会诊医生：李明"));
        assertTrue(texts(page).contains("已结束"));
        assertTrue(texts(page).contains("病情：冠心病"));
        assertTrue(texts(page).contains("药品：阿司匹林肠溶片"));
        // The record has ended, so the button for entering the video is not shown.
        assertFalse("no video to enter", detail.findViewById(R.id.mTvIntoVideo).isShown());
    }

    /**
     * The same record opened as user 13800001102 is refused with the toast "诊疗记录不存在".
     */
    @Test
    public void anotherUsersDiagnosisIsNotShown() {
        loginAs("13800001102");
        open(ARouter.getInstance().build("/user/diagnose_detail").withString("DiagnoseId", "81105"));
        idleUntil(() -> "诊疗记录不存在".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void couponsHaveATabPerState() {
        Activity coupons = open(ARouter.getInstance().build("/user/coupon"));
        ViewPager pager = coupons.findViewById(R.id.mVpCoupon);
        // The pager's adapter is set after the activity starts, so the test waits for it before
        // reading pages.
        idleUntil(() -> pager.getAdapter() != null);
        // Page 0 is unused coupons and page 2 expired ones; the first row of each shows its own
        // action or state label.
        RecyclerView unused = page(pager, 0).findViewById(R.id.mRvCoupon);
        RecyclerView expired = page(pager, 2).findViewById(R.id.mRvCoupon);
        assertTrue(texts(rowAt(unused, 0)).contains("立即使用"));
        assertTrue(texts(rowAt(expired, 0)).contains("已过期"));
        // Tapping the "已过期" tab moves the pager to index 2.
        text(coupons.findViewById(R.id.mTabLayout), "已过期").performClick();
        assertEquals(2, pager.getCurrentItem());
    }

    @Test
    public void promotionsListTheirRows() {
        Activity promotions = open(ARouter.getInstance().build("/user/promotion"));
        RecyclerView list = promotions.findViewById(R.id.mRvPromotion);
        idleUntil(() -> list.getAdapter() != null);
        // The promotion list has 10 rows; the base class's tall screen lets the tenth row be
        // reached.
        assertEquals(10, list.getAdapter().getItemCount());
        assertNotNull(rowAt(list, 9));
    }

    @Test
    public void messagesAndSystemMessagesListTheirRows() {
        Activity messages = open(ARouter.getInstance().build("/user/message"));
        RecyclerView list = messages.findViewById(R.id.mRvMessage);
        // The message adapter holds 3 rows as soon as the activity opens, so no wait is needed
        // here.
        assertEquals(3, list.getAdapter().getItemCount());
        assertNotNull(rowAt(list, 2));

        aMomentLater();
        Activity system = open(ARouter.getInstance().build("/user/system_message"));
        RecyclerView systemList = system.findViewById(R.id.mRvSystemMessage);
        idleUntil(() -> systemList.getAdapter() != null);
        // The system message list fills 20 rows after its adapter is set.
        assertEquals(20, systemList.getAdapter().getItemCount());
        assertNotNull(rowAt(systemList, 19));
    }
}
