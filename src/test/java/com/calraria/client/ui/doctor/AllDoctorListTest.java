/*
 * Drives the all-doctors screen under Robolectric against the test server's store. The screen is
 * opened from the home screen's specialist link or by its ARouter path, and the tests cover
 * filtering by department tab and by keyword, and paging by scrolling or by retrying a failed
 * page. Each screen is built from the intent the app last started, not launched for real. The
 * paging tests append fifteen doctors to the store's "doctors" array and trim it back in finally,
 * so later tests see only the seed.
 */
package com.calraria.client.ui.doctor;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.calraria.baselibrary.entity.respond.RespSearchResultDoctor;
import com.calraria.baselibrary.utils.MmkvUtils;
import com.calraria.client.AppTest;
import com.calraria.client.MainActivity;
import com.calraria.client.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static com.calraria.client.ui.search.SearchTest.started;
import static org.junit.Assert.assertEquals;

/** All doctors (/app/all_doctor_list): department tabs, keyword and paging. */
public class AllDoctorListTest extends AppTest {

    /**
     * Takes the intent the last navigation queued, checks that it targets this activity, and
     * builds the activity from that same intent so that its extras reach it.
     */
    private static AllDoctorListResultActivity open() {
        Intent intent = started();
        assertEquals(AllDoctorListResultActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(AllDoctorListResultActivity.class, intent).setup().get();
    }

    /**
     * Searches depth first and returns the first TextView, in child order, whose text equals the
     * given text exactly, or null; contentEquals compares against the CharSequence, so styled text
     * still matches.
     */
    private static View withText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void fromHomeDoctorsFilterByDepartmentTabOrByKeyword() {
        // Set before MainActivity is built, so that the home screen's setup already sees it.
        MmkvUtils.insertConfig("FirstLaunch", true);
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.findViewById(R.id.mTvSpecialistMore).performClick();
        AllDoctorListResultActivity activity = open();
        RecyclerView list = activity.findViewById(R.id.mRvConsultDoctor);
        View tabs = activity.findViewById(R.id.mDepartmentView);
        // Waits for both the rows and the tab labels, which arrive separately, so the tab check
        // below does not read a tab bar that is still filling.
        idleUntil(() -> names(list).equals(Arrays.asList("李明", "王芳", "赵强")) && withText(tabs, "骨科") != null);
        // Only the first five labels are checked; the bar may hold more tabs after them.
        assertEquals(Arrays.asList("推荐", "心血管内科", "神经内科", "消化内科", "骨科"), texts(tabs).subList(0, 5));

        // A department tab reloads the list with only that department's doctors; the seed has one.
        withText(tabs, "神经内科").performClick();
        idleUntil(() -> names(list).equals(Collections.singletonList("王芳")));

        EditText keyword = activity.findViewById(R.id.mEditSearchContent);
        keyword.setText("骨折");
        // The keyboard's search action is sent to the field directly, since this path has no
        // search button to tap.
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idleUntil(() -> names(list).equals(Collections.singletonList("赵强")));

        // Lets time pass before a click that opens a screen; the same call comes before such
        // clicks throughout these tests.
        aMomentLater();
        list.getChildAt(0).performClick();
        Intent doctor = started();
        // The doctor page belongs to another module, so it is matched by class name rather than by
        // class.
        assertEquals("com.calraria.service_consult.ui.doctor.DoctorCenterActivity", doctor.getComponent().getClassName());
        assertEquals("203", doctor.getStringExtra("doctorId"));
    }

    @Test
    public void scrollingToTheEndLoadsTheNextPage() {
        // The seed size is kept so that finally can remove exactly the doctors added here.
        int seeded = addFifteenDoctors();
        try {
            ARouter.getInstance().build("/app/all_doctor_list").navigation();
            RecyclerView list = open().findViewById(R.id.mRvConsultDoctor);
            // With 3 seeded and 15 added there are 18 doctors; the first page holds 15.
            idleUntil(() -> names(list).size() == 15);

            // Scrolling to the last row asks for the next page, which brings the other 3, so the
            // count reaches 18.
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            idleUntil(() -> names(list).size() == 18);
            // The added doctors follow the seed, so the last added one, 医生15, sits at index 17.
            assertEquals("医生15", names(list).get(17));
        } finally {
            removeDoctorsAfter(seeded);
        }
    }

    @Test
    public void aNextPageThatFailsIsAskedForAgainFromItsFooter() {
        int seeded = addFifteenDoctors();
        try {
            ARouter.getInstance().build("/app/all_doctor_list").navigation();
            RecyclerView list = open().findViewById(R.id.mRvConsultDoctor);
            idleUntil(() -> names(list).size() == 15);
            // The helper is given the API path whose next request should fail.
            nextPageFailsThenIsAskedForAgainFromTheFooter(list, "/api/mobile/v1/home/allDoctorList");
            idleUntil(() -> names(list).size() == 18);
        } finally {
            removeDoctorsAfter(seeded);
        }
    }

    /** Adds 医生1 to 医生15 after the seeded doctors and returns how many were seeded. */
    private static int addFifteenDoctors() {
        // The array is edited in place, and the tests rely on the server answering from it.
        JsonArray doctors = SERVER.store.list("doctors");
        int seeded = doctors.size();
        for (int i = 1; i <= 15; i++) {
            // Each copy is a deep copy of the third seeded doctor, so changing its id or name
            // leaves the original alone; the ids come out as "91" through "915".
            JsonObject doctor = doctors.get(2).getAsJsonObject().deepCopy();
            doctor.addProperty("id", "9" + i);
            doctor.addProperty("name", "医生" + i);
            doctors.add(doctor);
        }
        return seeded;
    }

    /**
     * Removes from the end until the seed size is reached, which assumes nothing else was appended
     * after the added doctors.
     */
    private static void removeDoctorsAfter(int seeded) {
        JsonArray doctors = SERVER.store.list("doctors");
        while (doctors.size() > seeded) doctors.remove(doctors.size() - 1);
    }

    /** The names of the doctors in the list's rows (the test screen shows only the first two). */
    @SuppressWarnings("unchecked")
    private static List<String> names(RecyclerView list) {
        // Reads the adapter's data rather than the row views, so doctors whose rows are not laid
        // out still count.
        List<String> names = new ArrayList<>();
        for (RespSearchResultDoctor.Doctor doctor : ((BaseQuickAdapter<RespSearchResultDoctor.Doctor, ?>) list.getAdapter()).getData()) {
            names.add(doctor.getName());
        }
        return names;
    }
}
