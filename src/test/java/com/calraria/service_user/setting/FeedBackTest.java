/*
 * Drives the feedback screen end to end for one logged-in phone. openFeedBack starts the app on
 * the Mine tab, taps the customer-service entry and builds the screen from the intent it fired;
 * each test then types or picks input and submits. Results are checked twice: on the screen
 * (toast, finishing) and in the test server's "feedbacks" list, filtered by phone through
 * feedbacksOf. The photo test fakes the gallery's reply by handing PictureSelector's result intent
 * back to the activity, so the picked files must be written to the cache before that result
 * arrives.
 */
package com.calraria.service_user.setting;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.calraria.client.MainActivity;
import com.calraria.service_user.R;
import com.calraria.service_user.ui.FeedBackActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** Feedback, opened from the Mine tab's customer-service entry. */
public class FeedBackTest extends SettingFlowTest {
    /**
     * The submit test checks the stored user_id as "1103" for this phone.
     */
    private static final String PHONE = "13900001103";

    /**
     * The mobile field must be prefilled from the logged-in user and locked; both asserts run in
     * every test before anything is typed.
     */
    private static FeedBackActivity openFeedBack() {
        MainActivity main = startOnMine(PHONE);
        tap(mine(main).findViewById(R.id.mViewClientService));
        FeedBackActivity feedBack = opened(FeedBackActivity.class);
        EditText mobile = feedBack.findViewById(R.id.mEditMobile);
        assertEquals(PHONE, mobile.getText().toString());
        assertFalse(mobile.isEnabled());
        return feedBack;
    }

    /**
     * Scans the whole feedbacks list on each call and keeps the store's order, so the result
     * includes earlier tests' submissions for the same phone.
     */
    private static List<JsonObject> feedbacksOf(String phone) {
        List<JsonObject> found = new ArrayList<>();
        SERVER.store.list("feedbacks").forEach(e -> {
            if (e.getAsJsonObject().get("phone").getAsString().equals(phone)) found.add(e.getAsJsonObject());
        });
        return found;
    }

    @Test
    public void feedbackIsSentWithTwoPhotos() throws Exception {
        FeedBackActivity feedBack = openFeedBack();
        // Granted before the add tile is tapped, because the test expects the very next intent to
        // be the gallery.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        RecyclerView pictures = feedBack.findViewById(R.id.mRvPicture);
        // Row 0 is the add tile while no photo has been picked.
        tap(rowAt(pictures, 0));
        Intent gallery = nextIntent();
        assertEquals(PictureSelectorActivity.class.getName(), gallery.getComponent().getClassName());
        List<LocalMedia> picked = new ArrayList<>();
        for (String name : new String[]{"screen-1.jpg", "screen-2.jpg"}) {
            LocalMedia media = new LocalMedia();
            // Only the compress path is set, and each file holds a short text, so the upload is
            // later checked by content rather than as image data.
            media.setCompressPath(picture(feedBack, name, "photo " + name).getPath());
            picked.add(media);
        }
        shadowOf(feedBack).receiveResult(gallery, Activity.RESULT_OK, PictureSelector.putIntentResult(picked));
        assertEquals("two photos and the add tile", 3, pictures.getAdapter().getItemCount());

        ((EditText) feedBack.findViewById(R.id.mEditFeedBackContent)).setText("挂号页面加载很慢");
        feedBack.findViewById(R.id.mTvSubmit).performClick();
        // Submission runs in the background; the activity finishing marks its end, so the toast
        // and the store are read only after it.
        idleUntil(feedBack::isFinishing);
        assertEquals("您已成功提交反馈", ShadowToast.getTextOfLatestToast());
        List<JsonObject> sent = feedbacksOf(PHONE);
        // The last matching entry is taken because earlier submissions for this phone may be
        // listed before it.
        JsonObject feedback = sent.get(sent.size() - 1);
        assertEquals("挂号页面加载很慢", feedback.get("content").getAsString());
        assertEquals("1103", feedback.get("user_id").getAsString());
        JsonArray imgs = feedback.getAsJsonArray("imgs");
        assertEquals(2, imgs.size());
        // imgs holds URLs; fetching the second one and comparing its text checks both the upload
        // order and that the file came back intact.
        try (InputStream in = new URL(imgs.get(1).getAsString()).openStream()) {
            assertEquals("photo screen-2.jpg", new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }

    @Test
    public void emptyFeedbackIsNotSent() {
        FeedBackActivity feedBack = openFeedBack();
        // Counted before the click because other tests may already have stored feedback for this
        // phone.
        int before = feedbacksOf(PHONE).size();
        // Content is left empty, so validation toasts at once instead of sending.
        feedBack.findViewById(R.id.mTvSubmit).performClick();
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        // Runs queued main-thread work so that any request the click had posted would have reached
        // the store before the count is compared.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(before, feedbacksOf(PHONE).size());
        assertFalse(feedBack.isFinishing());
    }
}
