/*
 * Checks the web page screen opened two ways, through the advertising router engine and through an
 * agreement link, and that each URL reaches the WebView as given. It also checks that the page
 * title reaches the title bar and that the back button finishes the screen. The WebView shadow
 * records the last loaded URL and holds the chrome client the activity set.
 */
package com.calraria.client.ui.h5;

import android.view.View;
import android.webkit.WebView;

import com.calraria.baselibrary.engine.AdvertisingRouterEngine;
import com.calraria.client.AppTest;
import com.calraria.client.R;
import com.calraria.client.helper.AgreementClickableSpan;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static com.calraria.client.ui.search.SearchTest.startedAs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The web page screen (/app/h5): its URL arrives plain (ads, settings) or JSON-encoded (agreement links). */
public class H5ActivityTest extends AppTest {

    /**
     * Builds H5Activity from the intent the last navigation queued.
     */
    private static H5Activity started() {
        return startedAs(H5Activity.class).get();
    }

    /**
     * Reads what the activity asked the WebView to load.
     */
    private static String loaded(H5Activity activity) {
        return shadowOf((WebView) activity.findViewById(R.id.mWebView)).getLastLoadedUrl();
    }

    @Test
    public void anAdLinkAndAnAgreementLinkOpenTheirPages() {
        AdvertisingRouterEngine.Companion.get().skip("https://h5.app.example/#/promotion?id=7");
        assertEquals("https://h5.app.example/#/promotion?id=7", loaded(started()));

        // Lets time pass before the second navigation.
        aMomentLater();
        new AgreementClickableSpan("https://h5.app.example/#/privacy").onClick(new View(RuntimeEnvironment.getApplication()));
        assertEquals("https://h5.app.example/#/privacy", loaded(started()));
    }

    @Test
    public void thePageTitleShowsAndBackCloses() {
        new AgreementClickableSpan("https://h5.app.example/#/service").onClick(new View(RuntimeEnvironment.getApplication()));
        H5Activity activity = started();
        WebView web = activity.findViewById(R.id.mWebView);
        // The title is delivered through the activity's own chrome client, as a loading page would
        // deliver it.
        shadowOf(web).getWebChromeClient().onReceivedTitle(web, "用户协议");
        View title = activity.findViewById(R.id.mTitleView);
        assertTrue(texts(title).contains("用户协议"));

        title.findViewById(R.id.mImgBack).performClick();
        assertTrue(activity.isFinishing());
    }
}
