/*
 * Drives the patient manager through the real app under Robolectric, against the test server's
 * in-memory store. Each test seeds or finds patient records in SERVER.store and reaches the list
 * screen, either by tapping through the main screen or by a router path. It then acts on rows and
 * forms and checks both the on-screen text and the stored JSON. A tap only queues an Intent on the
 * shadow application; started takes that Intent, checks its target class and builds the activity
 * from it. Every test removes the record it added in a finally block, so later tests see the store
 * as it was.
 */
package com.calraria.library_medical;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.calraria.client.AppTest;
import com.calraria.client.MainActivity;
import com.calraria.library_medical.dialog.DialogDeletePatient;
import com.calraria.library_medical.dialog.DialogFirstVisit;
import com.calraria.library_medical.ui.patient.PatientAddActivity;
import com.calraria.library_medical.ui.patient.PatientManagerListActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The patient manager reached from the user centre (list, add, edit and delete patients) and from
 * the follow-up entry (a first visit is sent to registration), on a phone's screen.
 */
@Config(qualifiers = "w393dp-h851dp")
public class PatientManagerTest extends AppTest {

    @Test
    public void aPatientIsAddedOnceTheFormIsValid() {
        // The list is reached through the logged-in main screen, and the record added below is
        // later expected to carry user_id 1001 without the form ever asking for it.
        ActivityController<PatientManagerListActivity> manager = openManager();
        RecyclerView rows = manager.get().findViewById(R.id.mRvPatient);
        // A row's label joins the name and the sex in parentheses with a tab, so the whole string
        // must match, not just the name.
        idleUntil(() -> allTexts(rows).contains("张小明\t(男)"));
        assertTrue(texts(manager.get().getWindow().getDecorView()).contains("就诊人管理"));
        // When the list is opened from the user centre, its rows keep the selection mark hidden;
        // the select-patient entry in the third test opens the same list in a different mode.
        assertEquals(View.GONE, row(rows, "张小明").findViewById(R.id.mImgPatientSelect).getVisibility());

        // The add entry is itself a row of the list, found by its label, and its background view
        // takes the tap.
        tap(row(rows, "添加就诊人").findViewById(R.id.mViewBg));
        PatientAddActivity add = started(PatientAddActivity.class).get();
        type(add, R.id.mEditName, "李四");
        // This ID has 17 digits, one short of 18, so commit is refused with the length toast and
        // the corrected 18-digit value follows.
        type(add, R.id.mEditID, "11010119850202123");
        type(add, R.id.mEditPhone, "13700000003");
        type(add, R.id.mEditAge, "40");
        add.findViewById(R.id.mNewCommit).performClick();
        assertEquals("身份证号为18位哦", ShadowToast.getTextOfLatestToast());

        type(add, R.id.mEditID, "110101198502021235");
        add.findViewById(R.id.mNewCommit).performClick();
        // From here a record may exist on the server, so the cleanup in finally must run even when
        // an assertion fails.
        try {
            // The form closes itself only once the server has accepted the patient, so the toast
            // and the stored fields are read after that.
            idleUntil(add::isFinishing);
            assertEquals("添加就诊人成功", ShadowToast.getTextOfLatestToast());
            JsonObject stored = SERVER.store.find("patients", "name", "李四");
            assertEquals("110101198502021235", stored.get("card").getAsString());
            assertEquals("13700000003", stored.get("mobile").getAsString());
            assertEquals("1001", stored.get("user_id").getAsString());

            // Cycling the controller through pause, stop, restart and resume is what makes the
            // list load again, as it would when the add screen closes over it.
            manager.pause().stop().restart().resume();
            idleUntil(() -> allTexts(rows).contains("李四\t(男)"));
        } finally {
            // The record is looked up again rather than reusing stored, because the try block may
            // fail before stored is assigned.
            JsonObject added = SERVER.store.find("patients", "name", "李四");
            if (added != null) SERVER.store.list("patients").remove(added);
        }
    }

