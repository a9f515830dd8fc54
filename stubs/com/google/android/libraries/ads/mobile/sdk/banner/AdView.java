// Stand-in for the Google Mobile Ads next-gen SDK (com.google.android.libraries.ads.mobile.sdk): empty banner, never filled.
package com.google.android.libraries.ads.mobile.sdk.banner;

import android.content.Context;
import android.widget.FrameLayout;

import com.google.android.libraries.ads.mobile.sdk.common.AdLoadCallback;
import com.google.android.libraries.ads.mobile.sdk.common.LoadAdError;

public class AdView extends FrameLayout {
    public AdView(Context context) {
        super(context);
    }

    public void loadAd(BannerAdRequest adRequest, AdLoadCallback<BannerAd> callback) {
        // Always fails at once with No fill; the real view requests an ad.
        callback.onAdFailedToLoad(new LoadAdError("No fill"));
    }

    public void destroy() {
        removeAllViews();
    }
}
