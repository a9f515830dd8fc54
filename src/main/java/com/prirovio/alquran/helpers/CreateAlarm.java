/*
 * Computes today's and tomorrow's prayer times from the stored location and settings and arms one
 * AlarmManager alarm per enabled prayer. Scheduling runs as two passes over the same prayers, one
 * for sounding kinds and one for notification kinds, so each prayer is armed by exactly one pass.
 * setAlarm runs both passes.
 */
package com.prirovio.alquran.helpers;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;

import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import com.prirovio.alquran.App;
import com.prirovio.alquran.items.Prayer;
import com.prirovio.alquran.services.NotifSholatService;
import com.prirovio.alquran.utils.PrayTime;
import com.prirovio.alquran.worker.WorkerReloadAlarm_Backup;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

/**
 * Prayer alarms. "typeNotification" + Prayer.KEYS[i] in the prayer prefs: 0 adzan, 1 notification,
 * 2 alarm sound, 3 silent notification, 4 off (Imsak and Terbit have no adzan). Each prayer has its
 * own exact alarm (request code = type) at its next time; it starts NotifSholatService, which
 * arms the following one. WorkerReloadAlarm_Backup re-arms them twice a day (reboots, time changes).
 */
public class CreateAlarm {
    /**
     * A missing key defaults to 4, so a fresh install reports no active alarm.
     */
    public static boolean isAlarmActive(Context context) {
        SharedPreferences prefs = prefs(context);
        for (String key : Prayer.KEYS) if (prefs.getInt("typeNotification" + key, 4) != 4) return true;
        return false;
    }

    /** The help line "notifications do not work?" is shown while any prayer alarm is on. */
    public static boolean shouldShowAlarmWarning(Context context) {
        return isAlarmActive(context);
    }

    /** Re-arms every prayer alarm. */
    public static void setAlarm(Context context) {
        scheduleAlarms(context);
        scheduleNotifications(context);
    }

    /** Prayers set to adzan or alarm sound. */
    public static void scheduleAlarms(Context context) {
        schedule(context, true);
    }

    /** Prayers set to a notification with or without sound. */
    public static void scheduleNotifications(Context context) {
        schedule(context, false);
    }

    private static void schedule(Context context, boolean sounding) {
        // With the application context, the PendingIntents do not depend on whichever activity
        // called this.
        context = context.getApplicationContext();
        SharedPreferences prefs = prefs(context);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // Latitude and longitude both 0 count as no location: every prayer's alarm is then
        // cancelled and none is armed.
        double latitude = App.getDouble(prefs, "latitude", 0), longitude = App.getDouble(prefs, "longitude", 0);
        PrayTime prayTime = new PrayTime(App.getPrefInt(prefs, "typeCalcNew", 0), App.getPrefInt(prefs, "typeJuristic", 0),
                App.getPrefInt(prefs, "typeAdjustHighLat", 3));
        Calendar today = Calendar.getInstance(), tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_YEAR, 1);
        // todays.get(i) below relies on getPrayerTimes returning the prayers in Prayer.KEYS order,
        // with at least that many entries.
        ArrayList<Prayer> todays = prayTime.getPrayerTimes(context, prefs, today, latitude, longitude);
        ArrayList<Prayer> tomorrows = prayTime.getPrayerTimes(context, prefs, tomorrow, latitude, longitude);
        for (int i = 0; i < Prayer.KEYS.length; i++) {
            int kind = prefs.getInt("typeNotification" + Prayer.KEYS[i], 4);
            Intent intent = new Intent(context, NotifSholatService.class).putExtra("prayerType", i + 1);
            // Request code i + 1 with FLAG_UPDATE_CURRENT gives each prayer one stable
            // PendingIntent, so arming it again replaces the earlier alarm and cancel finds it.
            PendingIntent operation = Build.VERSION.SDK_INT >= 26
                    ? PendingIntent.getForegroundService(context, i + 1, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE)
                    : PendingIntent.getService(context, i + 1, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            if (kind == 4 || (latitude == 0 && longitude == 0)) alarmManager.cancel(operation);
            // Kinds 0 and 2 pass only when sounding is true, and kinds 1 and 3 only when it is
            // false.
            if (kind == 4 || (latitude == 0 && longitude == 0) || sounding != (kind == 0 || kind == 2)) continue;
            long at = triggerTime(prefs, today, todays.get(i));
            // A time already past, or less than a second away, moves to tomorrow. At 13:00 with
            // Dzuhur at 12:05, tomorrow's Dzuhur is armed.
            if (at <= System.currentTimeMillis() + 1000) at = triggerTime(prefs, tomorrow, tomorrows.get(i));
            if (at < 0) continue;
            // Without exact-alarm permission on API 31+, the inexact call is used and the alarm
            // may arrive late.
            if (Build.VERSION.SDK_INT >= 31 && !alarmManager.canScheduleExactAlarms())
                alarmManager.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, at, operation);
            else alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, at, operation);
        }
        // KEEP leaves an already enqueued worker untouched, so repeated scheduling does not
        // restart its 12-hour period.
        if (isAlarmActive(context))
            WorkManager.getInstance(context).enqueueUniquePeriodicWork("w_reload_alarm_backup", ExistingPeriodicWorkPolicy.KEEP,
                    new PeriodicWorkRequest.Builder(WorkerReloadAlarm_Backup.class, 12, TimeUnit.HOURS).build());
    }

    /** The instant of a prayer time of the given day, -1 when it does not happen that day. */
    private static long triggerTime(SharedPreferences prefs, Calendar day, Prayer prayer) {
        if (Double.isNaN(prayer.time)) return -1;
        // The local calendar date is rebuilt as midnight UTC, then the prayer's minutes minus the
        // stored timezone offset, taken in hours, are added. For 12.5 h with an offset of 7: 750 -
        // 420 = 330 minutes, which is 05:30 UTC, or 12:30 at UTC+7.
        Calendar utcMidnight = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        utcMidnight.clear();
        utcMidnight.set(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        // The rounding to the nearest minute matches Prayer's, so the alarm fires at the minute
        // the screen shows.
        return utcMidnight.getTimeInMillis() + Math.round((Math.floor(prayer.time * 60 + 0.5) - PrayTime.timezone(prefs, day) * 60) * 60000);
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("prayer_time_by_andi", Context.MODE_PRIVATE);
    }
}
