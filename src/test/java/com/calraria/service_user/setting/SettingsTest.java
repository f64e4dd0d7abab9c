/*
 * Covers the settings screen reached from the Mine tab's title icon: cache size and clearing, the
 * update check through to the installer, the terms and privacy pages, logout and account
 * cancellation. Most tests call startOnMine, then openSettings, act, and wait with idleUntil,
 * because dialogs and responses arrive through the main looper. The download test rewrites the
 * test server's app_version object to a newer release and puts back a copy in finally. Before
 * tapping update, it also prepares the package manager and the downloader's service binding.
 * Logout is checked both by the stored token and by the Mine tab's logged-out text.
 */
package com.calraria.service_user.setting;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.Environment;
import android.os.IBinder;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import androidx.fragment.app.DialogFragment;

import com.calraria.baselibrary.utils.MmkvUtils;
import com.calraria.baselibrary.view.LineView;
import com.calraria.client.MainActivity;
import com.calraria.client.ui.h5.H5Activity;
import com.calraria.service_user.R;
import com.calraria.service_user.service.AppUpdateService;
import com.calraria.service_user.ui.setting.SettingActivity;
import com.google.gson.JsonObject;
import com.liulishuo.filedownloader.services.FileDownloadService;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The settings page, opened from the Mine tab's settings icon. */
public class SettingsTest extends SettingFlowTest {
    private static final String PHONE = "13900001103";

    /**
     * The settings icon sits inside the Mine tab's title view; opened asserts that the next intent
     * targets SettingActivity.
     */
    private static SettingActivity openSettings(MainActivity main) {
        tap(mine(main).findViewById(R.id.mTitleView).findViewById(R.id.mImgIcon));
        return opened(SettingActivity.class);
    }

