/*
 * Exercises the doctor centre page at /consult/doctor_center_info for doctors 201 and 202. One
 * RecyclerView holds the profile, services, videos and articles, and a bottom action changes its
 * label and target with the doctor and the chosen service. The action tests log in either through
 * codeLogin after clearing the user or with login, then use nextStartedOf to skip the screens
 * started along the way. An order added straight to SERVER.store is removed again in a finally
 * block, so later tests see the store as before.
 */
package com.calraria.service_consult;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.calraria.baselibrary.utils.MmkvUtils;
import com.calraria.client.ui.mine.AccountFlowTest;
import com.calraria.client.ui.mine.VerificationCodeLoginCodeLoginActivity;
import com.calraria.service_consult.ui.consult.ConditionUpLoadActivity;
import com.calraria.service_registration.ui.DoctorRoomActivity;
import com.google.gson.JsonObject;
import com.calraria.video.ui.VideoDiagnoseDoctorRoomActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** A doctor's centre: his profile, services, three videos and three articles, booking him and consulting him. */
@Config(qualifiers = "w400dp-h2400dp")
public class DoctorCenterTest extends AccountFlowTest {

    private static Activity doctorCentre(String doctorId) {
        return open(ARouter.getInstance().build("/consult/doctor_center_info").withString("doctorId", doctorId));
    }

    @Test
    public void showsTheProfileServicesAndThreeVideosAndArticles() {
        Activity centre = doctorCentre("201");
        RecyclerView rows = centre.findViewById(R.id.mRvDoctorCenter);
        // The tall screen lets the whole list lay out. The wait ends once the last article and the
        // videos row are both present.
        idleUntil(() -> allTexts(rows).contains("胸痛待查一例") && allTexts(rows).contains("更多视频"));
        List<String> shown = allTexts(rows);
        assertTrue(shown.toString(), shown.containsAll(List.of("李明", "主任医师", "第一人民医院  心血管内科",
                "预约挂号", "视频问诊", "一例顽固性高血压的诊治", "房颤患者的抗凝")));
        // The centre shows only three articles, so a fourth of the doctor's articles must not
        // appear.
        assertFalse("a fourth article", shown.contains("心衰患者的随访"));
        // The videos are a nested RecyclerView inside the row that holds the "更多视频" text, and they
        // must appear in this exact order.
        RecyclerView videos = row(rows, "更多视频").findViewById(R.id.mRvVideo);
        assertEquals(List.of("高血压日常管理", "冠心病的早期信号", "降压药怎么吃"), allTexts(videos));
        assertEquals("立即挂号", ((TextView) centre.findViewById(R.id.mTvNowConsult)).getText().toString());
    }

    @Test
    public void bookingAsksForLoginThenOpensTheDoctorsRegistrationRoom() {
        // The user is logged out and the Mine tab started first, so tapping the action has to go
        // through the code-login screen.
        MmkvUtils.clearUser();
        startOnMine();
        Activity centre = doctorCentre("201");
        TextView book = centre.findViewById(R.id.mTvNowConsult);
        idleUntil(() -> "立即挂号".equals(book.getText().toString()));
        tap(centre.findViewById(R.id.mConstraintNowConsult));
        codeLogin(opened(VerificationCodeLoginCodeLoginActivity.class), "13800000001");

        // After the login, the booking continues to the registration room of the same doctor;
        // screens started on the way are skipped.
        Intent room = nextStartedOf(DoctorRoomActivity.class);
        assertEquals("201", room.getStringExtra("doctorId"));
    }

    @Test
    public void aConsultIsStartedWithTheConditionFormUnlessOneIsRunning() {
        // a user with no consults
        login("13800001102");
        Activity centre = doctorCentre("202");
        TextView consult = centre.findViewById(R.id.mTvNowConsult);
        RecyclerView rows = centre.findViewById(R.id.mRvDoctorCenter);
        // Doctor 202 offers a free consult. The video card must also have lost its greyed colour
        // before any tap.
        idleUntil(() -> "立即咨询 (免费)".equals(consult.getText().toString()) && servicesCame(centre, rows));
        assertTrue(allTexts(rows).stream().anyMatch(text -> text.startsWith("医生接诊后24小时内")));
        tap(centre.findViewById(R.id.mConstraintNowConsult));
        assertEquals("202", nextStartedOf(ConditionUpLoadActivity.class).getStringExtra("doctorId"));

        // A payed consult of this user with the same doctor. Its presence must turn the next tap
        // into a toast instead of opening the form.
        JsonObject running = new JsonObject();
        running.addProperty("id", "99901");
        running.addProperty("order_type", "consult");
        running.addProperty("user_id", "1102");
        running.addProperty("doctor_id", "202");
        running.addProperty("order_status", "payed");
        // The orders list is changed only while holding the store's lock, here and at the removal.
        synchronized (SERVER.store) {
            SERVER.store.list("orders").add(running);
        }
        try {
            tap(centre.findViewById(R.id.mConstraintNowConsult));
            idleUntil(() -> "您有进行中的订单".equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            synchronized (SERVER.store) {
                SERVER.store.list("orders").remove(running);
            }
        }
    }

    @Test
    public void aVideoDoctorIsBookedForAVideoVisitAndTheAssistantIsCalled() {
        login();
        Activity centre = doctorCentre("202");
        RecyclerView rows = centre.findViewById(R.id.mRvDoctorCenter);
        idleUntil(() -> "立即咨询 (免费)".equals(((TextView) centre.findViewById(R.id.mTvNowConsult)).getText().toString())
                && servicesCame(centre, rows));
        // Picking the video service switches the action's label to booking, and tapping the action
        // then opens the video room.
        row(rows, "视频问诊").findViewById(R.id.mViewVideoBg).performClick();
        idleUntil(() -> "立即预约".equals(((TextView) centre.findViewById(R.id.mTvNowConsult)).getText().toString()));
        tap(centre.findViewById(R.id.mConstraintNowConsult));
        assertEquals("202", nextStartedOf(VideoDiagnoseDoctorRoomActivity.class).getStringExtra("doctorId"));

        centre.findViewById(R.id.mConstraintCall).performClick();
        // The assistant button must open the dialer with the service number, not place the call.
        Intent dial = nextStarted();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-800-1234", dial.getData().toString());
    }

    /** The doctor's services have come: his video card is no longer greyed out. */
    private static boolean servicesCame(Activity centre, RecyclerView rows) {
        TextView video = row(rows, "视频问诊").findViewById(R.id.mTvVideoText);
        // The card counts as loaded once its text colour differs from the greyed-out colour
        // resource.
        return video.getCurrentTextColor() != ContextCompat.getColor(centre, R.color.color_not_click);
    }

    /** The next started screen of the type, those started before it (the login's own) passed by. */
    private static Intent nextStartedOf(Class<? extends Activity> type) {
        // Intents without a component, and those of other screens, are dropped until one of the
        // wanted type comes.
        while (true) {
            Intent intent = nextStarted();
            if (intent.getComponent() != null && type.getName().equals(intent.getComponent().getClassName())) return intent;
        }
    }
}
