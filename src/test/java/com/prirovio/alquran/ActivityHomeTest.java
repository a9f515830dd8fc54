/*
 * Robolectric tests that start the home screen as a launcher would, offline by default. The first
 * test walks the whole first run: the home screen bounces to the privacy confirmation, accepting
 * returns home, and the next start unpacks the databases behind a progress dialog. The home()
 * helper skips that path by presetting the flag and the unpack marker, so the other tests begin on
 * a ready home screen. Dialogs, clicks and background results only land when the main looper is
 * idled, so the tests idle it after acting.
 */
package com.prirovio.alquran;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.preference.PreferenceManager;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.prirovio.alquran.bookmarkoffline.QueryLastRead;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.util.Collections;

import server.StandInServer;

/**
 * The start as a launcher runs it: privacy confirmation and the first-run unpack, the home buttons
 * and the screens they open, and premium staying locked while Play Billing answers unpaid.
 */
@RunWith(RobolectricTestRunner.class)
public class ActivityHomeTest {
    Context context;

    @Before
    public void setUp() {
        // There is no active network by default; only the affiliate test switches one on, and it
        // uses its own local server.
        context = RuntimeEnvironment.getApplication();
        // offline: no remote config, warm-up or sync requests leave the test
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    /**
     * Runs every task queued on the main looper now, so posted callbacks and dialog results happen
     * before the next assertion.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Returns the class name of the next activity the given one started, or null. Each call
     * consumes that intent, so two checks in a row see two different starts.
     */
    static String started(android.app.Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    @Test
    public void firstRunConfirmsPrivacyThenUnpacksTheData() throws Exception {
        // Without acceptPrivacy, the home screen finishes at once and starts the confirmation
        // screen.
        ActivityHome first = Robolectric.buildActivity(ActivityHome.class).setup().get();
        assertTrue(first.isFinishing());
        assertEquals(ActivityConfirm.class.getName(), started(first));

        ActivityConfirm confirm = Robolectric.buildActivity(ActivityConfirm.class).setup().get();
        confirm.findViewById(R.id.confirmInfo).performClick();
        assertEquals(ActivityInfoPrivacyPolicy.class.getName(), started(confirm));
        confirm.findViewById(R.id.confirmButton).performClick();
        assertTrue(PreferenceManager.getDefaultSharedPreferences(context).getBoolean("acceptPrivacy", false));
        assertEquals(ActivityHome.class.getName(), started(confirm));

        // versi193.txt in the database directory marks a finished unpack; it must be absent before
        // the second start so that the unpack runs.
        File marker = new File(App.getDatabaseDir(context), "versi193.txt");
        assertFalse(marker.exists());
        ActivityHome home = Robolectric.buildActivity(ActivityHome.class).setup().get();
        // the unpack runs behind a progress dialog, which closes when it is done
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress instanceof ProgressDialog);
        // Polls up to 600 times at 50 ms, about 30 seconds, idling the looper each time so the
        // dialog can be dismissed when the background unpack ends.
        for (int i = 0; i < 600 && progress.isShowing(); i++) {
            Thread.sleep(50);
            idle();
        }
        assertFalse(progress.isShowing());
        assertTrue(marker.exists());
        // the unpacked databases hold the real text, as the screens read it
        App app = App.instance;
        // Both databases are opened by path so their rows can be read directly; the checks match
        // fixed text of 2:255 and 114:1 in the script database and the start of 114:1 in the
        // translation.
        app.quranUtsmani.open(new File(App.getDatabaseDir(context), "al-quran-utsmani.db").toString());
        app.translation.open(new File(App.getDatabaseDir(context), "terjemahan.db").toString());
        assertTrue(app.quranUtsmani.getAya(2, 255).startsWith("\u0671\u0644\u0644\u0651\u064e\u0647\u064f \u0644\u064e\u0627\u0653 \u0625\u0650\u0644\u064e\u0670\u0647\u064e \u0625\u0650\u0644\u0651\u064e"));
        assertEquals("\u0642\u064f\u0644\u06e1 \u0623\u064e\u0639\u064f\u0648\u0630\u064f \u0628\u0650\u0631\u064e\u0628\u0651\u0650 \u0671\u0644\u0646\u0651\u064e\u0627\u0633\u0650", app.quranUtsmani.getAya(114, 1).trim());
        assertTrue(app.translation.getAya(114, 1).startsWith("\u06a9\u06c1\u0648\u060c \u0645\u06cc\u06ba \u067e\u0646\u0627\u06c1 \u0645\u0627\u0646\u06af\u062a\u0627 \u06c1\u0648"));
        // no "storage needed" quit dialog followed
        assertEquals(progress, ShadowDialog.getLatestDialog());
        assertFalse(home.isFinishing());
    }

    /**
     * Puts the app in its post-first-run state: privacy accepted and the unpack marker present, so
     * setup reaches the home buttons without the confirmation hop or the unpack dialog. Only the
     * marker file's existence is used.
     */
    ActivityHome home() throws Exception {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("acceptPrivacy", true).commit();
        File dir = App.getDatabaseDir(context);
        dir.mkdirs();
        new File(dir, "versi193.txt").createNewFile();
        ActivityHome home = Robolectric.buildActivity(ActivityHome.class).setup().get();
        idle();
        return home;
    }

    @Test
    public void homeButtonsOpenTheirScreens() throws Exception {
        ActivityHome home = home();
        assertFalse(home.isFinishing());
        // Buttons and expected screens are parallel arrays, so entry i of one must match entry i
        // of the other. Each click's started activity is consumed before the next click.
        int[] buttons = {R.id.buttonIndexSetting, R.id.btnGoToPremium, R.id.buttonIndexBacaQuran,
                R.id.buttonIndexPencarian, R.id.buttonIndexJadwalSholat};
        Class<?>[] screens = {ActivitySetting.class, ActivityPremium.class, ActivityList.class,
                ActivitySearch.class, ActivityPTime.class};
        for (int i = 0; i < buttons.length; i++) {
            View button = home.findViewById(buttons[i]);
            assertEquals(View.VISIBLE, button.getVisibility());
            button.performClick();
            assertEquals(screens[i].getName(), started(home));
        }

        // continue reading: the last-read position offers "open as sura / as juz"
        new QueryLastRead(context).saveLastRead(36, 12, System.currentTimeMillis());
        home.findViewById(R.id.buttonIndexLastRead).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(2, dialog.getListView().getAdapter().getCount());
    }

    @Test
    public void premiumStaysLockedWhileBillingAnswersUnpaid() throws Exception {
        home();
        // On a fresh install nothing has marked the app premium, and the lock must hold through
        // the lifetime button's flow.
        assertFalse(App.isPremium(context));

        ActivityPremium premium = Robolectric.buildActivity(ActivityPremium.class).setup().get();
        idle();
        assertEquals(View.GONE, premium.layoutIsPremium.getVisibility());
        assertEquals(View.VISIBLE, premium.layoutInfo.getVisibility());
        premium.btnLifetime.performClick();
        idle();
        assertFalse(App.isPremium(context));

        // a payment still pending unlocks nothing; it only says so
        Purchase pending = new Purchase("{\"productId\":\"" + ActivityPremium.SKU_LIFETIME
                + "\",\"purchaseState\":4,\"purchaseToken\":\"t\"}", "");
        premium.onPurchasesUpdated(BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build(),
                Collections.singletonList(pending));
        idle();
        assertFalse(App.isPremium(context));
        assertEquals(View.VISIBLE, premium.btnLifetime.getVisibility());
        boolean pendingShown = false;
        // Scans every dialog shown so far, not only the latest, for one still showing whose title
        // matches the pending-payment title.
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            TextView title = shown.findViewById(androidx.appcompat.R.id.alertTitle);
            pendingShown |= shown.isShowing() && title != null
                    && premium.getString(R.string.premium_pending_title).contentEquals(title.getText());
        }
        assertTrue(pendingShown);
    }

