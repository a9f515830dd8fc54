// Stand-in for the Google Mobile Ads next-gen SDK (com.google.android.libraries.ads.mobile.sdk): no ad adapters here.
package com.google.android.libraries.ads.mobile.sdk;

import android.content.Context;

import com.google.android.libraries.ads.mobile.sdk.initialization.InitializationConfig;
import com.google.android.libraries.ads.mobile.sdk.initialization.InitializationStatus;
import com.google.android.libraries.ads.mobile.sdk.initialization.OnAdapterInitializationCompleteListener;

public final class MobileAds {
    private static volatile boolean userMutedApp;

    public static void initialize(Context context, InitializationConfig config, OnAdapterInitializationCompleteListener listener) {
        // Calls back at once with an empty status; the real SDK initializes asynchronously.
        listener.onAdapterInitializationComplete(new InitializationStatus() { });
    }

    public static void setUserMutedApp(boolean muted) {
        userMutedApp = muted;
    }
}