    /**
     * Waits until the newest dialog exists and is showing, since dialogs appear through posted
     * work, then returns it.
     */
    private static Dialog shownDialog() {
        idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void clearingTheCacheEmptiesTheImageCache() throws Exception {
        MainActivity main = startOnMine(PHONE);
        File cache = new File(main.getCacheDir(), "image_manager_disk_cache");
        cache.mkdirs();
        // A file of 3 × 1024 × 1024 bytes makes the row read "3.00MB", so the size is shown in
        // 1024-based megabytes with two decimals.
        Files.write(new File(cache, "doctor.0").toPath(), new byte[3 * 1024 * 1024]);
        SettingActivity settings = openSettings(main);
        LineView size = settings.findViewById(R.id.mLvCleanCache);
        assertEquals("3.00MB", size.getValue());

        size.performClick();
        // The confirm dialog is a fragment whose view exists only after the fragment manager has
        // run, so both null checks are needed before requireView.
        idleUntil(() -> cacheDialog(settings) != null && cacheDialog(settings).getView() != null);
        cacheDialog(settings).requireView().findViewById(R.id.mTvOk).performClick();
        // Read without waiting: the click itself is expected to update the row and delete the
        // file.
        assertEquals("0.00MB", size.getValue());
        assertFalse(new File(cache, "doctor.0").exists());
    }

    private static DialogFragment cacheDialog(SettingActivity settings) {
        // The cache dialog is added under the tag "SettingActivity"; this returns null until it is
        // shown.
        return (DialogFragment) settings.getSupportFragmentManager().findFragmentByTag("SettingActivity");
    }

    @Test
    public void updateCheckNeedsThePermissionsThenFindsTheLatestVersion() {
        SettingActivity settings = openSettings(startOnMine(PHONE));
        settings.findViewById(R.id.mLvCheckUpdate).performClick();
        // Without the location, storage and phone-state permissions, the check stops at this
        // toast, so it is checked before anything is granted.
        idleUntil(() -> ShadowToast.getLatestToast() != null);
        assertEquals("部分权限未开启 · 请您开启，否则可能影响您的使用", ShadowToast.getTextOfLatestToast());

        grantUpdatePermissions();
        settings.findViewById(R.id.mLvCheckUpdate).performClick();
        // With permissions granted and the server's version left unchanged, the check ends on the
        // up-to-date toast.
        idleUntil(() -> "已是最新版本".equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * Granted on the shadowed application, so later clicks see all three permissions as held.
     */
    private static void grantUpdatePermissions() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
    }

    @Test
    public void newerReleaseIsDownloadedAndHandedToTheInstaller() throws Exception {
        MainActivity main = startOnMine(PHONE);
        SettingActivity settings = openSettings(main);
        grantUpdatePermissions();
        // The stored 1.0.5 package supplies the download URL, and app_version is edited in place
        // so the server reports that release as the latest.
        JsonObject release = SERVER.store.find("app_packages", "versionname", "1.0.5");
        JsonObject version = SERVER.store.object("app_version");
        // A deep copy is kept before the edits and is put back under app_version in finally.
        JsonObject published = version.deepCopy();
        version.addProperty("versioncode", 105);
        version.addProperty("versionname", "1.0.5");
        version.addProperty("content", "新增意见反馈图片");
        version.addProperty("url", release.get("url").getAsString());
        try {
            settings.findViewById(R.id.mLvCheckUpdate).performClick();
            Dialog offer = shownDialog();
            // The offer dialog shows the edited content text, which proves it read the rewritten
            // version.
            assertTrue(texts(offer.getWindow().getDecorView()).contains("新增意见反馈图片"));

            // The download's expected target; it is registered with the package manager before the
            // tap so that the saved file reads as this app's release.
            File apk = new File(Environment.getExternalStorageDirectory(), "CalraRia/Apk/看大医1.0.5.apk");
            deviceReadsTheDownloadAsThisAppsRelease(apk);
            offer.findViewById(R.id.mTvUpdate).performClick();
            // Tapping update starts AppUpdateService. Robolectric does not run started services by
            // itself, so the test builds the service and runs its command by hand.
            Intent download = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
            assertEquals(AppUpdateService.class.getName(), download.getComponent().getClassName());
            // startCommand(0, 1) runs the command with no flags and start id 1.
            Robolectric.buildService(AppUpdateService.class, download).create().startCommand(0, 1);

            // MainActivity, open behind the settings, hands the verified file to the installer.
            Intent install = afterTheDownload();
            // The install intent views the saved file as a package archive; the URI ends with the
            // encoded file name because the name has non-ASCII characters.
            assertEquals(Intent.ACTION_VIEW, install.getAction());
            assertEquals("application/vnd.android.package-archive", install.getType());
            assertTrue(install.getData().toString().endsWith(Uri.encode("看大医1.0.5.apk")));
            // Byte-for-byte comparison with what the server serves checks that the whole file was
            // written.
            try (InputStream served = new URL(SERVER.url() + "/apk/kandayi-1.0.5.apk").openStream()) {
                assertArrayEquals(served.readAllBytes(), Files.readAllBytes(apk.toPath()));
            }
        } finally {
            // Runs even when an assertion fails, so the rewritten version never reaches other
            // tests.
            SERVER.store.data.add("app_version", published);
        }
    }

    /**
     * The next screen started, the main looper's clock running as it does on a device: the
     * downloader delivers its messages to the main thread with a delay.
     */
    private static Intent afterTheDownload() throws InterruptedException {
        // A 10 000 ms wall-clock deadline, because the download runs on real threads. Each pass
        // advances the looper by 50 ms and sleeps 20 ms, so both the background work and the
        // delayed main-thread messages make progress.
        long end = System.currentTimeMillis() + 10_000;
        while (shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() == null) {
            if (System.currentTimeMillis() > end) throw new AssertionError("nothing started in 10 s");
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        // peek leaves the intent queued while polling; get takes it off here.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * The device's side, which Robolectric leaves to the test: the app is installed signed with the
     * release key and may install packages; the package parser reads the file the update is saved
     * to as this app signed with the same key; the system binds FileDownloader's service.
     */
    private static void deviceReadsTheDownloadAsThisAppsRelease(File apk) {
        Application app = RuntimeEnvironment.getApplication();
        PackageManager pm = app.getPackageManager();
        // One signature is used for both the installed app and the archive, so the two match.
        Signature key = new Signature("30820122300d06092a864886f70d01010105000382010f003082010a0282010100c1");
        // Editing the installed package's info directly makes the app appear signed with that key.
        shadowOf(pm).getInternalMutablePackageInfo(app.getPackageName()).signatures = new Signature[]{key};
        PackageInfo archive = new PackageInfo();
        archive.packageName = app.getPackageName();
        archive.signatures = new Signature[]{key};
        // Maps the download path to this fake archive info, so the file is read as this package
        // whatever bytes it holds.
        shadowOf(pm).setPackageArchiveInfo(apk.getAbsolutePath(), archive);
        // Makes canRequestPackageInstalls report true for the app.
        shadowOf(pm).setCanRequestPackageInstalls(true);
        // Creates the downloader's service in-process and registers its binder, so binding to it
        // succeeds without a separate process.
        Service downloader = Robolectric.buildService(FileDownloadService.SeparateProcessService.class).create().get();
        IBinder binder = downloader.onBind(new Intent(app, FileDownloadService.SeparateProcessService.class));
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, FileDownloadService.SeparateProcessService.class), binder);
    }

    @Test
    public void termsAndPrivacyOpenTheirPages() {
        SettingActivity settings = openSettings(startOnMine(PHONE));
        // Each row opens the H5 screen; the page is read from the web view shadow's last loaded
        // URL.
        tap(settings.findViewById(R.id.mLvStatement));
        H5Activity terms = opened(H5Activity.class);
        assertEquals("https://h5.app.example/#/service", shadowOf((WebView) terms.findViewById(R.id.mWebView)).getLastLoadedUrl());
        tap(settings.findViewById(R.id.mLvAgreement));
        H5Activity privacy = opened(H5Activity.class);
        assertEquals("https://h5.app.example/#/privacy", shadowOf((WebView) privacy.findViewById(R.id.mWebView)).getLastLoadedUrl());
    }

    @Test
    public void loggingOutLeavesTheMineTabLoggedOut() {
        MainActivity main = startOnMine(PHONE);
        SettingActivity settings = openSettings(main);
        // The first pass closes the confirm dialog with the button that keeps the user logged in:
        // the dialog must close and the token must remain.
        settings.findViewById(R.id.mTvQuitAccount).performClick();
        Dialog confirm = shownDialog();
        assertEquals(List.of("取消", "您确定要退出该账户？", "确定"), texts(confirm.getWindow().getDecorView()));
        confirm.findViewById(R.id.mTvClean).performClick();
        assertFalse(confirm.isShowing());
        assertFalse(MmkvUtils.readUserString("UserToken").isEmpty());

        // A second click opens a fresh dialog; confirming with mTvOk logs out.
        settings.findViewById(R.id.mTvQuitAccount).performClick();
        shownDialog().findViewById(R.id.mTvOk).performClick();
        assertLoggedOut(main, settings);
    }

    @Test
    public void cancellingTheAccountFromTheTitleMenuLogsOut() {
        MainActivity main = startOnMine(PHONE);
        SettingActivity settings = openSettings(main);
        settings.findViewById(R.id.mTitleView).findViewById(R.id.mImgIcon).performClick();
        // On this screen the title icon opens a popup and shows the cover view behind it.
        assertEquals(View.VISIBLE, settings.findViewById(R.id.mViewCover).getVisibility());
        // The popup is reached through the activity's getter; its root view is the entry that asks
        // to cancel the account.
        settings.getMPopupCancellationAccount().getContentView().findViewById(R.id.mRoot).performClick();
        Dialog confirm = shownDialog();
        assertTrue(texts(confirm.getWindow().getDecorView()).contains("您确定要注销该账户？"));
        confirm.findViewById(R.id.mTvOk).performClick();
        assertLoggedOut(main, settings);
    }

    /**
     * Shared by logout and cancellation. The settings screen finishes and the token is emptied at
     * once, while the Mine tab shows the logged-out text only after later main-thread work, hence
     * the wait.
     */
    private static void assertLoggedOut(MainActivity main, SettingActivity settings) {
        assertTrue(settings.isFinishing());
        assertEquals("", MmkvUtils.readUserString("UserToken"));
        idleUntil(() -> texts(mine(main)).contains("未登录"));
    }
}
