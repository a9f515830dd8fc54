// Stand-in for the Google Mobile Ads next-gen SDK (com.google.android.libraries.ads.mobile.sdk): interstitial, never filled.
package com.google.android.libraries.ads.mobile.sdk.interstitial;

import android.app.Activity;

import com.google.android.libraries.ads.mobile.sdk.common.AdLoadCallback;
import com.google.android.libraries.ads.mobile.sdk.common.AdRequest;
import com.google.android.libraries.ads.mobile.sdk.common.LoadAdError;

public interface InterstitialAd {
    static void load(AdRequest adRequest, AdLoadCallback<InterstitialAd> callback) {
        // Always fails at once with No fill; the real load fetches an ad.
        callback.onAdFailedToLoad(new LoadAdError("No fill"));
    }

    void show(Activity activity);
}
