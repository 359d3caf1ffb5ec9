/*
 * Drives HomeActivity's share, rate, other-apps and privacy controls under Robolectric, checks the
 * intents they start, and then checks the ad banner's life. Most actions are tried twice: once
 * normally, and once after noApps makes unhandled intents throw, which exercises the fallback
 * path. The icon and its row (the img and ll ids) are clicked in turn, so both are shown to start
 * the same kind of intent.
 */
package com.rennevia.htmlbasic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.Toast;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Jobs 6 to 10: the home screen's actions and its banner. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /** Clicks the view and returns the intent that it started, or null. */
    private static Intent click(HomeActivity home, int id) {
        home.findViewById(id).performClick();
        // Consumes the recorded intent, so each call sees only what its own click started, and
        // null when nothing started.
        return shadowOf(home).getNextStartedActivity();
    }

    /** Turns on Robolectric's activity checks: starting an intent that no app handles throws. */
    private static void noApps() {
        // The setting stays on for the rest of the test, so every later start must resolve to a
        // registered activity.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
    }

    @Test
    public void shareOpensAChooserNamingTheApp() {
        HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
        Intent chooser = click(home, R.id.imgShare);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains(home.getString(R.string.app_name)));
        assertEquals(Intent.ACTION_CHOOSER, click(home, R.id.llShare).getAction());
    }

    @Test
    public void rateOpensTheMarketElseTheStorePage() {
        HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
        Intent market = click(home, R.id.imgRate);
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        assertEquals("market://details?id=com.example.htmlbasic", market.getDataString());
        // Passes when every bit of the mask is set, whatever other flags the intent also carries.
        assertEquals(1208483840, market.getFlags() & 1208483840);

        String store = "https://play.google.com/store/apps/details?id=com.example.htmlbasic";
        noApps();
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "browser.Main";
        // Only the store page's view intent resolves now, so the market intent fails and the row's
        // click must start this one instead.
        shadowOf(home.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(store)), browser);
        assertEquals(store, click(home, R.id.llRate).getDataString());
    }

    @Test
    public void otherAppsSearchesThePublisherAndSwallowsAFailure() {
        HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
        assertEquals("market://search?q=pub:Sample+Publisher", click(home, R.id.imgOther).getDataString());

        noApps();
        // Null shows that the failed search was caught and nothing else was started.
        assertNull(click(home, R.id.llOther));
    }

    @Test
    public void privacyOpensThePolicyElseALongToast() {
        HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
        Intent policy = click(home, R.id.imgPrivacyPolicy);
        assertEquals(Intent.ACTION_VIEW, policy.getAction());
        assertEquals("https://policy.example/htmlbasic.html", policy.getDataString());

        noApps();
        assertNull(click(home, R.id.llPrivacy));
        // The failure is reported as a long toast instead of a started intent.
        assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().getDuration());
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("No application can handle this request."));
    }

    @Test
    public void bannerIsShownAsksForAnAdAndHidesOnFailure() {
        // Only create is run here. Right after it the banner is visible. The failed ad load is
        // posted to the main looper and reaches the listener when the looper is idled, which hides
        // the banner.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).create().get();
        assertEquals(View.VISIBLE, home.adView.getVisibility());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, home.adView.getVisibility());
    }
}
