/*
 * Starts fused location updates once a location-settings check succeeds, for ActivityPTime when
 * the variant is 0 and for ActivityPTimeQibla otherwise.
 */
package com.prirovio.alquran;

import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.tasks.OnSuccessListener;

public final class LocationUpdateStarter implements OnSuccessListener {
    public final int variant;
    public final AppCompatActivity activity;
    public final LocationRequest locationRequest;

    public LocationUpdateStarter(final AppCompatActivity activity, final LocationRequest request, int variant) {
        this.variant = variant;
        this.activity = activity;
        locationRequest = request;
    }

    @Override
    public void onSuccess(Object object) {
        // Each branch casts the stored activity, so it must match the variant. Updates use the
        // request stored at construction, that activity's MyLocationListener, and the looper of
        // the thread running this callback, which then receives the location results.
        switch (variant) {
            case 0:
                ActivityPTime ctx = (ActivityPTime) activity;
                final LocationSettingsResponse response = ((LocationSettingsResponse) object);
                LocationServices.getFusedLocationProviderClient(ctx)
                        .requestLocationUpdates(locationRequest, new ActivityPTime.MyLocationListener(ctx), Looper.myLooper());
                break;
            default:
                ActivityPTimeQibla ctx2 = (ActivityPTimeQibla) activity;
                LocationSettingsResponse response2 = ((LocationSettingsResponse) object);
                LocationServices.getFusedLocationProviderClient(ctx2)
                        .requestLocationUpdates(locationRequest, new ActivityPTimeQibla.MyLocationListener(ctx2), Looper.myLooper());
        }
    }
}
