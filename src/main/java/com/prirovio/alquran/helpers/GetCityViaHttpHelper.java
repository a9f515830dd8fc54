/*
 * Turns a latitude and longitude into a place name with an asynchronous HTTP lookup, hands the
 * name to a GetCityVIaHttpInterface callback, and saves the parsed location into the
 * "prayer_time_by_andi" preferences. The request address comes from AndiUtil.restoreApiUrl and is
 * sent with OkHttp's enqueue, so parsing and the callback run on OkHttp's background thread, not
 * the caller's. The callback receives an empty string for a null context, a network failure, an
 * unsuccessful or bodiless response, or a parsing error. A changed, non-empty country code also
 * triggers App.onCountryCodeChanged.
 */
package com.prirovio.alquran.helpers;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.prirovio.alquran.App;
import com.prirovio.alquran.interfaces.GetCityVIaHttpInterface;
import com.prirovio.alquran.utils.AndiUtil;

import java.io.IOException;
import java.util.Objects;

import okhttp3.CacheControl;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetCityViaHttpHelper {

    public final void loadCityViaHttp(Context context, double latitude, double longitude, GetCityVIaHttpInterface result) {
        // A null context is answered at once on the caller's thread, since both the preferences
        // and the HTTP client need it.
        if (context == null) {
            result.onCityViaHttpLoaded("");
            return;
        }
        String enPart = "tppas!rospen!/data/rgc!?lltyLang!=en&ltd!=";

        // Coordinates are appended with Java's default double formatting before the whole string
        // goes through AndiUtil.restoreApiUrl.
        String cityApi = enPart + latitude + "&lngt!=" + longitude;
        String urlGetCity = AndiUtil.restoreApiUrl(cityApi);
        // FORCE_NETWORK bypasses any HTTP cache, so each lookup reflects the coordinates just
        // passed.
        Request request = new Request.Builder()
                .url(urlGetCity)
                .get()
                .cacheControl(CacheControl.FORCE_NETWORK)
                .build();

        Call call = HttpClientSingleton.getInstance(context).newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                result.onCityViaHttpLoaded("");
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                String cityNameRes = "";
                if (response.isSuccessful() && response.body() != null) {

                    try {
                        String responseString = response.body().string();
                        JSONObject jsRes = new JSONObject(responseString);
                        // getString throws JSONException when a key is absent, so a response
                        // lacking locality, city, principalSubdivision, countryName or countryCode
                        // reaches the outer catch, saves nothing and reports an empty name.
                        String locality = jsRes.getString("locality");
                        String city = jsRes.getString("city");
                        String userAdmin = jsRes.getString("principalSubdivision");
                        // A missing localityInfo or administrative entry is caught here so
                        // principalSubdivision is kept; when the array has at least three entries,
                        // the third entry's name replaces it.
                        try {
                            JSONObject jsLocalityInfo = jsRes.getJSONObject("localityInfo");
                            JSONArray jsArrayAdmin = jsLocalityInfo.getJSONArray("administrative");
                            if (jsArrayAdmin.length() > 2) {
                                JSONObject jsAdmin = jsArrayAdmin.getJSONObject(2);
                                userAdmin = jsAdmin.getString("name");
                            }
                        }catch (JSONException e){
                            e.printStackTrace();
                        }
                        String countryName = jsRes.getString("countryName");
                        String countryCode = jsRes.getString("countryCode");
                        // previously saved country code, to detect a country change
                        SharedPreferences prefsLocation = Objects.requireNonNull(context).getSharedPreferences("prayer_time_by_andi", Context.MODE_PRIVATE);
                        String oldCountryCode = prefsLocation.getString("countryCode", "");
                        // Fallback chain for the name is locality, then city, then the
                        // subdivision; for example, locality "" and city "" with subdivision "Y"
                        // yields "Y".
                        if (TextUtils.isEmpty(city))
                            city = "";
                        if (TextUtils.isEmpty(locality))
                            locality = city;
                        if (TextUtils.isEmpty(userAdmin))
                            userAdmin = "";
                        if (TextUtils.isEmpty(locality) && !TextUtils.isEmpty(userAdmin))
                            locality = userAdmin;
                        cityNameRes = locality;

                        if (TextUtils.isEmpty(countryName))
                            countryName = "";
                        if (TextUtils.isEmpty(countryCode))
                            countryCode = "";
                        if (!TextUtils.isEmpty(locality))
                            locality = AndiUtil.shortenRegionName(locality);
                        // The callback receives the shortened name, the same value stored as
                        // cityName below.
                        cityNameRes = locality;
                        if (!TextUtils.isEmpty(userAdmin))
                            userAdmin = AndiUtil.shortenRegionName(userAdmin);

                        // Because oldCountryCode was read before this write, the check below
                        // compares against the previous country rather than the one just saved.
                        SharedPreferences.Editor editLocation = prefsLocation.edit();
                        editLocation.putString("latitude", String.valueOf(latitude));
                        editLocation.putString("longitude", String.valueOf(longitude));
                        editLocation.putString("cityName", locality);
                        editLocation.putString("subStateName", userAdmin);
                        editLocation.putString("countryName", countryName);
                        editLocation.putString("countryCode", countryCode);
                        editLocation.putLong("lastUpdateLocation", System.currentTimeMillis());
                        editLocation.putBoolean("usingTimezoneFromAPIV2", false);
                        editLocation.apply();

                        if(!countryCode.isEmpty() && !countryCode.equals(oldCountryCode))
                            App.onCountryCodeChanged(context);
                    }catch (JSONException e){
                        e.printStackTrace();
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
                // Reached after the success path and after any caught exception, so onResponse
                // always gives the caller one result; closing afterwards releases the response.
                result.onCityViaHttpLoaded(cityNameRes);
                response.close();
            }
        });
    }
}
