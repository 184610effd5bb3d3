/*
 * Robolectric tests of the launcher screen: openHome builds a fresh MainActivity per test, and
 * each test clicks its views or sends it broadcasts, then checks dialogs, ad containers and the
 * activities it started. Work the screen posts or delays waits until idle moves the main looper's
 * clock, so stub ad loads and timed dialogs happen only inside idle. Offline cases clear the
 * shadow ConnectivityManager's active network, which makes stub ad loads fail.
 */
package com.soltalio.starutsavguide21.starutsavlivetv21;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.time.Duration;

import d.d.v1;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {
    private Context app;
    private ConnectivityManager connectivity;
    /**
     * The network active at setup, kept so the offline test can restore it after clearing it.
     */
    private NetworkInfo online;
    private MainActivity home;

    @Before
    public void openHome() {
        app = RuntimeEnvironment.getApplication();
        connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        online = connectivity.getActiveNetworkInfo();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Checks that the manifest's launcher is MainActivity before building it, so a launcher
        // change fails here instead of testing another screen.
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        home = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
    }

    /**
     * Moves the main looper's clock on by millis and runs each task falling due, so the delays
     * asserted below count from the end of openHome.
     */
    private void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * Removes and returns the oldest start home recorded, or null; each start is read once, so
     * expected starts must be consumed in order.
     */
    private Intent next() {
        return shadowOf(home).getNextStartedActivity();
    }

    @Test
    public void startInitsPushAndFillsTheHomeAds() {
        // Robolectric gives each test a new application while v1.initialized is static, so
        // assertSame shows that init ran during this test's setup.
        assertSame(app, v1.initialized.context);
        assertEquals(v1.m.Notification, v1.initialized.display);
        assertTrue(v1.initialized.unsubscribeWhenNotificationsAreDisabled);
        // The stub loads answer on the next pass of the looper; each container must then hold
        // exactly one rendered ad.
        idle(100);
        assertEquals(1, ((LinearLayout) home.findViewById(R.id.native_ad_container)).getChildCount());
        assertEquals(1, ((LinearLayout) home.findViewById(R.id.native_banner_ad_container)).getChildCount());
    }

    @Test
    public void promoDialogRotatesItsImagesUntilClosed() {
        // Pins the promo's delay to more than 1800 ms and at most 2000 ms.
        idle(1800);
        assertNull(ShadowDialog.getLatestDialog());
        idle(200);
        Dialog promo = ShadowDialog.getLatestDialog();
        ImageView image = promo.findViewById(R.id.img);
        int[] images = {R.drawable.is1, R.drawable.is2, R.drawable.is3, R.drawable.is4, R.drawable.is5};
        // One step a second up to is5, down to is1 and up again, holding each end image for two
        // ticks. The loop checks, then idles, so after index 1 is checked the last idle moves the
        // image to index 2.
        for (int index : new int[] {0, 1, 2, 3, 4, 4, 3, 2, 1, 0, 0, 1}) {
            assertEquals(images[index], shadowOf(image.getDrawable()).getCreatedFromResId());
            idle(1000);
        }
        // Closing must start nothing and stop the rotation: 2000 ms later the image is still index
        // 2.
        promo.findViewById(R.id.close).performClick();
        assertFalse(promo.isShowing());
        assertNull(next());
        idle(2000);
        assertEquals(images[2], shadowOf(image.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void promoOpenedAgainMidRotationStartsAtTheFirstImage() {
        idle(4500);
        Dialog first = ShadowDialog.getLatestDialog();
        // A second home screen, as after a rotation, opens its promo when the rotation is past its last image.
        Robolectric.buildActivity(MainActivity.class).setup();
        idle(2000);
        Dialog again = ShadowDialog.getLatestDialog();
        // The second screen must make its own dialog, opening on is1 whatever image the first
        // dialog has reached.
        assertTrue(again != first && again.isShowing());
        assertEquals(R.drawable.is1, shadowOf(((ImageView) again.findViewById(R.id.img)).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void promoImageOpensTheOffer() {
        idle(2000);
        Dialog promo = ShadowDialog.getLatestDialog();
        promo.findViewById(R.id.img).performClick();
        assertFalse(promo.isShowing());
        Intent offer = next();
        assertEquals(Intent.ACTION_VIEW, offer.getAction());
        assertEquals(Uri.parse(app.getString(R.string.url)), offer.getData());
    }

    @Test
    public void startShowsTheInterstitialThenTheTopicListOnlineOrOffline() {
        home.findViewById(R.id.start).performClick();
        // The progress dialog shows at once, but ListActivity must start only once the looper
        // runs, which is when the stub's posted interstitial load answers and its show() fires
        // displayed then dismissed.
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress instanceof ProgressDialog && progress.isShowing());
        assertEquals("Ads Loading Please Wait....", shadowOf((ProgressDialog) progress).getMessage().toString());
        assertNull(next());
        idle(100);
        assertFalse(progress.isShowing());
        assertEquals(ListActivity.class.getName(), next().getComponent().getClassName());

        // Offline the stub load calls onError instead, and the list must still open; no new dialog
        // is made, as the latest is still the first.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        home.findViewById(R.id.start).performClick();
        assertSame(progress, ShadowDialog.getLatestDialog());
        idle(100);
        assertEquals(ListActivity.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void shareSendsTheStoreLink() {
        home.findViewById(R.id.share).performClick();
        Intent chooser = next();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("This Application Share with", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals("Credit Tips", send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("https://play.google.com/store/apps/details?id=" + app.getPackageName(), send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void rateOpensTheStoreAppOrElseTheStorePage() {
        home.findViewById(R.id.rate).performClick();
        assertEquals(Uri.parse("market://details?id=" + app.getPackageName()), next().getData());

        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + app.getPackageName()));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "browser.Main";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(web, browser);
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        home.findViewById(R.id.rate).performClick();
        Intent started = next();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals(web.getData(), started.getData());
    }

    @Test
    public void privacyOpensThePolicyInABrowser() {
        home.findViewById(R.id.privacy).performClick();
        Intent privacy = next();
        assertEquals(Intent.ACTION_VIEW, privacy.getAction());
        assertTrue(privacy.hasCategory(Intent.CATEGORY_BROWSABLE));
        assertEquals(Uri.parse(app.getString(R.string.privacy)), privacy.getData());
    }

    @Test
    public void backAsksBeforeLeaving() {
        home.onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        assertTrue(exit.isShowing());
        idle(100);
        assertEquals(1, ((LinearLayout) exit.findViewById(R.id.native_ad_container)).getChildCount());
        // No must dismiss without finishing; yes, on a second dialog, must finish the activity.
        exit.findViewById(R.id.tv_no).performClick();
        assertFalse(exit.isShowing());
        assertFalse(home.isFinishing());

        home.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_yesh).performClick();
        assertTrue(home.isFinishing());
    }

    @Test
    public void noInternetAlertRepeatsUntilOnline() {
        // Three broadcasts pin the rule: the no-connectivity flag while a network is active gives
        // no alert, no active network without the flag gives none, and only both together show it.
        Intent change = new Intent(ConnectivityManager.CONNECTIVITY_ACTION).putExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, true);
        home.sendBroadcast(change);
        idle(100);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        shadowOf(connectivity).setActiveNetworkInfo(null);
        home.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        idle(100);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        home.sendBroadcast(change);
        idle(100);
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(alert.isShowing());
        assertEquals("Error", shadowOf(alert).getTitle().toString());
        assertEquals("No Internet Connection Please Try Again....!!", shadowOf(alert).getMessage().toString());
        // OK while still offline must dismiss this alert and show a new one.
        alert.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle(100);
        AlertDialog again = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(again != alert && again.isShowing() && !alert.isShowing());

        // With the network back, OK only dismisses, and the latest alert stays the same instance.
        shadowOf(connectivity).setActiveNetworkInfo(online);
        again.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle(100);
        assertSame(again, ShadowAlertDialog.getLatestAlertDialog());
        assertFalse(again.isShowing());
    }
}
