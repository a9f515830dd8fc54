/*
 * Checks the prayer-time features by writing a place and UTC offset into the shared preferences
 * that the app reads, then driving a screen, widget, alarm, service, helper or the calculation
 * itself and reading back minutes of the day. The helpers turn a Prayer or an "HH:MM" string into
 * minutes, and solarNoon gives a noon reference worked out apart from PrayTime. The calculation
 * tests put the place at latitude 0, longitude 0 on 20 March with offset 0, so an angle converts
 * to clock time at 4 minutes per degree. Tests that reach the network point the alquran.server
 * property at a local HttpServer and clear it in a finally block.
 */
package com.prirovio.alquran;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.webkit.WebView;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.preference.PreferenceManager;
import androidx.work.Configuration;
import androidx.work.WorkManager;

import com.prirovio.alquran.helpers.CreateAlarm;
import com.prirovio.alquran.helpers.GetCityAndTimezoneViaHttpIPV6Helper;
import com.prirovio.alquran.helpers.GetCityViaHttpHelper;
import com.prirovio.alquran.items.Prayer;
import com.prirovio.alquran.services.NotifSholatService;
import com.prirovio.alquran.utils.PrayTime;
import com.prirovio.alquran.utils.hijri.HijriImkanurConverter;
import com.prirovio.alquran.utils.hijri.HijriUmmConverter;
import com.sun.net.httpserver.HttpServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import server.StandInServer;

/**
 * Prayer times: the screen, the 30-day table, the widget's premium gate, the alarm, the
 * notifications help page, the Hijri date, and the calculation's rules checked against closed-form
 * values (equator at the equinox: the sun's hour angle at altitude h is 90 + |h| degrees, asr's
 * shadow angle is atan(1 / factor)).
 */