    @Test
    public void aPatientIsEditedThenDeleted() {
        // The patient is seeded straight into the store with sex "2". The same JsonObject is read
        // back after the edit, because the server updates the stored object in place.
        JsonObject patient = new JsonObject();
        patient.addProperty("id", "690");
        patient.addProperty("user_id", "1001");
        patient.addProperty("name", "王五");
        patient.addProperty("sex", "2");
        patient.addProperty("age", "60");
        patient.addProperty("card", "110101196001011230");
        patient.addProperty("mobile", "13600000004");
        patient.addProperty("address", "");
        patient.addProperty("is_default", "0");
        SERVER.store.list("patients").add(patient);
        try {
            ActivityController<PatientManagerListActivity> manager = openManager();
            RecyclerView rows = manager.get().findViewById(R.id.mRvPatient);
            // Sex "2" must be shown with the second sex label, not the one the other patients
            // carry.
            idleUntil(() -> allTexts(rows).contains("王五\t(女)"));

            tap(row(rows, "王五").findViewById(R.id.mImgEditPatient));
            PatientAddActivity edit = started(PatientAddActivity.class).get();
            // The edit screen is prefilled from the stored record, so only the age needs typing
            // before commit.
            assertEquals("110101196001011230", ((EditText) edit.findViewById(R.id.mEditID)).getText().toString());
            type(edit, R.id.mEditAge, "61");
            edit.findViewById(R.id.mNewCommit).performClick();
            idleUntil(edit::isFinishing);
            assertEquals("修改就诊人信息成功", ShadowToast.getTextOfLatestToast());
            // The edit changes only the age; the ID card must come back unchanged.
            assertEquals("61", patient.get("age").getAsString());
            assertEquals("110101196001011230", patient.get("card").getAsString());

            manager.pause().stop().restart().resume();
            // Idling after resume lets the reload start before the rows are read again.
            shadowOf(Looper.getMainLooper()).idle();
            idleUntil(() -> allTexts(rows).contains("王五\t(女)"));
            // Deleting opens a confirmation dialog rather than removing the row; the dialog is
            // found by its class's simple name used as the fragment tag.
            row(rows, "王五").findViewById(R.id.mImgDeletePatient).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            DialogFragment confirm = (DialogFragment) manager.get().getSupportFragmentManager()
                    .findFragmentByTag(DialogDeletePatient.class.getSimpleName());
            confirm.requireView().findViewById(R.id.mTvRight).performClick();
            // Waiting for the deleted row to vanish while another patient is still shown means the
            // list has reloaded, not that it is merely empty mid-load.
            idleUntil(() -> !allTexts(rows).contains("王五\t(女)") && allTexts(rows).contains("张小明\t(男)"));
            assertNull(SERVER.store.find("patients", "id", "690"));
        } finally {
            // If the delete went through, the object is already gone and Gson's JsonArray.remove
            // just returns false.
            SERVER.store.list("patients").remove(patient);
        }
    }

    @Test
    public void aFirstVisitIsSentToRegistration() {
        JsonObject patient = new JsonObject();
        patient.addProperty("id", "691");
        patient.addProperty("user_id", "1001");
        patient.addProperty("name", "赵六");
        patient.addProperty("sex", "1");
        patient.addProperty("age", "45");
        patient.addProperty("card", "110101198001011239");
        patient.addProperty("mobile", "13500000005");
        patient.addProperty("is_default", "0");
        SERVER.store.list("patients").add(patient);
        try {
            // This test opens the manager by router path instead of openManager, passing the
            // select-patient identity that the follow-up entry uses.
            startLoggedIn();
            // As the user centre's follow-up entry opens it.
            ARouter.getInstance().build("/medical/patient_manager")
                    .withString("PATIENT_IDENTITY", "DiagnoseSelectPatient").navigation();
            // The router start lands on the shadow application like any tap, so started picks it
            // up.
            PatientManagerListActivity manager = started(PatientManagerListActivity.class).get();
            RecyclerView rows = manager.findViewById(R.id.mRvPatient);
            idleUntil(() -> allTexts(rows).contains("赵六\t(男)"));
            // In this mode the title is the select-patient one, not the manager title checked in
            // the first test.
            assertTrue(texts(manager.getWindow().getDecorView()).contains("选择就诊人"));

            // Here the row itself takes the click rather than an icon, and choosing a patient
            // opens the first-visit dialog.
            row(rows, "赵六").performClick();
            // The dialog is shown asynchronously, so both the fragment and its view must exist
            // before its button can be looked up.
            idleUntil(() -> manager.getSupportFragmentManager().findFragmentByTag(DialogFirstVisit.class.getSimpleName()) != null
                    && manager.getSupportFragmentManager().findFragmentByTag(DialogFirstVisit.class.getSimpleName()).getView() != null);
            tap(manager.getSupportFragmentManager().findFragmentByTag(DialogFirstVisit.class.getSimpleName())
                    .requireView().findViewById(R.id.mTvGotoRegister));
            // The register button must start the registration doctor list next; started checks
            // that and builds it.
            started(com.calraria.service_registration.ui.RegistrationDoctorListResultActivity.class);
        } finally {
            SERVER.store.list("patients").remove(patient);
        }
    }

    private static ActivityController<PatientManagerListActivity> openManager() {
        MainActivity main = startLoggedIn();
        // The mine tab must be shown and the looper idled before its patient manager entry can be
        // found.
        main.findViewById(com.calraria.client.R.id.mConstraintMine).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        tap(main.findViewById(com.calraria.client.R.id.mViewPatientManager));
        return started(PatientManagerListActivity.class);
    }

    /**
     * Takes the next Intent the app started, checks that it targets type, and builds that activity
     * from it through setup, so the screen is created, started and resumed. This is how one screen
     * hands over to the next in these tests.
     */
    private static <T extends Activity> ActivityController<T> started(Class<T> type) {
        // Peeking does not consume the Intent, so the wait cannot lose it; getNextStartedActivity
        // then removes it so the following call sees the next one.
        idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

}
