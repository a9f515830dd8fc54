/*
 * Draws every instance of a small prayer-time widget and keeps a periodic background job alive to
 * redraw it. onEnabled and onDisabled set and clear an active flag and start or cancel the job,
 * while onUpdate also reschedules after each redraw, with isReloadScheduled guarding against
 * duplicates. For premium users each update reads the saved location and calculation settings,
 * computes today's times with PrayTime and fills the layout; other users get a free-tier panel
 * that opens ActivityHome. Colors follow the system night mode.
 */
package com.prirovio.alquran;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Build;
import android.util.TypedValue;
import android.view.View;
import android.widget.RemoteViews;

import androidx.core.content.ContextCompat;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.prirovio.alquran.items.Prayer;
import com.prirovio.alquran.utils.PrayTime;
import com.prirovio.alquran.worker.WorkerWidgetSmall;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

import unnamed.Strings;

/**
 * Home-screen widget showing the five daily prayer times. A "widgetSmallActive" flag is kept in
 * the "prayer_time_by_andi" prefs, and refresh runs through a WorkManager job tagged
 * "w_reload_widget_small_v1".
 */
public class WidgetPTimeSmall extends AppWidgetProvider {

    /**
     * Enqueues a 90-minute periodic WorkerWidgetSmall job under one unique name; the early return
     * and the KEEP policy both leave an existing job and its schedule untouched, and caught
     * exceptions are printed and swallowed so scheduling errors do not propagate to widget
     * callbacks.
     */
    public static void scheduleReload(Context context) {
        if (isReloadScheduled(context)) return;
        try {
            // WorkManager enforces a 15-minute minimum for periodic work, and 90 minutes is above
            // it, so the interval is used as given.
            PeriodicWorkRequest request = new PeriodicWorkRequest.Builder(
                    WorkerWidgetSmall.class, 90, TimeUnit.MINUTES)
                    .addTag("w_reload_widget_small_v1")
                    .build();
            WorkManager.getInstance(context).enqueueUniquePeriodicWork(
                    "w_reload_widget_small_v1", ExistingPeriodicWorkPolicy.KEEP, request);
        } catch (IllegalStateException e) { e.printStackTrace(); }
        catch (NullPointerException e) { e.printStackTrace(); }
        catch (SecurityException e) { e.printStackTrace(); }
        catch (Exception e) { e.printStackTrace(); }
    }

