/*
 * Resolves coordinates into place names and a UTC offset through a reverse-geocoding request and
 * saves them to the "prayer_time_by_andi" preferences. The request runs asynchronously on the
 * shared HttpClientSingleton client. Its callback parses the JSON, picks a display name, converts
 * the offset to decimal hours and stages everything on one editor created before the call. The
 * usingTimezoneFromAPIV2 flag records whether this call stored a parsed offset in
 * timezoneFromAPIV2, and a changed country code triggers App.onCountryCodeChanged.
 */
package com.prirovio.alquran.helpers;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.prirovio.alquran.App;
import com.prirovio.alquran.interfaces.GetCityAndTimezoneViaHttpIPV6Interface;
import com.prirovio.alquran.utils.AndiUtil;

import java.io.IOException;
import java.util.Objects;

import okhttp3.CacheControl;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetCityAndTimezoneViaHttpIPV6Helper {
    public GetCityAndTimezoneViaHttpIPV6Helper() {

    }

    /**
     * Reverse-geocodes lat/lng and stores city, region, country and UTC offset in
     * "prayer_time_by_andi". The listener is called exactly once with the display name, or with
     * "" on a null context, a network failure or an unusable reply. OkHttp runs the callbacks on a
     * background thread.
     */
    public final void loadCityAndTimezone(Context context, double lat, double lng, GetCityAndTimezoneViaHttpIPV6Interface getCityAndTimezoneViaHttpIPV6Interface) {
        if (context == null) {
            getCityAndTimezoneViaHttpIPV6Interface.onCityAndTimezoneViaHttpIPV6Loaded("");
            return;
        }
        Objects.requireNonNull(context);
        SharedPreferences prefSettings = context.getSharedPreferences("prayer_time_by_andi", Context.MODE_PRIVATE);
        // The old country code is read before the request so the callback can detect a change
        // after the new one is saved.
        String countryCodeOld = prefSettings.getString("countryCode", "");
        // Both callbacks share this editor; the paths that stage values end with apply(), which
        // writes in the background.
        final SharedPreferences.Editor editor = prefSettings.edit();

        // The coordinates go in as Java's default double strings, and AndiUtil.restoreApiUrl turns
        // the whole string into the request URL.
        String actualEnd = "tppas!jspan!/data/rgwt!?lltyLang!=en&ltd!=" + lat + "&lngt!=" + lng + "&knc!=f802891efc724982aa46903143ca8041";
        OkHttpClient client = HttpClientSingleton.getInstance(context);

        Request request = new Request.Builder()
                .url(AndiUtil.restoreApiUrl(actualEnd))
                .get()
                .cacheControl(CacheControl.FORCE_NETWORK)
                .build();

        client.newCall(request).enqueue(new Callback() {
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                // A network failure clears only the timezone flag; place names saved by earlier
                // calls stay in place.
                editor.putBoolean("usingTimezoneFromAPIV2", false);
                editor.apply();
                getCityAndTimezoneViaHttpIPV6Interface.onCityAndTimezoneViaHttpIPV6Loaded("");
            }

            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                // Stays "" for a non-2xx reply or an error before a name is chosen.
                String cityRegion = "";
                if (response.isSuccessful() && response.body() != null) {
                    try {
                        String jsonData = response.body().string();
                        JSONObject Jobject = new JSONObject(jsonData);

                        // A missing city, locality, principalSubdivision, countryName or
                        // countryCode key jumps to the outer catch before any place value is
                        // staged.
                        String city = Jobject.getString("city");
                        String locality = Jobject.getString("locality");
                        String region = Jobject.getString("principalSubdivision");

                        // The nested try makes localityInfo optional: if it or its administrative
                        // array is missing, the principalSubdivision value is kept.
                        try {
                            JSONObject localityInfo = Jobject.getJSONObject("localityInfo");
                            final JSONArray administrative = localityInfo.getJSONArray("administrative");
                            // Index 2 is read only when there are at least three entries; with two
                            // entries region stays principalSubdivision.
                            if (administrative.length() > 2) {
                                region = administrative.getJSONObject(2).getString("name");
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        String countryName = Jobject.getString("countryName");
                        String countryCode = Jobject.getString("countryCode");

                        if (TextUtils.isEmpty(city)) city = "";
                        cityRegion = city;
                        // Locality is preferred, an empty locality falls back to city, and region
                        // is used only when both are empty.
                        if (TextUtils.isEmpty(locality)) locality = city;
                        cityRegion = locality;
                        if (TextUtils.isEmpty(region)) region = "";

                        if (TextUtils.isEmpty(locality) && !TextUtils.isEmpty(region)) {
                            locality = region;
                            cityRegion = region;
                        }

                        if (TextUtils.isEmpty(countryName)) countryName = "";
                        if (TextUtils.isEmpty(countryCode)) countryCode = "";

                        // Names are shortened only when non-empty, and the shortened locality
                        // becomes the reported name.
                        if (!TextUtils.isEmpty(locality)) {
                            locality = AndiUtil.shortenRegionName(locality);
                            cityRegion = locality;
                        }

                        if (!TextUtils.isEmpty(region)) {
                            region = AndiUtil.shortenRegionName(region);
                        }

                        // These puts are only staged; nothing reaches storage until an apply()
                        // below.
                        editor.putString("latitude", String.valueOf(lat));
                        editor.putString("longitude", String.valueOf(lng));
                        editor.putString("cityName", locality);
                        editor.putString("subStateName", region);
                        editor.putString("countryName", countryName);
                        editor.putString("countryCode", countryCode);
                        editor.putLong("lastUpdateLocation", System.currentTimeMillis());

                        // getJSONObject throws when timeZone is missing, so the outer catch
                        // applies the place values staged above with the flag set to false.
                        final JSONObject timeZone = Jobject.getJSONObject("timeZone");
                        if (timeZone == null) {
                            editor.putBoolean("usingTimezoneFromAPIV2", false);
                        } else {
                            String utc = timeZone.getString("utcOffset");
                            if (utc == null) {
                                editor.putBoolean("usingTimezoneFromAPIV2", false);
                            } else {
                                // Turn an offset like "+05:30" into decimal hours like "05.50"
                                String result = utc.replace("+", "");

                                result = result.replace(":", ".");
                                result = result.replace(";", ".");
                                result = result.replace(",", ".");
                                result = result.replace(".30", ".50");
                                result = result.replace(".3", ".5");
                                result = result.replace(".45", ".75");

                                try {
                                    // Worked through the replacements: "+05:30" parses to 5.5,
                                    // "+05:45" becomes "05.75" and parses to 5.75, and "-03:30"
                                    // becomes "-03.50" and parses to -3.5. The value is stored as
                                    // Double's string, e.g. "5.5".
                                    double value = Double.parseDouble(result);
                                    editor.putBoolean("usingTimezoneFromAPIV2", true);
                                    editor.putString("timezoneFromAPIV2", String.valueOf(value));
                                } catch (NumberFormatException e) {
                                    editor.putBoolean("usingTimezoneFromAPIV2", false);
                                } catch (Exception e) {
                                    editor.putBoolean("usingTimezoneFromAPIV2", false);
                                }
                            }
                        }
                        // A single apply() writes the place values, timestamp and timezone fields
                        // together.
                        editor.apply();
                        // Compared with the code read before the request; an unchanged code skips
                        // the notification.
                        if (countryCode != null && !countryCode.equals(countryCodeOld)) {
                            App.onCountryCodeChanged(context);
                        }
                    } catch (JSONException err) {
                        editor.putBoolean("usingTimezoneFromAPIV2", false);
                        editor.apply();
                    } catch (Exception err) {
                        editor.putBoolean("usingTimezoneFromAPIV2", false);
                        editor.apply();
                    }
                }
                // Also reached on a non-2xx reply, where nothing was written; the listener runs
                // before the response is closed.
                getCityAndTimezoneViaHttpIPV6Interface.onCityAndTimezoneViaHttpIPV6Loaded(cityRegion);
                response.close();
            }
        });
    }
}
