package com.calraria.baselibrary.router;

import android.content.Intent;
import android.os.Looper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.calraria.client.AppTest;
import com.calraria.client.ui.doctor.AllDoctorListResultActivity;
import com.calraria.client.ui.h5.H5Activity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The route tables, the JSON service behind withObject and the interceptors as the app registers them. */
public class RouterTest extends AppTest {

    private static Intent next() {
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        idleUntil(() -> app.peekNextStartedActivity() != null);
        return app.getNextStartedActivity();
    }

    @Test
    public void objectExtraTravelsAsJson() {
        ARouter.getInstance().build("/app/h5").withObject("URL", "https://h5.app.example/#/service").navigation();
        Intent intent = next();
        assertEquals(H5Activity.class.getName(), intent.getComponent().getClassName());
        assertEquals("\"https://h5.app.example/#/service\"", intent.getStringExtra("URL"));
    }

    @Test
    public void secondNavigationWithinHalfASecondIsDropped() throws InterruptedException {
        ARouter.getInstance().build("/app/all_doctor_list").navigation();
        ARouter.getInstance().build("/app/search").navigation();
        assertEquals(AllDoctorListResultActivity.class.getName(), next().getComponent().getClassName());
        Thread.sleep(300); // what the interceptors let through reaches the main looper by now
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
