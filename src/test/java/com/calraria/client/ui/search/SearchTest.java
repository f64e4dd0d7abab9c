/*
 * Covers search from the home screen or by route, the recommended keywords, the local history kept
 * when logged out and the server history kept when logged in, and the results screen with its
 * empty state and paging. The static helpers started and startedAs also serve other test classes:
 * each takes the next intent the app queued and can build its activity. Tests that add doctors to
 * the store remove them in finally.
 */
package com.calraria.client.ui.search;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.calraria.baselibrary.utils.MmkvUtils;
import com.calraria.client.AppTest;
import com.calraria.client.MainActivity;
import com.calraria.client.R;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Search (/app/search) with its local and server history, and the results (/app/search_result). */
public class SearchTest extends AppTest {

    /** The intent of the activity the app started last. */
    public static Intent started() {
        // Waits until an intent is queued, then takes it, so each call consumes the next one in
        // order.
        idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * Returns the controller rather than the activity, so a test can drive its lifecycle
     * afterwards.
     */
    public static <T extends Activity> ActivityController<T> startedAs(Class<T> type) {
        Intent intent = started();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup();
    }

    /**
     * Lets time pass, types the keyword and taps search.
     */
    private static void search(Activity activity, String keyword) {
        aMomentLater();
        ((EditText) activity.findViewById(R.id.mEditSearchContent)).setText(keyword);
        activity.findViewById(R.id.mTvSearch).performClick();
    }

    @Test
    public void fromHomeAKeywordFindsTheDoctorWhoseCentreOpens() {
        MmkvUtils.insertConfig("FirstLaunch", true);
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.findViewById(R.id.mViewSearchBar).performClick();
        SearchActivity search = startedAs(SearchActivity.class).get();

        search(search, "高血压");
        SearchResultActivity results = startedAs(SearchResultActivity.class).get();
        RecyclerView list = results.findViewById(R.id.mRvSearchDoctor);
        idleUntil(() -> texts(list).contains("李明"));
        assertFalse(texts(list).contains("王芳"));
        // The hospital and department share one row text, joined by two tabs.
        assertTrue(texts(list).contains("第一人民医院\t\t心血管内科"));

        aMomentLater();
        list.getChildAt(0).performClick();
        Intent doctor = started();
        assertEquals("com.calraria.service_consult.ui.doctor.DoctorCenterActivity", doctor.getComponent().getClassName());
        assertEquals("201", doctor.getStringExtra("doctorId"));
    }

    @Test
    public void localHistoryKeepsEachKeywordOnceNewestFirstUntilCleared() {
        ARouter.getInstance().build("/app/search").navigation();
        ActivityController<SearchActivity> controller = startedAs(SearchActivity.class);
        SearchActivity search = controller.get();
        View history = search.findViewById(R.id.mFlowLayoutHistory);
        View recommended = search.findViewById(R.id.mFlowLayoutRecommend);
        idleUntil(() -> texts(recommended).equals(Arrays.asList("高血压", "头痛", "骨科")));
        // Also waits for a height above zero, so the recommended layout has been laid out before
        // searching.
        idleUntil(() -> recommended.getHeight() > 0);
        assertEquals(View.GONE, history.getVisibility());

        // Each search opens the results screen; its intent is taken here so the next search finds
        // the queue empty.
        for (String keyword : new String[]{"头痛", "骨科", "头痛"}) {
            search(search, keyword);
            assertEquals(keyword, started().getStringExtra("keyword"));
        }
        // Pausing and resuming reloads the history: after 头痛, 骨科, 头痛, the repeated keyword moves
        // to the front and is not stored twice.
        controller.pause().resume();
        assertEquals(Arrays.asList("头痛", "骨科"), texts(history));

        aMomentLater();
        ((android.view.ViewGroup) history).getChildAt(1).performClick();
        assertEquals("骨科", started().getStringExtra("keyword"));

        search.findViewById(R.id.mTvClean).performClick();
        // After clearing, the reload finds no history and hides the section.
        controller.pause().resume();
        assertEquals(View.GONE, history.getVisibility());
    }

    @Test
    public void loggedInHistoryIsTheServersOwnAndCleaningClearsItThere() {
        JsonObject user = SERVER.store.find("users", "phone", "13800000001");
        // Logs the user in by storing the token the server issued.
        MmkvUtils.insertUser("UserToken", SERVER.store.login(user));
        // Searching while logged in records the keyword on the server.
        ARouter.getInstance().build("/app/search_result").withString("keyword", "骨折").navigation();
        RecyclerView list = startedAs(SearchResultActivity.class).get().findViewById(R.id.mRvSearchDoctor);
        idleUntil(() -> texts(list).contains("赵强"));

        aMomentLater();
        ARouter.getInstance().build("/app/search").navigation();
        SearchActivity search = startedAs(SearchActivity.class).get();
        View history = search.findViewById(R.id.mFlowLayoutHistory);
        idleUntil(() -> history.getVisibility() == View.VISIBLE);
        assertEquals(Collections.singletonList("骨折"), texts(history));

        search.findViewById(R.id.mTvClean).performClick();
        // The section hides at once; the server's copy is deleted by a request, which is awaited
        // below.
        assertEquals(View.GONE, history.getVisibility());
        idleUntil(() -> {
            for (JsonElement entry : SERVER.store.list("search_history")) {
                // Server history is keyed by owner; this user's entries must all be gone.
                if (entry.getAsJsonObject().get("owner").getAsString().equals("user:1001")) return false;
            }
            return true;
        });
    }

    @Test
    public void anEmptyKeywordIsNotSearched() {
        ARouter.getInstance().build("/app/search").navigation();
        SearchActivity search = startedAs(SearchActivity.class).get();
        // A keyword of spaces only counts as empty.
        search(search, "   ");
        // Runs what is posted on the main looper so that the toast is shown before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请输入您要搜索的关键字", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
    }

    @Test
    public void aNextPageThatFailsIsAskedForAgainFromItsFooter() {
        JsonArray doctors = SERVER.store.list("doctors");
        int seeded = doctors.size();
        for (int i = 1; i <= 16; i++) {
            // Sixteen copies of the first seeded doctor, ids 901 to 916, whose names alone match
            // the keyword.
            JsonObject doctor = doctors.get(0).getAsJsonObject().deepCopy();
            doctor.addProperty("id", String.valueOf(900 + i));
            doctor.addProperty("name", "翻页医生" + i);
            doctors.add(doctor);
        }
        try {
            ARouter.getInstance().build("/app/search_result").withString("keyword", "翻页医生").navigation();
            SearchResultActivity results = startedAs(SearchResultActivity.class).get();
            RecyclerView list = results.findViewById(R.id.mRvSearchDoctor);
            idleUntil(() -> list.getAdapter().getItemCount() == 16);
            nextPageFailsThenIsAskedForAgainFromTheFooter(list, "/api/mobile/v1/search/doctor");
            // The sixteenth doctor appears only once the retried next page has loaded.
            idleUntil(() -> allTexts(list).contains("翻页医生16"));
        } finally {
            while (doctors.size() > seeded) doctors.remove(doctors.size() - 1);
        }
    }

    @Test
    public void noResultShowsTheEmptyListAndANewKeywordSearchesAgain() {
        // A keyword that matches no doctor.
        ARouter.getInstance().build("/app/search_result").withString("keyword", "牙科").navigation();
        SearchResultActivity results = startedAs(SearchResultActivity.class).get();
        RecyclerView list = results.findViewById(R.id.mRvSearchDoctor);
        idleUntil(() -> list.findViewById(R.id.mImgEmptyView) != null);
        assertEquals(Collections.singletonList("暂无相关医生"), texts(list));

        // Searching from the results screen reloads the same list in place.
        search(results, "头痛");
        idleUntil(() -> texts(list).contains("王芳"));
        assertNull(list.findViewById(R.id.mImgEmptyView));
    }
}