    @Test
    public void affiliateFillsTheEmptyAdSlotAndOpensItsLink() throws Exception {
        // The port actually bound is read back from the server's address to build the base URL, so
        // 0 can be passed here.
        HttpServer server = StandInServer.start(0, null);
        String base = "http://localhost:" + server.getAddress().getPort();
        // alquran.server points the app's requests at this local server; the finally block clears
        // it so later tests are unaffected.
        System.setProperty("alquran.server", base);
        try {
            shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(
                    ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
            // The affiliate address is seeded into the remote-config preferences and points at the
            // local server's /affiliate/android path.
            context.getSharedPreferences("remote_config_by_andi", Context.MODE_PRIVATE).edit()
                    .putString("urlAffiliate", base + "/affiliate/android").commit();
            ActivityHome home = home();
            // Waits up to 100 rounds of 50 ms, about 5 seconds, for the slot to get a click
            // listener, which marks the affiliate result as applied.
            for (int i = 0; i < 100 && !home.adPlaceholder.hasOnClickListeners(); i++) {
                Thread.sleep(50);
                idle();
            }
            assertTrue(home.adPlaceholder.getDrawable() != null && home.adPlaceholder.isAttachedToWindow());
            home.adPlaceholder.performClick();
            Intent open = shadowOf(home).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, open.getAction());
            // The link opened is the server's affiliate_light page, not the /affiliate/android
            // address that was fetched.
            assertEquals(Uri.parse(base + "/html/info-app/affiliate_light"), open.getData());
        } finally {
            server.stop(0);
            System.clearProperty("alquran.server");
        }
    }
}
