package com.calraria.client;

import android.app.Activity;
import android.app.ActivityThread;
import android.app.Application;
import android.app.Instrumentation;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.Postcard;
import com.calraria.baselibrary.utils.MmkvUtils;
import com.calraria.baselibrary.view.calendar.CalendarView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.loadmore.LoadMoreStatus;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.google.gson.JsonObject;
import com.squareup.picasso.PicassoProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.time.Duration;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import stubs.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the program as it starts: the stub platform server is up on 127.0.0.1 and the system
 * property "calraria.server" points the app at it before CalraRiaApplication is created.
 */
@RunWith(AppRunner.class)
public abstract class AppTest {
    protected static final StubServer SERVER;
    /** The properties that point the app at this server and its sockets. */
    private static final Map<String, String> SERVER_PROPERTIES = new HashMap<>();

    static {
        try {
            SERVER = new StubServer().start();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        System.setProperty("calraria.server", SERVER.url());
        for (String name : new String[]{"calraria.server", "calraria.server.chat", "calraria.server.live"}) {
            SERVER_PROPERTIES.put(name, System.getProperty(name));
        }
    }

    /**
     * Each Robolectric sandbox (one per graphics mode here) loads this class and starts a server of
     * its own: before a test's Application is created, point the app at this sandbox's server.
     */
    static void pointTheAppAtTheServer() {
        SERVER_PROPERTIES.forEach(System::setProperty);
    }

    /**
     * Android creates the providers of the app's manifest as the process starts, Robolectric only
     * when one is queried: Picasso's gives Picasso its context.
     */
    @Before
    public void createProviders() {
        Robolectric.setupContentProvider(PicassoProvider.class, "com.calraria.client.com.squareup.picasso");
    }

    /** The test's screens not yet destroyed, each with the last step of its lifecycle. */
    private final Map<Activity, String> screens = new LinkedHashMap<>();

    @Before
    public void followScreens() {
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle state) {
                screens.put(activity, "created");
            }

            @Override
            public void onActivityStarted(Activity activity) {
                screens.put(activity, "started");
            }

            @Override
            public void onActivityResumed(Activity activity) {
                screens.put(activity, "resumed");
            }

            @Override
            public void onActivityPaused(Activity activity) {
                screens.put(activity, "paused");
            }

            @Override
            public void onActivityStopped(Activity activity) {
                screens.put(activity, "stopped");
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle state) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                screens.remove(activity);
            }
        });
    }

    /** Nothing the test opened outlives it: its screens and windows close, the router resets. */
    @After
    public void closeScreensAndResetRouter() throws Exception {
        // what the test's screens still have queued runs while their Application is there
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        closeScreens();
        resetRouter();
    }

    /**
     * Destroys the screens the test left open and removes the windows left (dialogs, popups), while
     * their Application is there: a window left open would still lay out, and hear of the display,
     * as the next test's Application is being made.
     */
    private void closeScreens() {
        Instrumentation instrumentation = ActivityThread.currentActivityThread().getInstrumentation();
        for (Map.Entry<Activity, String> screen : new ArrayList<>(screens.entrySet())) {
            Activity activity = screen.getKey();
            String step = screen.getValue();
            if (step.equals("resumed")) instrumentation.callActivityOnPause(activity);
            if (!step.equals("created") && !step.equals("stopped")) instrumentation.callActivityOnStop(activity);
            instrumentation.callActivityOnDestroy(activity);
        }
        WindowManagerGlobal.getInstance().closeAll(null, null, null);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Robolectric gives every test a new Application but keeps static state, and ARouter
     * initialises once per process: let the next test's Application initialise it again.
     */
    private static void resetRouter() throws Exception {
        setStatic("com.alibaba.android.arouter.launcher.ARouter", "hasInit", false);
        setStatic("com.alibaba.android.arouter.launcher._ARouter", "hasInit", false);
        setStatic("com.alibaba.android.arouter.launcher._ARouter", "interceptorService", null);
        setStatic("com.alibaba.android.arouter.core.InterceptorServiceImpl", "interceptorHasInit", false);
        Method clear = Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredMethod("clear");
        clear.setAccessible(true);
        clear.invoke(null);
    }

    private static void setStatic(String className, String name, Object value) throws Exception {
        Field field = Class.forName(className).getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }

    /** Runs the main looper until the condition holds: answers arrive from the server's threads. */
    public static void idleUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("condition not met in 10 s");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Waits as a user would between two taps that navigate: the router drops a navigation within
     * 500 ms of the last one (QuickClickInterceptor, on the wall clock).
     */
    public static void aMomentLater() {
        try {
            Thread.sleep(600);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** Taps a view that leads to another screen, a moment after the last one. */
    public static void tap(View view) {
        aMomentLater();
        view.performClick();
    }

    /**
     * The list's first row that shows, for each given part, a text containing it, scrolled to as a
     * user would.
     */
    public static View row(RecyclerView list, String... parts) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = rowAt(list, i);
            if (row == null) continue;
            List<String> shown = texts(row);
            if (Arrays.stream(parts).allMatch(part -> shown.stream().anyMatch(text -> text.contains(part)))) return row;
        }
        throw new AssertionError("no row with " + Arrays.toString(parts) + " in " + allTexts(list));
    }

    /** The texts of every row, the list scrolled through. */
    public static List<String> allTexts(RecyclerView list) {
        List<String> all = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = rowAt(list, i);
            if (row != null) all.addAll(texts(row));
        }
        return all;
    }

    /** The row at the position, the list scrolled to it. */
    public static View rowAt(RecyclerView list, int position) {
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    /**
     * Scrolls to the list's load-more footer while the server fails every request to path, waits
     * for the footer to show the failure, then lets the server answer again and taps the footer.
     */
    public static void nextPageFailsThenIsAskedForAgainFromTheFooter(RecyclerView list, String path) {
        int footer = list.getAdapter().getItemCount() - 1;
        BaseLoadMoreModule loadMore = ((BaseQuickAdapter<?, ?>) list.getAdapter()).getLoadMoreModule();
        StubServer.Handler handler = SERVER.handler(path);
        SERVER.route(path, call -> {
            throw new IllegalStateException(path + " is down");
        });
        try {
            rowAt(list, footer);
            idleUntil(() -> loadMore.getLoadMoreStatus() == LoadMoreStatus.Fail);
        } finally {
            SERVER.route(path, handler);
        }
        rowAt(list, footer).performClick();
    }

    /** The texts of the shown TextViews under the view, in layout order. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> into) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            into.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), into);
        }
    }

    /** Logs the seeded user 13800000001 in. */
    public static void login() {
        login("13800000001");
    }

    /** Logs a seeded user in, as the login screens leave it, with a device id. */
    public static void login(String phone) {
        JsonObject user = SERVER.store.find("users", "phone", phone);
        MmkvUtils.insertUser("UserToken", SERVER.store.login(user));
        MmkvUtils.insertUser("id", user.get("id").getAsString());
        MmkvUtils.insertConfig("DeviceID", "a-test-device");
    }

    /** Navigates to a route and builds the activity it starts. */
    public static Activity open(Postcard postcard) {
        postcard.navigation();
        Intent intent = nextIntent();
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    public static Intent nextIntent() {
        idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Builds the activity the last navigation started, which must be of the type. */
    public static <T extends Activity> T next(Class<T> type) {
        Intent intent = nextIntent();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Starts MainActivity past the entry terms with the seeded user logged in. */
    public static MainActivity startLoggedIn() {
        MmkvUtils.insertConfig("FirstLaunch", true);
        login();
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The shown TextView with the text. */
    public static TextView shown(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return (TextView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = shown(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Taps a day of this or next month in the app's calendar popup. */
    public static void tapDay(CalendarView calendar, LocalDate day) {
        ViewPager months = calendar.findViewById(R.id.vp_month);
        if (day.getMonthValue() != LocalDate.now().getMonthValue()) {
            months.setCurrentItem(months.getCurrentItem() + 1, false);
        }
        shadowOf(Looper.getMainLooper()).idle();
        View month = null;
        for (int i = 0; i < months.getChildCount(); i++) {
            if (months.getChildAt(i).getLeft() == months.getScrollX()) month = months.getChildAt(i);
        }
        assertNotNull(month);
        int index = day.withDayOfMonth(1).getDayOfWeek().getValue() % 7 + day.getDayOfMonth() - 1;
        float cellWidth = (month.getWidth() - month.getPaddingLeft() - month.getPaddingRight()) / 7f;
        float x = month.getPaddingLeft() + (index % 7 + 0.5f) * cellWidth;
        float y = (index / 7 + 0.5f) * month.getHeight() / 6f;
        long now = SystemClock.uptimeMillis();
        month.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        month.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
