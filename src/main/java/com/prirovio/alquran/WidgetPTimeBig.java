/*
 * Runs a home-screen widget that shows five prayer times, a city label and a Hijri date for
 * premium users, or a free-mode notice for everyone else. onEnabled stores widgetActive=true and
 * makes sure a periodic WorkManager job running WorkerWidgetBig is queued under the tag
 * "w_reload_widget_v1"; onDisabled stores false and cancels that tag. onUpdate rebuilds the
 * RemoteViews for each widget id from stored location and calculation settings, themes them from
 * the system night mode and attaches a tap intent, then re-checks the schedule. isReloadScheduled
 * is the shared test that both the scheduling and the cancelling paths rely on.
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
import com.prirovio.alquran.utils.HijriConverter;
import com.prirovio.alquran.utils.PrayTime;
import com.prirovio.alquran.worker.WorkerWidgetBig;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

public class WidgetPTimeBig extends AppWidgetProvider
{
    /**
     * Blocks on the ListenableFuture from getWorkInfosByTag until WorkManager answers, then
     * returns true as soon as any tagged work is RUNNING or ENQUEUED. Work that is BLOCKED,
     * SUCCEEDED, FAILED or CANCELLED counts as not scheduled. Every exception is printed and
     * swallowed, so a failed query returns false just like an empty list.
     */
    public static boolean isReloadScheduled(Context context)
    {
        try
        {
            List<WorkInfo> workInfos = WorkManager.getInstance(context).getWorkInfosByTag("w_reload_widget_v1").get();
            for (WorkInfo wI : workInfos)
            {
                WorkInfo.State state = wI.getState();
                // A periodic request goes back to ENQUEUED between runs, so a healthy reload job
                // matches here at almost any moment, not only while it is executing.
                if (state == WorkInfo.State.RUNNING || state == WorkInfo.State.ENQUEUED)
                    return true;
            }
        }
        catch (ExecutionException e)
        {
            e.printStackTrace();
        }
        catch (InterruptedException e)
        {
            e.printStackTrace();
        }
        catch (IllegalStateException e)
        {
            e.printStackTrace();
        }
        catch (NullPointerException e)
        {
            e.printStackTrace();
        }
        catch (SecurityException e)
        {
            e.printStackTrace();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        // Reached when the tag has no work, when every entry is in another state, or when the
        // query threw.
        return false;
    }

    /**
     * Enqueues the reload job only when isReloadScheduled finds none. A false negative from a
     * failed query is harmless because the unique-work KEEP policy below leaves an existing job in
     * place.
     */
    public static void ensureReloadScheduled(Context context)
    {
        if (!isReloadScheduled(context))
        {
            try
            {
                // The 90-minute period is above WorkManager's 15-minute minimum. The tag must
                // match the one used in isReloadScheduled and in onDisabled, or neither could find
                // this request.
                PeriodicWorkRequest workRequest = new PeriodicWorkRequest.Builder(WorkerWidgetBig.class, 90, TimeUnit.MINUTES).addTag("w_reload_widget_v1").build();

                // The unique work name equals the tag. KEEP leaves existing work under that name
                // untouched, so repeated calls from onUpdate do not restart the 90-minute period.
                WorkManager.getInstance(context).enqueueUniquePeriodicWork("w_reload_widget_v1", ExistingPeriodicWorkPolicy.KEEP, workRequest);
            }
            catch (IllegalStateException e)
            {
                e.printStackTrace();
            }
            catch (NullPointerException e)
            {
                e.printStackTrace();
            }
            catch (SecurityException e)
            {
                e.printStackTrace();
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }
    }

    @Override
    public final void onDisabled(Context context)
    {
        super.onDisabled(context);
        // The same preferences file is read in onUpdate for location and calculation settings;
        // onDisabled only flips widgetActive there.
        SharedPreferences appData = context.getApplicationContext().getSharedPreferences("prayer_time_by_andi", Context.MODE_PRIVATE);
        SharedPreferences.Editor editorData = appData.edit();

        editorData.putBoolean("widgetActive", false);
        // apply writes asynchronously, so the flag may not be on disk yet when the work
        // cancellation below runs.
        editorData.apply();

        if (isReloadScheduled(context))
        {
            try
            {
                // Cancelling by tag also stops the unique periodic work, because the request was
                // built with this same tag.
                WorkManager.getInstance(context).cancelAllWorkByTag("w_reload_widget_v1");
            }
            catch (IllegalStateException e)
            {
                e.printStackTrace();
            }
            catch (NullPointerException e)
            {
                e.printStackTrace();
            }
            catch (SecurityException e)
            {
                e.printStackTrace();
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }
    }

    @Override
    public final void onEnabled(Context context)
    {
        super.onEnabled(context);
        // AppWidgetProvider calls onEnabled when the first instance of this widget is placed; the
        // flag is set here and cleared in onDisabled.
        SharedPreferences appData = context.getApplicationContext().getSharedPreferences("prayer_time_by_andi", Context.MODE_PRIVATE);
        SharedPreferences.Editor editorData = appData.edit();

        editorData.putBoolean("widgetActive", true);
        editorData.apply();

        // Scheduling here covers the first placement; onUpdate repeats the check on later
        // refreshes.
        ensureReloadScheduled(context);
    }

    /**
     * Builds one RemoteViews per id and pushes it straight away, so each widget is complete before
     * the next is built. Premium users get computed times; others get only the free notice and a
     * link to the home screen.
     */
    @Override
    public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds)
    {
        Intent i;
        for (int appWidgetId : appWidgetIds)
        {
            RemoteViews views;
            int daynightMode;
            int textPrayerSize;
            // true selects the light theme; only switched off when the system is in night mode
            boolean useNightMode = true;

            Context appContext = context.getApplicationContext();
            String packageName = appContext.getPackageName();
            // A fresh RemoteViews starts with no changes applied, so every visibility, text,
            // colour and size call below must be repeated on each update.
            views = new RemoteViews(packageName, R.layout.widget_ptime_big);

            try
            {
                int uiMode = appContext.getResources().getConfiguration().uiMode;
                // Only the night bits are kept; UI_MODE_NIGHT_NO or UI_MODE_NIGHT_UNDEFINED leave
                // the light theme selected.
                daynightMode = uiMode & Configuration.UI_MODE_NIGHT_MASK;
                if (daynightMode == Configuration.UI_MODE_NIGHT_YES)
                    useNightMode = false;
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
            // The premium path computes prayer times and the Hijri date; the other branch skips
            // all calculation.
            if (App.isPremium(context))
            {
                i = new Intent(appContext, ActivityPTime.class);
                views.setViewVisibility(R.id.widgetContentFree, View.GONE);
                views.setViewVisibility(R.id.widgetContent, View.VISIBLE);

                SharedPreferences appData = appContext.getSharedPreferences("prayer_time_by_andi", Context.MODE_PRIVATE);
                SharedPreferences rConf = appContext.getSharedPreferences("remote_config_by_andi", Context.MODE_PRIVATE);
                String cityName;
                String subStateName;
                String countryName;

                cityName = appData.getString("cityName", "");
                subStateName = appData.getString("subStateName", "");
                countryName = appData.getString("countryName", "");
                // Builds the label from up to three parts. A city of 8 letters with an 8-letter
                // subState gives "City - SubState"; a 10-letter subState, an empty subState or one
                // equal to the city gives "City - Country" when a country is stored. A city longer
                // than 11 characters is shown alone, and an empty city shows "Loading...".
                if (!cityName.equals(""))
                {
                    if (cityName.length() <= 11)
                    {
                        if (!subStateName.equals(""))
                        {
                            if (subStateName.length() <= 9)
                            {
                                if (!cityName.equals(subStateName))
                                {
                                    cityName += " - " + subStateName;
                                }
                                else if (!countryName.equals(""))
                                {
                                    cityName += " - " + countryName;
                                }
                            }
                            else if (!countryName.equals(""))
                            {
                                cityName += " - " + countryName;
                            }
                        }
                        else if (!countryName.equals(""))
                        {
                            cityName += " - " + countryName;
                        }
                    }
                }
                else
                {
                    cityName = "Loading...";
                }

                // Absent keys fall back to 0, except the high-latitude adjustment, which defaults
                // to 3.
                int typeCalc = App.getPrefInt(appData, "typeCalcNew", 0);
                int typeJuristic = App.getPrefInt(appData, "typeJuristic", 0);
                int typeTimeFormat = App.getPrefInt(appData, "typeTimeFormat", 0);
                int typeAdjustHighLat = App.getPrefInt(appData, "typeAdjustHighLat", 3);
                PrayTime prayers = new PrayTime(typeCalc, typeJuristic, typeAdjustHighLat);
                // With no saved location both coordinates default to 0.0, and times are computed
                // for that point until a location is stored.
                double latitude = App.getDouble(appData, "latitude", 0.0);
                double longitude = App.getDouble(appData, "longitude", 0.0);

                Calendar now = Calendar.getInstance(Locale.ENGLISH);

                // Only entries 1, 3, 4, 5 and 6 of this list are displayed below; entry 5 fills
                // the Maghrib slot and also drives the date rollover.
                ArrayList<Prayer> prayTime = prayers.getPrayerTimes(appContext, appData, now, latitude, longitude);

                String hijriahDate = HijriConverter.getHijriDate(appData, rConf);

                Prayer prayTimeMaghrib = prayTime.get(5);
                int hourMaghrib = prayTimeMaghrib.hour;
                int minsMaghrib = prayTimeMaghrib.minute;

                // Example: with Maghrib at 18:05, the date stays on today at 17:59 and at 18:05
                // exactly, because the minute test is strict. From 18:06, or at any hour after 18,
                // tomorrow's Hijri date is used.
                Calendar c = Calendar.getInstance(Locale.ENGLISH);
                int hourNow = c.get(Calendar.HOUR_OF_DAY);
                int minsNow = c.get(Calendar.MINUTE);

                // the Hijri day begins at maghrib
                if ((hourNow == hourMaghrib && minsNow > minsMaghrib) || hourNow > hourMaghrib)
                    hijriahDate = HijriConverter.getHijriDateTomorrow(appData, rConf);

                // Reads the same key as before with the same default, so the value is unchanged
                // from the earlier read.
                typeTimeFormat = App.getPrefInt(appData, "typeTimeFormat", 0);
                // Each time is formatted with the user's chosen time format, the same value that
                // picks the text size further down.
                String subuh = prayTime.get(1).format(typeTimeFormat);
                String dzuhur = prayTime.get(3).format(typeTimeFormat);
                String ashar = prayTime.get(4).format(typeTimeFormat);
                String maghrib = prayTime.get(5).format(typeTimeFormat);
                String isya = prayTime.get(6).format(typeTimeFormat);

                // Repeats the visibility set at the top of this branch; the result is the same
                // either way.
                views.setViewVisibility(R.id.widgetContentFree, View.GONE);
                views.setViewVisibility(R.id.widgetContent, View.VISIBLE);

                views.setTextViewText(R.id.wg_lbl_city, cityName);
                views.setTextViewText(R.id.wg_lbl_hijriah, hijriahDate);
                views.setTextViewText(R.id.wgSubuh, subuh);
                views.setTextViewText(R.id.wgDzuhur, dzuhur);
                views.setTextViewText(R.id.wgAshar, ashar);
                views.setTextViewText(R.id.wgMaghrib, maghrib);
                views.setTextViewText(R.id.wgIsya, isya);

                // Applies one background and one colour set to all fifteen labels (city, Hijri
                // date, five names, five times), so text colour always matches the background
                // chosen here.
                if (useNightMode)
                {
                    views.setInt(R.id.widgetJadwalSholatBig, "setBackgroundResource", R.drawable.bg_widget_light);

                    views.setTextColor(R.id.wg_lbl_city, ContextCompat.getColor(appContext, R.color.widgetCityHijriLight));
                    views.setTextColor(R.id.wg_lbl_hijriah, ContextCompat.getColor(appContext, R.color.widgetCityHijriLight));

                    views.setTextColor(R.id.nameSubuh, ContextCompat.getColor(appContext, R.color.textPrimaryLight));
                    views.setTextColor(R.id.nameDzuhur, ContextCompat.getColor(appContext, R.color.textPrimaryLight));
                    views.setTextColor(R.id.nameAshar, ContextCompat.getColor(appContext, R.color.textPrimaryLight));
                    views.setTextColor(R.id.nameMaghrib, ContextCompat.getColor(appContext, R.color.textPrimaryLight));
                    views.setTextColor(R.id.nameIsya, ContextCompat.getColor(appContext, R.color.textPrimaryLight));

                    views.setTextColor(R.id.wgSubuh, ContextCompat.getColor(appContext, R.color.textPrimaryLight));
                    views.setTextColor(R.id.wgDzuhur, ContextCompat.getColor(appContext, R.color.textPrimaryLight));
                    views.setTextColor(R.id.wgAshar, ContextCompat.getColor(appContext, R.color.textPrimaryLight));
                    views.setTextColor(R.id.wgMaghrib, ContextCompat.getColor(appContext, R.color.textPrimaryLight));
                    views.setTextColor(R.id.wgIsya, ContextCompat.getColor(appContext, R.color.textPrimaryLight));
                }
                else
                {
                    views.setInt(R.id.widgetJadwalSholatBig, "setBackgroundResource", R.drawable.bg_widget_dark);

                    views.setTextColor(R.id.wg_lbl_city, ContextCompat.getColor(appContext, R.color.widgetCityHijriDark));
                    views.setTextColor(R.id.wg_lbl_hijriah, ContextCompat.getColor(appContext, R.color.widgetCityHijriDark));

                    views.setTextColor(R.id.nameSubuh, ContextCompat.getColor(appContext, R.color.textPrimaryDark));
                    views.setTextColor(R.id.nameDzuhur, ContextCompat.getColor(appContext, R.color.textPrimaryDark));
                    views.setTextColor(R.id.nameAshar, ContextCompat.getColor(appContext, R.color.textPrimaryDark));
                    views.setTextColor(R.id.nameMaghrib, ContextCompat.getColor(appContext, R.color.textPrimaryDark));
                    views.setTextColor(R.id.nameIsya, ContextCompat.getColor(appContext, R.color.textPrimaryDark));

                    views.setTextColor(R.id.wgSubuh, ContextCompat.getColor(appContext, R.color.textPrimaryDark));
                    views.setTextColor(R.id.wgDzuhur, ContextCompat.getColor(appContext, R.color.textPrimaryDark));
                    views.setTextColor(R.id.wgAshar, ContextCompat.getColor(appContext, R.color.textPrimaryDark));
                    views.setTextColor(R.id.wgMaghrib, ContextCompat.getColor(appContext, R.color.textPrimaryDark));
                    views.setTextColor(R.id.wgIsya, ContextCompat.getColor(appContext, R.color.textPrimaryDark));
                }

                // Format 0 renders the times at 13sp and every other format at 12sp, applied to
                // all five time views alike.
                if (typeTimeFormat == 0)
                    textPrayerSize = 13;
                else
                    textPrayerSize = 12;
                views.setTextViewTextSize(R.id.wgSubuh, TypedValue.COMPLEX_UNIT_SP, textPrayerSize);
                views.setTextViewTextSize(R.id.wgDzuhur, TypedValue.COMPLEX_UNIT_SP, textPrayerSize);
                views.setTextViewTextSize(R.id.wgAshar, TypedValue.COMPLEX_UNIT_SP, textPrayerSize);
                views.setTextViewTextSize(R.id.wgMaghrib, TypedValue.COMPLEX_UNIT_SP, textPrayerSize);
                views.setTextViewTextSize(R.id.wgIsya, TypedValue.COMPLEX_UNIT_SP, textPrayerSize);
            }
            else
            {
                // In the free branch the tap opens ActivityHome, and only the background and the
                // infoFree text follow the theme.
                i = new Intent(appContext, ActivityHome.class);
                views.setViewVisibility(R.id.widgetContentFree, View.VISIBLE);
                views.setViewVisibility(R.id.widgetContent, View.GONE);

                if (useNightMode)
                {
                    views.setInt(R.id.widgetJadwalSholatBig, "setBackgroundResource", R.drawable.bg_widget_light);
                    views.setTextColor(R.id.infoFree, ContextCompat.getColor(appContext, R.color.textPrimaryLight));
                }
                else
                {
                    views.setInt(R.id.widgetJadwalSholatBig, "setBackgroundResource", R.drawable.bg_widget_dark);
                    views.setTextColor(R.id.infoFree, ContextCompat.getColor(appContext, R.color.textPrimaryDark));
                }
            }
            PendingIntent pengIntent;
            int pendingIntent;
            // From Android 12 (API 31) a PendingIntent must state its mutability, so
            // FLAG_IMMUTABLE is used there. Older releases get FLAG_UPDATE_CURRENT instead.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S)
            {
                pendingIntent = PendingIntent.FLAG_IMMUTABLE;
            }
            else
            {
                pendingIntent = PendingIntent.FLAG_UPDATE_CURRENT;
            }
            // Request code 0 is used for every widget id, so all instances pointing at the same
            // activity share one PendingIntent.
            pengIntent = PendingIntent.getActivity(appContext, 0, i, pendingIntent);
            views.setOnClickPendingIntent(R.id.widgetJadwalSholatBig, pengIntent);
            // Pushes the finished views for this id only; ids are handled one at a time in the
            // loop.
            appWidgetManager.updateAppWidget(appWidgetId, views);
        }

        // Runs once per update broadcast after the loop, even when appWidgetIds is empty, so a
        // reload job lost from WorkManager is re-queued on the next update.
        ensureReloadScheduled(context);
        super.onUpdate(context, appWidgetManager, appWidgetIds);
    }
}
