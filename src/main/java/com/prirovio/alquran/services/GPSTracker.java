/*
 * Obtains the device location for an activity and reports fixes to a GPSTrackerInterface listener.
 * The constructor stores the activity and listener and immediately calls getLocation. If
 * fine-location permission is granted, getLocation registers this object for network-provider
 * updates and, when that gives no last-known fix, GPS updates too. The newest fix is kept in
 * lastLocation, set either from getLastKnownLocation or from onLocationChanged, which also
 * forwards each non-null fix to the listener.
 */
package com.prirovio.alquran.services;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Service;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.IBinder;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.prirovio.alquran.interfaces.GPSTrackerInterface;

@SuppressLint({})
public class GPSTracker extends Service implements LocationListener {
    // The permission check and the LocationManager lookup both go through this activity, not
    // through the Service's own context.
    public final AppCompatActivity activity;
    public final GPSTrackerInterface listener;
    public LocationManager locationManager;
    public Location lastLocation;
    // canGetLocation turns true only when a provider is enabled; it stays false without
    // permission, because getLocation returns before checking providers.
    public boolean gps_enabled = false, network_enabled = false, canGetLocation = false;

    public GPSTracker(AppCompatActivity ctx, GPSTrackerInterface listener_){
        this.activity = ctx;
        listener = listener_;
        getLocation();
    }

    public final void getLocation() {
        try {
            if (ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION)
                    != PackageManager.PERMISSION_GRANTED) return;
            locationManager = (LocationManager) activity.getSystemService(LOCATION_SERVICE);
            if (locationManager != null) {
                gps_enabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
                network_enabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
            }
            // Either provider is enough; with both disabled nothing is registered and lastLocation
            // keeps its earlier value.
            if (gps_enabled || network_enabled) {
                this.canGetLocation = true;

                if (network_enabled) {
                    // Updates come at most once every 60000 ms (one minute) and only after moving
                    // at least 10 metres.
                    locationManager.requestLocationUpdates(
                            LocationManager.NETWORK_PROVIDER,
                            60000,
                            10, this);
                    if (locationManager != null) {
                        lastLocation = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                        if (lastLocation != null) {
                            double latitude = lastLocation.getLatitude();
                            double longitude = lastLocation.getLongitude();
                        }
                    }
                }
                // GPS is only asked when the network gave no location
                if (gps_enabled) {
                    // With the network provider enabled but holding no last-known fix, GPS is
                    // registered as well, so both providers may then feed onLocationChanged.
                    if (lastLocation == null) {
                        locationManager.requestLocationUpdates(
                                LocationManager.GPS_PROVIDER,
                                60000,
                                10, this);
                        if (locationManager != null) {
                            lastLocation = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
                            if (lastLocation != null) {
                                double latitude = lastLocation.getLatitude();
                                double longitude = lastLocation.getLongitude();
                            }
                        }
                    }
                }
            }
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onLocationChanged(Location location) {
        // Null fixes are ignored; otherwise lastLocation is updated before the listener is called.
        if(location != null){
            lastLocation = location;
            listener.onGPSTrackerLocationChanged(location);
        }
    }

    @Override
    public final void onProviderDisabled(String provider) {}
    @Override
    public final void onProviderEnabled(String provider) {}
    @Override
    public final void onStatusChanged(String provider, int status, Bundle extras) {}
    @Override
    public final IBinder onBind(Intent arg0) {
        return null;
    }

}
