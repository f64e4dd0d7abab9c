/*
 * Starts MainActivity against the stub server's seeded data and checks the tabs, the entry-terms
 * dialog, the stored user info, the update offer and the error toast. Most tests store FirstLaunch
 * as true so the terms dialog stays away. Tests that change the shared SERVER store restore it in
 * a finally block, because the store outlives each test. The agreement helper finds the terms
 * dialog by its class-name tag.
 */
package com.calraria.client;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.calraria.baselibrary.utils.MmkvUtils;
import com.calraria.client.dialog.AgreementDialog;
import com.calraria.client.ui.search.SearchActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The start: MainActivity's tabs, the entry terms, the user's info and the update check. */
public class MainActivityTest extends AppTest {

    /**
     * setup() takes the activity through create, start and resume with no intent extras.
     */
    private MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static RecyclerView list(MainActivity activity, int id) {
        return activity.findViewById(id);
    }

    @Test
    public void homeTabShowsWhatTheServerSeeded() {
        MmkvUtils.insertConfig("FirstLaunch", true);
        MainActivity activity = start();
        // The counts of 2 specialists and 3 departments come from the seeded data; waiting on all
        // three conditions means every Home request has been answered before the texts are read.
        idleUntil(() -> list(activity, R.id.mRvSpecialist).getChildCount() == 2
                && list(activity, R.id.mRvDepartment).getChildCount() == 3
                && activity.findViewById(R.id.mImgLiveCover).hasOnClickListeners());
        View home = list(activity, R.id.mRvSpecialist);
        assertTrue(texts(home).contains("李明"));
        assertTrue(texts(home).contains("王芳"));
        assertFalse("not recommended", texts(home).contains("赵强"));
    }

    @Test
    public void bottomBarSwitchesToTheUserCentre() {
        MmkvUtils.insertConfig("FirstLaunch", true);
        MainActivity activity = start();
        ViewPager pager = activity.findViewById(R.id.mViewPager);
        activity.findViewById(R.id.mConstraintMine).performClick();
        // The switch to the Mine page is waited for, but the switch back is asserted without
        // idling, so the click itself must set the pager's current item.
        idleUntil(() -> pager.getCurrentItem() == 1);
        assertTrue(texts(pager).contains("个人中心"));
        assertTrue(texts(pager).contains("未登录"));
        activity.findViewById(R.id.mConstraintHome).performClick();
        assertEquals(0, pager.getCurrentItem());
    }

    @Test
    public void entryTermsShowUntilAcceptedAndNotAfter() {
        // FirstLaunch is not stored here, so the terms dialog appears; the wait covers a filled
        // title as well as the fragment and its view, so the title check reads real text.
        MainActivity first = start();
        idleUntil(() -> agreement(first) != null && agreement(first).getView() != null
                && ((TextView) agreement(first).requireView().findViewById(R.id.mTvTitle)).length() > 0);
        assertEquals("用户协议与隐私政策",
                ((TextView) agreement(first).requireView().findViewById(R.id.mTvTitle)).getText().toString());
        agreement(first).requireView().findViewById(R.id.mTvAgreement).performClick();
        // Accepting removes the dialog fragment and stores FirstLaunch as true, which the second
        // start relies on.
        idleUntil(() -> agreement(first) == null);
        assertTrue(MmkvUtils.readConfigBoolean("FirstLaunch"));

        // A second activity in the same test reads the stored flag, so one idle pass is enough to
        // show that no dialog is added.
        MainActivity second = start();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertNull(agreement(second));
    }

    @Test
    public void decliningTheEntryTermsLeavesTheApp() {
        MainActivity activity = start();
        idleUntil(() -> agreement(activity) != null && agreement(activity).getView() != null);
        // Declining finishes the activity and leaves FirstLaunch unset, so it reads as false.
        agreement(activity).requireView().findViewById(R.id.mTvNotAgreement).performClick();
        assertTrue(activity.isFinishing());
        assertFalse(MmkvUtils.readConfigBoolean("FirstLaunch"));
    }

    @Test
    public void theEntryTermsStayAnswerableAfterARotation() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        idleUntil(() -> agreement(controller.get()) != null && agreement(controller.get()).getView() != null);
        // recreate() destroys and rebuilds the activity; the restored dialog is looked up on the
        // new instance, and its decline button must still finish that new activity.
        controller.recreate();
        MainActivity activity = controller.get();
        idleUntil(() -> agreement(activity) != null && agreement(activity).getView() != null);
        agreement(activity).requireView().findViewById(R.id.mTvNotAgreement).performClick();
        assertTrue(activity.isFinishing());
    }

    private static Fragment agreement(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentByTag(AgreementDialog.class.getName());
    }

    @Test
    public void loggedInUserInfoIsDecryptedAndStored() {
        MmkvUtils.insertConfig("FirstLaunch", true);
        // Only the token is stored, not the id, so reading id 1001 shows that the app fetched the
        // user info itself and stored it.
        JsonObject user = SERVER.store.find("users", "phone", "13800000001");
        MmkvUtils.insertUser("UserToken", SERVER.store.login(user));
        start();
        idleUntil(() -> "1001".equals(MmkvUtils.readUserString("id")));
        assertEquals("张三", MmkvUtils.readUserString("nickName"));
    }

    @Test
    public void newerVersionOnTheServerOffersTheUpdate() {
        MmkvUtils.insertConfig("FirstLaunch", true);
        // The server's version object is changed in place; 105 is above the 104 that the finally
        // block restores, and that difference is what makes the app offer the update dialog with
        // this content.
        JsonObject version = SERVER.store.object("app_version");
        version.addProperty("versioncode", 105);
        version.addProperty("content", "修复已知问题");
        try {
            start();
            idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(texts(dialog.getWindow().getDecorView()).contains("修复已知问题"));
        } finally {
            version.addProperty("versioncode", 104);
            version.addProperty("content", "");
        }
    }

    @Test
    public void serverErrorReachesTheUserAsAToast() {
        MmkvUtils.insertConfig("FirstLaunch", true);
        // Removing app_version makes the version request fail, and the failure must reach the user
        // as a toast without closing the activity; the object is added back afterwards.
        JsonObject version = SERVER.store.data.remove("app_version").getAsJsonObject();
        try {
            MainActivity activity = start();
            idleUntil(() -> ShadowToast.getLatestToast() != null);
            assertNotNull(ShadowToast.getTextOfLatestToast());
            assertFalse(activity.isFinishing());
        } finally {
            SERVER.store.data.add("app_version", version);
        }
    }

    @Test
    public void searchBarOpensTheSearchRoute() {
        MmkvUtils.insertConfig("FirstLaunch", true);
        MainActivity activity = start();
        activity.findViewById(R.id.mViewSearchBar).performClick();
        // The search bar navigates through the router, so the started intent arrives only after
        // the main looper runs.
        idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), next.getComponent().getClassName());
    }
}
