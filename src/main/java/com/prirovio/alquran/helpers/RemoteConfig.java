/*
 * Downloads a JSON settings document from a fixed endpoint, copies its fields into the
 * "remote_config_by_andi" preferences, and reports through
 * HomeActivityCallbacks.onRemoteConfigDone whether the save went through. The request is enqueued
 * with OkHttp, so parsing and the callback run on a background thread. Every field except the two
 * Hijri adjustments read with optInt is required: one missing or mistyped key throws before
 * anything is written, leaving earlier stored values untouched and reporting false. Network
 * failures and unsuccessful responses also report false.
 */
package com.prirovio.alquran.helpers;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import com.prirovio.alquran.ActivityHome;

import java.io.IOException;
import java.util.Objects;

import okhttp3.CacheControl;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONObject;

import unnamed.HomeActivityCallbacks;

public class RemoteConfig {
    public final void fetchRemoteConfig(ActivityHome home, HomeActivityCallbacks callbacks){
        // FORCE_NETWORK skips the HTTP cache so each fetch sees the server's current values.
        Request request = new Request.Builder()
                .url("https://api.appservice.example/remotequran/android?success=true&appID=YOUR_APP_ID")
                .get()
                .cacheControl(CacheControl.FORCE_NETWORK)
                .build();
        Call call = HttpClientSingleton.getInstance(home).newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                callbacks.onRemoteConfigDone(false);
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                // Stays false unless every read and put finishes; any exception skips apply, so no
                // partial settings are stored.
                boolean success2save= false;
                if (response.isSuccessful() && response.body() != null) {
                    try {
                        String responseString = response.body().string();
                        JSONObject jsRes = new JSONObject(responseString);
                        // A null home makes requireNonNull throw here, which the broad catch below
                        // turns into a false result.
                        SharedPreferences prefsRemoteConfig = Objects.requireNonNull(home).getSharedPreferences("remote_config_by_andi", Context.MODE_PRIVATE);
                        String serverSatu = jsRes.getString("server_satu");
                        String serverDua = jsRes.getString("server_dua");
                        String serverTiga = jsRes.getString("server_tiga");
                        boolean hijrAsianForceGlobal = jsRes.getBoolean("hijrAsianForceGlobal");

                        int adjustHijrRemoteUmm = jsRes.getInt("adjustHijrRemoteUmm");
                        // optInt yields 0 when the key is missing or not numeric, so these two
                        // adjustments default to zero instead of failing the whole fetch.
                        int adjustHijrRemoteImkanur = jsRes.optInt("adjustHijrRemoteImkanur");
                        int adjustHijrRemoteGlobal = jsRes.optInt("adjustHijrRemoteGlobal");
                        long minuteToShowInterstitial = jsRes.getLong("minuteToShowInterstitial");

                        boolean showInstagram = jsRes.getBoolean("showInstagram");
                        String accountInstagram = jsRes.getString("accountInstagram");
                        boolean showFacebook = jsRes.getBoolean("showFacebook");
                        String accountFacebook = jsRes.getString("accountFacebook");
                        boolean isFullAffiliate = jsRes.getBoolean("isFullAffiliate");
                        String urlAffiliate = jsRes.getString("urlAffiliate");

                        SharedPreferences.Editor editor = prefsRemoteConfig.edit();
                        editor.putLong("last_check_remote", System.currentTimeMillis());
                        editor.putString("server_satu", serverSatu);
                        editor.putString("server_dua", serverDua);
                        editor.putString("server_tiga", serverTiga);
                        editor.putBoolean("hijrAsianForceGlobal", hijrAsianForceGlobal);

                        editor.putInt("adjustHijrRemoteUmm", adjustHijrRemoteUmm);
                        editor.putInt("adjustHijrRemoteImkanur", adjustHijrRemoteImkanur);
                        editor.putInt("adjustHijrRemoteGlobal", adjustHijrRemoteGlobal);
                        editor.putLong("minuteToShowInterstitial", minuteToShowInterstitial);

                        editor.putBoolean("showInstagram", showInstagram);
                        editor.putString("accountInstagram", accountInstagram);
                        editor.putBoolean("showFacebook", showFacebook);
                        editor.putString("accountFacebook", accountFacebook);

                        editor.putBoolean("isFullAffiliate", isFullAffiliate);
                        editor.putString("urlAffiliate", urlAffiliate);

                        // back 4 hours
                        editor.putLong("last_check_remote", (System.currentTimeMillis()-(4*3600*1000)));
                        // apply updates the in-memory preferences at once and writes to disk in
                        // the background; success is flagged only after it is called.
                        editor.apply();
                        success2save = true;
                    }catch (Exception ignored){}
                }
                // Called once per response whatever the outcome, before the response is closed.
                callbacks.onRemoteConfigDone(success2save);
                response.close();
            }
        });
    }
}
