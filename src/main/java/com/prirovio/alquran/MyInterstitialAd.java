/*
 * Keeps at most one loaded interstitial in a static field that the loading and showing code share.
 * The load callback fills the field, and showing takes the ad out and clears the field so one ad
 * is never shown twice. Showing is throttled by the time of the last ad, stored in
 * SharedPreferences.
 */
package com.prirovio.alquran;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.libraries.ads.mobile.sdk.common.AdLoadCallback;
import com.google.android.libraries.ads.mobile.sdk.common.AdRequest;
import com.google.android.libraries.ads.mobile.sdk.interstitial.InterstitialAd;

import java.util.concurrent.TimeUnit;

/**
 * Keeps one interstitial ready (loaded once ads are initialised) and shows it to non-premium users
 * at most once every minuteToShowInterstitial minutes (remote config, default 60).
 */
public final class MyInterstitialAd {
    public static InterstitialAd interstitialAd;

    public static void showInterstitialAd(Activity activity) {
        // When no ad is loaded or the user is premium, the method returns without touching the
        // stored time.
        if (interstitialAd == null || App.isPremium(activity)) return;
        SharedPreferences prefs = activity.getSharedPreferences("remote_config_by_andi", Context.MODE_PRIVATE);
        long now = System.currentTimeMillis();
        // With the default of 60 the interval is 3,600,000 ms, so an ad last shown at t may appear
        // again only after t + 3,600,000.
        if (prefs.getLong("lastTimeToShowInterstitial", 0)
                + TimeUnit.MINUTES.toMillis(prefs.getLong("minuteToShowInterstitial", 60)) >= now) return;
        prefs.edit().putLong("lastTimeToShowInterstitial", now).apply();
        // The field is cleared before show, so reloadInterstitialAd, which loads only while the
        // field is null, can fetch the next ad.
        InterstitialAd ad = interstitialAd;
        interstitialAd = null;
        ad.show(activity);
        // the next one is loaded on the UI thread once this one is on screen
        activity.runOnUiThread(new DispatchRunnable(activity, 10));
    }

    public static final class NestedInterstitialAdLoadCallback implements AdLoadCallback<InterstitialAd> {
        public static void reloadInterstitialAd(AppCompatActivity activity) {
            if (interstitialAd == null)
                InterstitialAd.load(new AdRequest.Builder("YOUR_INTERSTITIAL_AD_UNIT_ID").build(), new NestedInterstitialAdLoadCallback());
        }

        @Override
        public void onAdLoaded(InterstitialAd ad) {
            interstitialAd = ad;
        }
    }
}
