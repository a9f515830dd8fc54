/*
 * Background job that, when it can, refreshes the stored location from the last known fix and then
 * re-arms the prayer alarms. doWork starts the location callbacks or the reload directly. It then
 * waits on a one-count latch, shared with the RunnableSwitch and MultiPurposeListener, for at most
 * two minutes. The static reloadAlarms re-arms only alarms that are already active.
 */
package com.prirovio.alquran.worker;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.google.android.gms.location.LocationServices;
import com.prirovio.alquran.App;
import com.prirovio.alquran.helpers.CreateAlarm;
import com.prirovio.alquran.tasks.GetCityViaGeoTask;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import unnamed.CityLookupCallback;
import unnamed.MultiPurposeListener;
import unnamed.RunnableSwitch;

/**
 * Twice a day (enqueued by CreateAlarm): where location access was granted, the last known fix
 * goes through the city lookups (geocoder, then BigDataCloud) so the times follow the user; then
 * the prayer alarms are armed again (RunnableSwitch kind 13, or MultiPurposeListener kind 21 when
 * no fix could be read).
 */
public class WorkerReloadAlarm_Backup extends Worker {
    public WorkerReloadAlarm_Backup(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
    }

    public static void reloadAlarms(Context context) {
        // Alarms that are switched off stay off.
        if (CreateAlarm.isAlarmActive(context)) CreateAlarm.setAlarm(context);
    }

    @NonNull
    @Override
    public Result doWork() {
        Context context = getApplicationContext();
        CountDownLatch latch = new CountDownLatch(1);
        RunnableSwitch reload = new RunnableSwitch(this, context, latch);
        // The fused location path needs Play services, a connection and the coarse location
        // permission. Otherwise the alarms are reloaded at once with the stored location.
        if (App.isPlayServicesAvailable(context) && App.isOnline(context)
                && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            // getLastLocation returns a cached fix without requesting a new one, and it may
            // deliver null.
            LocationServices.getFusedLocationProviderClient(context).getLastLocation()
                    .addOnSuccessListener(location -> {
                        // A null fix skips the lookup; a real fix goes to the geocoder task, whose
                        // callback is given reload.
                        if (location == null) reload.run();
                        else new GetCityViaGeoTask(context, location, new CityLookupCallback(context, location, reload, 1)).execute();
                    })
                    .addOnFailureListener(new MultiPurposeListener(this, context, latch));
        } else reload.run();
        try {
            // Returns after two minutes even if the latch was never counted down. Both the timeout
            // and an interrupt still end in success.
            latch.await(2, TimeUnit.MINUTES);
        } catch (InterruptedException ignored) {
        }
        // Always success, so WorkManager does not retry this run.
        return Result.success();
    }
}