    /**
     * Blocks the calling thread on the work query future and returns true only if some job with
     * the tag is running or enqueued; blocked, finished or cancelled jobs, an empty list and every
     * caught exception all give false.
     */
    public static boolean isReloadScheduled(Context context) {
        try {
            // get() waits for WorkManager's lookup, so the widget callbacks that reach this
            // through scheduleReload or onDisabled wait on it on the main thread.
            List<WorkInfo> workInfos = WorkManager.getInstance(context).getWorkInfosByTag("w_reload_widget_small_v1").get();
            for (WorkInfo workInfo : workInfos) {
                final WorkInfo.State state = workInfo.getState();
                // ENQUEUED also covers a periodic job waiting between runs, so a healthy schedule
                // counts as present.
                if (state == WorkInfo.State.RUNNING || state == WorkInfo.State.ENQUEUED) return true;
            }
        } catch (ExecutionException e) {
            e.printStackTrace();
            return false;
        } catch (InterruptedException e) {
            e.printStackTrace();
            return false;
        } catch (IllegalStateException e) {
            e.printStackTrace();
            return false;
        } catch (NullPointerException e) {
            e.printStackTrace();
            return false;
        } catch (SecurityException e) {
            e.printStackTrace();
            return false;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        // Reached when no job matches, including when the query returns an empty list.
        return false;
    }

    /**
     * Runs when the last instance is removed; the flag is persisted asynchronously with apply,
     * then tagged work is cancelled only if a job is still running or enqueued, and cancel
     * failures are printed and swallowed.
     */
    @Override
    public final void onDisabled(Context context) {
        super.onDisabled(context);

        SharedPreferences.Editor editor = context.getApplicationContext().getSharedPreferences(
                "prayer_time_by_andi", Context.MODE_PRIVATE).edit();
        editor.putBoolean("widgetSmallActive", false);
        editor.apply();

        if (isReloadScheduled(context))
            try {
                WorkManager.getInstance(context).cancelAllWorkByTag("w_reload_widget_small_v1");
            } catch (IllegalStateException e) { e.printStackTrace(); }
            catch (NullPointerException e) { e.printStackTrace(); }
            catch (SecurityException e) { e.printStackTrace(); }
            catch (Exception e) { e.printStackTrace(); }
    }

    /**
     * Runs when the first instance is placed; marks the widget active and starts the refresh job,
     * which scheduleReload skips if one already exists.
     */
    @Override
    public final void onEnabled(Context context) {
        super.onEnabled(context);

        SharedPreferences.Editor editor = context.getApplicationContext().getSharedPreferences(
                "prayer_time_by_andi", Context.MODE_PRIVATE).edit();
        editor.putBoolean("widgetSmallActive", true);
        editor.apply();

        scheduleReload(context);
    }

    /**
     * Rebuilds the whole RemoteViews for each requested widget id and pushes it with
     * updateAppWidget, so each update replaces everything set before; an empty id array skips the
     * loop but still schedules the job.
     */
    @Override
    public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        for (int appWidgetId : appWidgetIds) {
            // The application context is used for resources, prefs and the click intent rather
            // than the broadcast context.
            Context targetContext = context.getApplicationContext();
            Intent intent;
            String packageName = targetContext.getPackageName();
            RemoteViews view = new RemoteViews(packageName, R.layout.widget_ptime_small);
            // Light colors unless the system is in night mode
            boolean isWallpaperLight = true;
            // Night bits equal to UI_MODE_NIGHT_YES select dark colors; NO, UNDEFINED or a failed
            // lookup keep the light default.
            try { isWallpaperLight = (targetContext.getResources().getConfiguration().uiMode &
                    Configuration.UI_MODE_NIGHT_MASK) != Configuration.UI_MODE_NIGHT_YES;
            } catch (Exception e) { e.printStackTrace(); }

            // Premium status decides both the panel shown and where a tap leads: ActivityPTime for
            // premium, ActivityHome otherwise.
            if (App.isPremium(context)) {
                intent = new Intent(targetContext, ActivityPTime.class);
                view.setViewVisibility(R.id.widgetContentFree, View.GONE);
                view.setViewVisibility(R.id.widgetContent, View.VISIBLE);
                SharedPreferences pref = targetContext.getSharedPreferences("prayer_time_by_andi", Context.MODE_PRIVATE);
                // Missing keys read as empty strings, which the label logic below treats as absent
                // parts.
                final String rawCityName = pref.getString("cityName", "");
                final String rawSubStateName = pref.getString("subStateName", "");
                final String rawCountryName = pref.getString("countryName", "");
                String cityName;
                // No saved city yet shows a placeholder label.
                if (rawCityName.equals("")) cityName = "Loading...";
                else {
                    // Names over 11 characters are shown alone, with no suffix added.
                    if (rawCityName.length() > 11) cityName = rawCityName;
                    else {
                        // With no sub-state, the country is appended when present, e.g. city
                        // Bandung and country Indonesia pass Bandung, " - " and Indonesia to
                        // concatTriple.
                        if (rawSubStateName.equals("")) {
                            if (rawCountryName.equals("")) cityName = rawCityName;
                            else cityName = Strings.concatTriple(rawCityName, " - ", rawCountryName);
                        } else {
                            // A sub-state over 9 characters is dropped in favour of the country,
                            // as is one equal to the city; otherwise a short distinct sub-state
                            // such as Yorkshire (9 characters) follows the city.
                            if (rawSubStateName.length() > 9) {
                                if (rawCountryName.equals("")) cityName = rawCityName;
                                else cityName = Strings.concatTriple(rawCityName, " - ", rawCountryName);
                            } else {
                                if (rawCityName.equals(rawSubStateName)) {
                                    if (rawCountryName.equals("")) cityName = rawCityName;
                                    else cityName = Strings.concatTriple(rawCityName, " - ", rawCountryName);
                                } else cityName = Strings.concatTriple(rawCityName, " - ", rawSubStateName);
                            }
                        }
                    }
                }
                // Defaults apply when a setting is missing: method 0, juristic 0, format 0 and
                // high-latitude adjustment 3.
                final int typeCalculation = App.getPrefInt(pref, "typeCalcNew", 0);
                final int typeJuristic = App.getPrefInt(pref, "typeJuristic", 0);
                final int typeTimeFormat = App.getPrefInt(pref, "typeTimeFormat", 0);
                final int typeHighLatitude = App.getPrefInt(pref, "typeAdjustHighLat", 3);
                final PrayTime calculasi = new PrayTime(typeCalculation, typeJuristic, typeHighLatitude);
                // Without a saved location both coordinates default to 0 and are still passed to
                // the calculation.
                final double latitude = App.getDouble(pref, "latitude", 0);
                final double longitude = App.getDouble(pref, "longitude", 0);
                // Times are computed for the current moment in the default time zone; the list
                // must hold at least seven entries, as indexes up to 6 are read.
                final ArrayList<Prayer> listPray = calculasi.getPrayerTimes(targetContext, pref, Calendar.getInstance(Locale.ENGLISH), latitude, longitude);
                // Indexes 1, 3, 4, 5 and 6 feed the five displayed times; entries 0 and 2 are not
                // shown.
                String namaFajr = listPray.get(1).format(typeTimeFormat);
                String namaDhuhr = listPray.get(3).format(typeTimeFormat);
                String namaAsr = listPray.get(4).format(typeTimeFormat);
                String namaMaghrib = listPray.get(5).format(typeTimeFormat);
                String namaIsya = listPray.get(6).format(typeTimeFormat);
                view.setViewVisibility(R.id.widgetContentFree, View.GONE);
                view.setViewVisibility(R.id.widgetContent, View.VISIBLE);
                view.setTextViewText(R.id.wg_lbl_city, cityName);
                view.setTextViewText(R.id.wgSubuh, namaFajr);
                view.setTextViewText(R.id.wgDzuhur, namaDhuhr);
                view.setTextViewText(R.id.wgAshar, namaAsr);
                view.setTextViewText(R.id.wgMaghrib, namaMaghrib);
                view.setTextViewText(R.id.wgIsya, namaIsya);

                // Each theme branch sets the background, location icon, city and hijri label
                // colors and all ten name and time colors.
                if (isWallpaperLight) {
                    view.setInt(R.id.widgetJadwalSholatSmall, "setBackgroundResource", R.drawable.bg_widget_light);
                    view.setImageViewResource(R.id.wgLogo, R.drawable.ic_widget_location_black);
                    view.setTextColor(R.id.wg_lbl_city, ContextCompat.getColor(targetContext, R.color.widgetCityHijriLight));
                    view.setTextColor(R.id.wg_lbl_hijriah, ContextCompat.getColor(targetContext, R.color.widgetCityHijriLight));
                    view.setTextColor(R.id.nameSubuh, ContextCompat.getColor(targetContext, R.color.textPrimaryLight));
                    view.setTextColor(R.id.nameDzuhur, ContextCompat.getColor(targetContext, R.color.textPrimaryLight));
                    view.setTextColor(R.id.nameAshar, ContextCompat.getColor(targetContext, R.color.textPrimaryLight));
                    view.setTextColor(R.id.nameMaghrib, ContextCompat.getColor(targetContext, R.color.textPrimaryLight));
                    view.setTextColor(R.id.nameIsya, ContextCompat.getColor(targetContext, R.color.textPrimaryLight));
                    view.setTextColor(R.id.wgSubuh, ContextCompat.getColor(targetContext, R.color.textPrimaryLight));
                    view.setTextColor(R.id.wgDzuhur, ContextCompat.getColor(targetContext, R.color.textPrimaryLight));
                    view.setTextColor(R.id.wgAshar, ContextCompat.getColor(targetContext, R.color.textPrimaryLight));
                    view.setTextColor(R.id.wgMaghrib, ContextCompat.getColor(targetContext, R.color.textPrimaryLight));
                    view.setTextColor(R.id.wgIsya, ContextCompat.getColor(targetContext, R.color.textPrimaryLight));
                } else {
                    view.setInt(R.id.widgetJadwalSholatSmall, "setBackgroundResource", R.drawable.bg_widget_dark);
                    view.setImageViewResource(R.id.wgLogo, R.drawable.ic_widget_location_white);
                    view.setTextColor(R.id.wg_lbl_city, ContextCompat.getColor(targetContext, R.color.widgetCityHijriDark));
                    view.setTextColor(R.id.wg_lbl_hijriah, ContextCompat.getColor(targetContext, R.color.widgetCityHijriDark));
                    view.setTextColor(R.id.nameSubuh, ContextCompat.getColor(targetContext, R.color.textPrimaryDark));
                    view.setTextColor(R.id.nameDzuhur, ContextCompat.getColor(targetContext, R.color.textPrimaryDark));
                    view.setTextColor(R.id.nameAshar, ContextCompat.getColor(targetContext, R.color.textPrimaryDark));
                    view.setTextColor(R.id.nameMaghrib, ContextCompat.getColor(targetContext, R.color.textPrimaryDark));
                    view.setTextColor(R.id.nameIsya, ContextCompat.getColor(targetContext, R.color.textPrimaryDark));
                    view.setTextColor(R.id.wgSubuh, ContextCompat.getColor(targetContext, R.color.textPrimaryDark));
                    view.setTextColor(R.id.wgDzuhur, ContextCompat.getColor(targetContext, R.color.textPrimaryDark));
                    view.setTextColor(R.id.wgAshar, ContextCompat.getColor(targetContext, R.color.textPrimaryDark));
                    view.setTextColor(R.id.wgMaghrib, ContextCompat.getColor(targetContext, R.color.textPrimaryDark));
                    view.setTextColor(R.id.wgIsya, ContextCompat.getColor(targetContext, R.color.textPrimaryDark));
                }

                // Format 0 uses 13sp times and every other format 12sp, applied to all five time
                // views.
                if (typeTimeFormat == 0)  {
                    view.setTextViewTextSize(R.id.wgSubuh, TypedValue.COMPLEX_UNIT_SP, 13);
                    view.setTextViewTextSize(R.id.wgDzuhur, TypedValue.COMPLEX_UNIT_SP, 13);
                    view.setTextViewTextSize(R.id.wgAshar, TypedValue.COMPLEX_UNIT_SP, 13);
                    view.setTextViewTextSize(R.id.wgMaghrib, TypedValue.COMPLEX_UNIT_SP, 13);
                    view.setTextViewTextSize(R.id.wgIsya, TypedValue.COMPLEX_UNIT_SP, 13);
                } else {
                    view.setTextViewTextSize(R.id.wgSubuh, TypedValue.COMPLEX_UNIT_SP, 12);
                    view.setTextViewTextSize(R.id.wgDzuhur, TypedValue.COMPLEX_UNIT_SP, 12);
                    view.setTextViewTextSize(R.id.wgAshar, TypedValue.COMPLEX_UNIT_SP, 12);
                    view.setTextViewTextSize(R.id.wgMaghrib, TypedValue.COMPLEX_UNIT_SP, 12);
                    view.setTextViewTextSize(R.id.wgIsya, TypedValue.COMPLEX_UNIT_SP, 12);
                }
            } else {
                // The free tier hides the times entirely and shows only the info panel, themed the
                // same way.
                intent = new Intent(targetContext, ActivityHome.class);
                view.setViewVisibility(R.id.widgetContentFree, View.VISIBLE);
                view.setViewVisibility(R.id.widgetContent, View.GONE);
                if (isWallpaperLight) {
                    view.setInt(R.id.widgetJadwalSholatSmall, "setBackgroundResource", R.drawable.bg_widget_light);
                    view.setTextColor(R.id.infoFree, ContextCompat.getColor(targetContext, R.color.textPrimaryLight));
                } else {
                    view.setInt(R.id.widgetJadwalSholatSmall, "setBackgroundResource", R.drawable.bg_widget_dark);
                    view.setTextColor(R.id.infoFree, ContextCompat.getColor(targetContext, R.color.textPrimaryDark));
                }
            }
            // Request code 0 and the same target class are shared by all instances, so they
            // resolve to one PendingIntent; on API 31 and above it is marked immutable, below that
            // FLAG_UPDATE_CURRENT is used.
            view.setOnClickPendingIntent(R.id.widgetJadwalSholatSmall, PendingIntent.getActivity(targetContext, 0, intent, Build.VERSION.SDK_INT >= 31 ? PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_UPDATE_CURRENT));
            appWidgetManager.updateAppWidget(appWidgetId, view);
        }
        // Scheduling on every update restores the refresh job if none is running or enqueued.
        scheduleReload(context);
        super.onUpdate(context, appWidgetManager, appWidgetIds);
    }
}