@RunWith(RobolectricTestRunner.class)
public class PrayerTimeTest {
    /**
     * Both fields are filled again in setUp before each test, so each test works on the
     * application's single preferences file.
     */
    Context context;
    SharedPreferences prefs;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        // store() writes here and the screens then show the stored city, so this is the file the
        // app reads its location and timezone from.
        prefs = context.getSharedPreferences("prayer_time_by_andi", Context.MODE_PRIVATE);
        // Under Robolectric the startup provider defers WorkManager's own initialisation.
        try {
            // A second initialize in the same process throws IllegalStateException, and the empty
            // catch lets every later test go on with the first setup.
            WorkManager.initialize(context, new Configuration.Builder().setExecutor(Executors.newSingleThreadExecutor()).build());
        } catch (IllegalStateException alreadyInitialized) {
        }
    }

    /** A stored place with its UTC offset, as the city lookups leave it. */
    void store(String city, double lat, double lng, String utcOffset) {
        // commit() writes at once, so an activity or widget built on the next line already sees
        // the place; the offset is a string of hours, such as "5.0".
        prefs.edit().putString("latitude", String.valueOf(lat)).putString("longitude", String.valueOf(lng))
                .putString("cityName", city).putString("countryName", "Pakistan")
                .putBoolean("usingTimezoneFromAPIV2", true).putString("timezoneFromAPIV2", utcOffset).commit();
    }

    static Calendar day(int year, int month, int dayOfMonth) {
        // The month argument counts from 1 while GregorianCalendar counts from 0, so day(2024, 3,
        // 20) is 20 March 2024 at 12:00.
        return new GregorianCalendar(year, month - 1, dayOfMonth, 12, 0);
    }

    static int minutes(Prayer prayer) {
        // Minutes since midnight; 13:05 gives 785.
        return prayer.hour * 60 + prayer.minute;
    }

    static int minutes(String hhmm) {
        // Reads fixed positions, so it needs a two-digit hour: "05:42" gives 342, while "--:--"
        // would throw NumberFormatException.
        return Integer.parseInt(hhmm.substring(0, 2)) * 60 + Integer.parseInt(hhmm.substring(3, 5));
    }

    ArrayList<Prayer> times(int method, int juristic, int highLat, Calendar date, double lat, double lng) {
        // As the tests use the list, index 1 is Fajr, 2 sunrise, 3 Dhuhr, 4 Asr, 5 Maghrib and 6
        // Isha, with index 0 ten minutes before Fajr.
        return new PrayTime(method, juristic, highLat).getPrayerTimes(context, prefs, date, lat, lng);
    }

    /** Solar noon in clock minutes from NOAA's equation of time (Spencer's series), not PrayTime's formulas. */
    static double solarNoon(Calendar date, double lng, double utcOffset) {
        // Fractional year in radians, 0 on the first of January.
        double g = 2 * Math.PI / 365 * (date.get(Calendar.DAY_OF_YEAR) - 1);
        // Equation of time in minutes; 229.18 is the number of minutes per radian of a 1440-minute
        // day.
        double eot = 229.18 * (0.000075 + 0.001868 * Math.cos(g) - 0.032077 * Math.sin(g) - 0.014615 * Math.cos(2 * g) - 0.040849 * Math.sin(2 * g));
        // Noon at Greenwich is 720; each degree east is 4 minutes earlier. For Karachi: 720 -
        // 268.0 + 300 = 752, less the equation of time.
        return 720 - 4 * lng - eot + 60 * utcOffset;
    }

    @Test
    public void screenShowsTodaysTimesOfTheStoredCity() throws Exception {
        store("Karachi", 24.8607, 67.0011, "5.0");
        ActivityPTime activity = Robolectric.buildActivity(ActivityPTime.class).setup().get();
        // The times are filled in asynchronously, so this waits up to 200 rounds of 10 ms, idling
        // the main looper so posted results are delivered.
        for (int i = 0; i < 200 && activity.prayers.isEmpty(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(7, activity.adapter.getItemCount());
        assertEquals("Karachi", activity.locationNameText.getText().toString());
        // The list has no size until it is measured and laid out, and without that no view holder
        // exists at position 3.
        activity.binding.listPrayerTimes.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        activity.binding.listPrayerTimes.layout(0, 0, 480, 2000);
        ActivityPTime.PrayerAdapter.Holder dhuhr = (ActivityPTime.PrayerAdapter.Holder) activity.binding.listPrayerTimes.findViewHolderForAdapterPosition(3);
        assertEquals(context.getString(R.string.prayer_dzuhur), dhuhr.row.itemPrayerName.getText().toString());
        // The 1.5-minute tolerance covers rounding to whole minutes and the gap between the two
        // noon formulas.
        assertEquals(solarNoon(Calendar.getInstance(), 67.0011, 5), minutes(dhuhr.row.itemPrayerTime.getText().toString()), 1.5);
        assertTrue(activity.binding.dateHijr.getText().toString().endsWith(" H"));
    }

    /** The "notifications do not work?" page comes through the app's client, so alquran.server reaches it. */
    @Test
    public void notificationHelpPageComesThroughTheAppsClient() throws Exception {
        // Port 0 takes any free port, whose number is then read back for the property.
        HttpServer server = StandInServer.start(0, null);
        System.setProperty("alquran.server", "http://localhost:" + server.getAddress().getPort());
        try {
            Device.networkOn();
            WebView page = Robolectric.buildActivity(ActivityInfoNotifNoWorking.class).setup().get().binding.webview;
            String url = shadowOf(page).getLastLoadedUrl();
            // A non-null response shows the page's URL was served by the app's own client rather
            // than loaded by the WebView directly.
            assertNotNull(shadowOf(page).getWebViewClient().shouldInterceptRequest(page, Launch.request(url)));
        } finally {
            server.stop(0);
            System.clearProperty("alquran.server");
        }
    }

    /** City lookups whose reply breaks off report no city, and the stored timezone is not used. */
    @Test
    public void cityLookupsWhoseReplyBreaksOffReportNoCity() throws Exception {
        store("Karachi", 24.8607, 67.0011, "5.0");
        HttpServer server = BookmarkSyncTest.breakingOff();
        try {
            // The callbacks may arrive on another thread, so the names are collected in a blocking
            // queue and polled with a timeout.
            BlockingQueue<String> names = new LinkedBlockingQueue<>();
            new GetCityAndTimezoneViaHttpIPV6Helper().loadCityAndTimezone(context, 24.8607, 67.0011, names::add);
            assertEquals("", names.poll(10, TimeUnit.SECONDS));
            // The default here is true, so reading false proves the failed lookup wrote the flag
            // off.
            assertFalse(prefs.getBoolean("usingTimezoneFromAPIV2", true));
            new GetCityViaHttpHelper().loadCityViaHttp(context, 24.8607, 67.0011, names::add);
            assertEquals("", names.poll(10, TimeUnit.SECONDS));
        } finally {
            server.stop(0);
            System.clearProperty("alquran.server");
        }
    }

    @Test
    public void hijriDateOfKnownDays() {
        // Eid al-Fitr 1445 by Umm al-Qura; the tabular calendar's epoch, 16 July 622 (Julian)
        assertEquals("1 Shawwal 1445 H", HijriUmmConverter.toHijriDate(day(2024, 4, 10)));
        // The boolean argument moves the result one day later for the same date.
        assertEquals("1 Muharram 1 H", HijriImkanurConverter.toHijriDate(day(622, 7, 16), false));
        assertEquals("2 Muharram 1 H", HijriImkanurConverter.toHijriDate(day(622, 7, 16), true));
    }

    @Test
    public void thirtyDayTableHasThirtyRows() {
        store("Karachi", 24.8607, 67.0011, "5.0");
        ActivityPTimeThirty activity = Robolectric.buildActivity(ActivityPTimeThirty.class).setup().get();
        // One header row plus thirty days.
        assertEquals(31, activity.binding.tableLayout.getChildCount());
        // Child 1 is the first day, which is today.
        TableRow first = (TableRow) activity.binding.tableLayout.getChildAt(1);
        assertEquals(android.text.format.DateFormat.format("dd MMM", Calendar.getInstance()).toString(),
                ((TextView) first.getChildAt(0)).getText().toString());
        // date, Hijri and the seven times
        assertEquals(9, first.getChildCount());
    }

    @Test
    public void widgetShowsFreeContentUnlessPremium() {
        store("Karachi", 24.8607, 67.0011, "5.0");
        AppWidgetManager manager = AppWidgetManager.getInstance(context);
        View free = shadowOf(manager).getViewFor(shadowOf(manager).createWidget(WidgetPTimeBig.class, R.layout.widget_ptime_big));
        assertEquals(View.VISIBLE, free.findViewById(R.id.widgetContentFree).getVisibility());
        assertEquals(View.GONE, free.findViewById(R.id.widgetContent).getVisibility());

        // The purchase flag lives in the default preferences, not the prayer file, and is set
        // before the second widget is created so its update sees it.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("lifetimePurchased", true).commit();
        View paid = shadowOf(manager).getViewFor(shadowOf(manager).createWidget(WidgetPTimeSmall.class, R.layout.widget_ptime_small));
        assertEquals(View.VISIBLE, paid.findViewById(R.id.widgetContent).getVisibility());
        assertEquals(solarNoon(Calendar.getInstance(), 67.0011, 5), minutes(((TextView) paid.findViewById(R.id.wgDzuhur)).getText().toString()), 1.5);
    }

    @Test
    public void alarmOfAChosenPrayerShowsItsNotification() {
        store("Karachi", 24.8607, 67.0011, "5.0");
        prefs.edit().putInt("typeNotificationSubuh", 1).commit();
        CreateAlarm.setAlarm(context);
        List<ShadowAlarmManager.ScheduledAlarm> alarms = shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms();
        // Only the one enabled prayer gets an alarm.
        assertEquals(1, alarms.size());
        long at = alarms.get(0).triggerAtTime;
        assertTrue(at > System.currentTimeMillis() && at <= System.currentTimeMillis() + 24 * 3600000L);
        Calendar fireDay = Calendar.getInstance();
        fireDay.setTimeInMillis(at);
        int fajr = minutes(times(0, 0, 3, fireDay, 24.8607, 67.0011).get(1));
        // at / 60000 counts UTC minutes since the epoch; adding 300 moves them to UTC+5 and
        // floorMod keeps the minute of the day. Fajr at 05:10 fires at 00:10 UTC: 10 + 300 = 310 =
        // 5 * 60 + 10.
        assertEquals(fajr, Math.floorMod(at / 60000 + 300, 1440));

        // The scheduled PendingIntent's saved intent is replayed into the service, as the alarm
        // would deliver it.
        Intent intent = shadowOf(alarms.get(0).operation).getSavedIntent();
        Robolectric.buildService(NotifSholatService.class, intent).create().startCommand(0, 1);
        Notification shown = shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(78);
        assertNotNull(shown);
        assertEquals(context.getString(R.string.prayer_subuh), shown.extras.getString(Notification.EXTRA_TITLE));
    }

    /** The adzan plays until the notification's stop action, or the prayer screen's dialog, stops it. */
    @Test
    public void adzanStopsFromTheNotificationAndFromTheDialog() throws Exception {
        store("Karachi", 24.8607, 67.0011, "5.0");
        prefs.edit().putInt("typeNotificationSubuh", 0).commit();
        // The shadow player only accepts a data source with registered media info; a 600000 ms
        // length keeps the sound playing through the test.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(context, Settings.System.DEFAULT_ALARM_ALERT_URI), new ShadowMediaPlayer.MediaInfo(600000, 0));
        Intent alarm = new Intent(context, NotifSholatService.class).putExtra("prayerType", 2);
        NotifSholatService service = Robolectric.buildService(NotifSholatService.class, alarm).create().startCommand(0, 1).get();
        // The flag is static, so it reflects whichever service instance last started or stopped
        // playback.
        assertTrue(NotifSholatService.playing);
        // Sending the notification's first action posts to the main looper, which must be idled
        // before the flag changes.
        shadowOf(service).getLastForegroundNotification().actions[0].actionIntent.send();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(NotifSholatService.playing);

        // A second start, with start id 2, begins playback again for the dialog path.
        Robolectric.buildService(NotifSholatService.class, alarm).create().startCommand(0, 2);
        assertTrue(NotifSholatService.playing);
        // With playback running, the prayer screen opens with a dialog whose positive button stops
        // it.
        Robolectric.buildActivity(ActivityPTime.class).setup();
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(NotifSholatService.playing);
        // the dialog's stop broadcast names the app's own package
        List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        // The last broadcast sent is the dialog's stop.
        assertEquals(context.getPackageName(), sent.get(sent.size() - 1).getPackage());
    }

    @Test
    public void methodAnglesSetFajrAndIsha() {
        prefs.edit().putBoolean("usingTimezoneFromAPIV2", true).putString("timezoneFromAPIV2", "0").commit();
        // {method, fajr angle, isha angle}: MWL, ISNA, Egypt; sunrise and maghrib are at 0.833 degrees
        double[][] methods = {{1, 18, 17}, {2, 15, 15}, {3, 19.5, 17.5}};
        for (double[] m : methods) {
            // At the equator on the equinox the hour angle at a depression of a degrees is 90 + a,
            // so Fajr precedes sunrise by (a - 0.833) * 4 minutes; for method 1 that is about
            // 68.7.
            ArrayList<Prayer> t = times((int) m[0], 0, 0, day(2024, 3, 20), 0, 0);
            assertEquals((m[1] - 0.833) * 4, minutes(t.get(2)) - minutes(t.get(1)), 1.5);
            assertEquals((m[2] - 0.833) * 4, minutes(t.get(6)) - minutes(t.get(5)), 1.5);
            // Index 0 is a fixed ten minutes before Fajr for every method.
            assertEquals(10, minutes(t.get(1)) - minutes(t.get(0)));
        }
        ArrayList<Prayer> ummAlQura = times(4, 0, 0, day(2024, 3, 20), 0, 0);
        // Method 4 sets Isha as a fixed 90 minutes after Maghrib rather than by an angle.
        assertEquals(90, minutes(ummAlQura.get(6)) - minutes(ummAlQura.get(5)), 1);
    }

    @Test
    public void asrShadowFactor() {
        prefs.edit().putBoolean("usingTimezoneFromAPIV2", true).putString("timezoneFromAPIV2", "0").commit();
        ArrayList<Prayer> shafii = times(0, 0, 0, day(2024, 3, 20), 0, 0);
        ArrayList<Prayer> hanafi = times(0, 1, 0, day(2024, 3, 20), 0, 0);
        // With the sun overhead at noon, Dhuhr must match solar noon.
        assertEquals(solarNoon(day(2024, 3, 20), 0, 0), minutes(shafii.get(3)), 1.5);
        // shadow = length: altitude 45, hour angle 45 degrees; shadow = 2 lengths: altitude atan(1/2)
        assertEquals(180, minutes(shafii.get(4)) - minutes(shafii.get(3)), 1.5);
        // At the equator on the equinox cos(hour angle) = sin(altitude); altitude atan(1/2) is
        // about 26.57 degrees, giving about 63.43 degrees, or about 253.7 minutes after Dhuhr.
        assertEquals(Math.toDegrees(Math.acos(Math.sin(Math.atan(0.5)))) * 4, minutes(hanafi.get(4)) - minutes(hanafi.get(3)), 1.5);
    }

    @Test
    public void highLatitudeRulesBoundFajrAndIsha() {
        // London in June is on UTC+1.
        prefs.edit().putBoolean("usingTimezoneFromAPIV2", true).putString("timezoneFromAPIV2", "1").commit();
        Calendar june = day(2024, 6, 21);
        // London at midsummer: the sun never gets 18 degrees below the horizon
        assertEquals("--:--", times(1, 0, 0, june, 51.5074, -0.1278).get(1).format(0));
        // Indexed by the high-latitude rule: 1 takes half the night, 2 a seventh, 3 the Fajr angle
        // over 60; index 0 goes unused because rule 0 leaves Fajr unset, as shown above.
        double[] portion = {0, 1 / 2.0, 1 / 7.0, 18 / 60.0};
        for (int rule = 1; rule <= 3; rule++) {
            ArrayList<Prayer> t = times(1, 0, rule, june, 51.5074, -0.1278);
            // The night runs from Maghrib past midnight to sunrise, hence the added 1440.
            double night = minutes(t.get(2)) + 1440 - minutes(t.get(5));
            assertEquals(portion[rule] * night, minutes(t.get(2)) - minutes(t.get(1)), 2);
            // Under rule 3 Isha uses its own 17-degree angle for method 1 instead of Fajr's 18.
            double ishaPortion = rule == 3 ? 17 / 60.0 * night : portion[rule] * night;
            // Isha can fall after midnight; floorMod keeps the difference positive, so Maghrib at
            // 1286 and Isha at 10 give 164.
            assertEquals(ishaPortion, Math.floorMod(minutes(t.get(6)) - minutes(t.get(5)), 1440), 2);
        }
    }
}
