package com.calraria.client;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start (README): the stub server and the program under Robolectric, from CalraRiaApplication
 * to MainActivity, tried as a new user: the entry terms are accepted, the Home tab fills from the
 * server, then the Mine tab is tapped. Prints what the screen shows and writes
 * target/home.png and target/mine.png. Not part of the test run.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start extends AppTest {

    @Test
    public void start() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idleUntil(() -> activity.getSupportFragmentManager().findFragmentByTag(
                com.calraria.client.dialog.AgreementDialog.class.getName()) != null);
        com.calraria.client.dialog.AgreementDialog dialog = (com.calraria.client.dialog.AgreementDialog)
                activity.getSupportFragmentManager().findFragmentByTag(
                        com.calraria.client.dialog.AgreementDialog.class.getName());
        idleUntil(() -> texts(dialog.requireView()).size() > 2);
        System.out.println("Agreement dialog: " + texts(dialog.requireView()));
        dialog.requireView().findViewById(R.id.mTvAgreement).performClick();

        ViewPager pager = activity.findViewById(R.id.mViewPager);
        idleUntil(() -> ((RecyclerView) pager.findViewById(R.id.mRvSpecialist)).getChildCount() > 0);
        System.out.println("Home: " + texts(page(pager)));
        shot(activity.getWindow().getDecorView(), "home.png");

        activity.findViewById(R.id.mConstraintMine).performClick();
        // let the pager's scroll to the Mine page finish
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        System.out.println("Mine: " + texts(page(pager)));
        shot(activity.getWindow().getDecorView(), "mine.png");
    }

    private static View page(ViewPager pager) {
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).requireView();
    }

    private static void shot(View root, String name) throws Exception {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target", name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + file.getAbsolutePath());
    }
}
