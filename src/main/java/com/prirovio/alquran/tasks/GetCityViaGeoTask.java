/*
 * Turns a device location into a city name with Android's Geocoder off the main thread, and saves
 * that place as the stored prayer-time location. The constructor copies the coordinates once, and
 * execute queues the lookup. getCityName takes the resulting address list, writes latitude,
 * longitude, city, region, country and a timestamp to the "prayer_time_by_andi" preferences, and
 * returns the name. A changed, non-empty country code triggers App.onCountryCodeChanged after the
 * write.
 */
package com.prirovio.alquran.tasks;

import android.content.Context;
import android.content.SharedPreferences;
import android.location.Address;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.prirovio.alquran.App;
import com.prirovio.alquran.interfaces.GetCityViaGeoInterface;
import com.prirovio.alquran.utils.AndiUtil;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import unnamed.DispatchRunnable;

/**
 * City name of a location from the device's Geocoder (DispatchRunnable kind 20 on the executor);
 * the listener gets "" when the geocoder found nothing.
 */
public class GetCityViaGeoTask {
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Context context;
    public final double latitude, longitude;
    public final GetCityViaGeoInterface listener;

    /**
     * Only the two doubles are kept, so later changes to the Location object do not affect the
     * lookup.
     */
    public GetCityViaGeoTask(Context context, Location location, GetCityViaGeoInterface listener) {
        this.context = context;
        this.latitude = location.getLatitude();
        this.longitude = location.getLongitude();
        this.listener = listener;
    }

    public void execute() {
        executor.execute(new DispatchRunnable(this, 20));
    }

    /** Stores the first address as the prayer-time location, like the HTTP lookups, and returns its city. */
    public String getCityName(List<Address> addresses) {
        // Needs a non-empty list; only the first address is used, and an empty list throws
        // IndexOutOfBoundsException.
        Address address = addresses.get(0);
        String city = address.getLocality();
        // Falls back from locality to sub-admin area and then to admin area. An address with no
        // locality but a sub-admin area uses the sub-admin area.
        if (TextUtils.isEmpty(city)) city = address.getSubAdminArea();
        if (TextUtils.isEmpty(city)) city = address.getAdminArea();
        // With all three empty, nothing is written, so the previously saved location stays in
        // force.
        if (TextUtils.isEmpty(city)) return "";
        // A missing country code is stored empty, and an empty code never triggers the
        // country-change call.
        String countryCode = address.getCountryCode() == null ? "" : address.getCountryCode();
        SharedPreferences prefs = context.getSharedPreferences("prayer_time_by_andi", Context.MODE_PRIVATE);
        // Read before the write below, so the comparison is against the previously saved country.
        String oldCountryCode = prefs.getString("countryCode", "");
        city = AndiUtil.shortenRegionName(city);
        // Writing usingTimezoneFromAPIV2 as false makes PrayTime.timezone use the calendar's own
        // zone offset instead of a stored one.
        prefs.edit().putString("latitude", String.valueOf(latitude)).putString("longitude", String.valueOf(longitude))
                .putString("cityName", city)
                .putString("subStateName", address.getAdminArea() == null ? "" : AndiUtil.shortenRegionName(address.getAdminArea()))
                .putString("countryName", address.getCountryName() == null ? "" : address.getCountryName())
                .putString("countryCode", countryCode).putLong("lastUpdateLocation", System.currentTimeMillis())
                .putBoolean("usingTimezoneFromAPIV2", false).apply();
        // apply updates the in-memory preferences at once, so the callee already sees the new
        // values even before the disk write finishes.
        if (!countryCode.isEmpty() && !countryCode.equals(oldCountryCode)) App.onCountryCodeChanged(context);
        return city;
    }
}
