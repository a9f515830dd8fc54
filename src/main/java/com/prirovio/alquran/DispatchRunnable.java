/*
 * Multiplexes posted work by kind onto one Runnable. Most kinds cast the target and call a helper
 * on it. Kinds 0 and 5 build and load an inline adaptive banner for ActivityHome or ActivityPTime.
 * Any unlisted kind reloads an interstitial for an AppCompatActivity target. The target type must
 * match the kind or the cast throws ClassCastException.
 */
package com.prirovio.alquran;

import android.graphics.Color;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.libraries.ads.mobile.sdk.banner.AdSize;
import com.google.android.libraries.ads.mobile.sdk.banner.AdView;
import com.google.android.libraries.ads.mobile.sdk.banner.BannerAdRequest;

public final class DispatchRunnable implements Runnable {
    public final int kind; public final Object target;
    public DispatchRunnable(Object target, int kind) { this.kind = kind; this.target = target; }

    @Override public final void run() {
        switch (kind) {
            case 1: ActivityInfoAppWebViewClient.loadBundledPageIfStillLoading((ActivityInfoAppWebViewClient) target); break;
            case 2: ActivityInfoNotifNoWorking.NestedLoadAdRunnable.runDelayedCheck((ActivityInfoNotifNoWorking.NestedLoadAdRunnable) target); break;
            case 3: ActivityInfoPrivacyPolicy.NestedLoadAdRunnable.runDelayedCheck((ActivityInfoPrivacyPolicy.NestedLoadAdRunnable) target); break;
            // Unlike the other delegating kinds, kind 4 calls an instance method on the web view
            // client directly.
            case 4: ((ActivityInfoSholatWebViewClient) target).loadFallbackPage(); break;
            case 5:
                // Any earlier banner is replaced: a new AdView is stored on the activity and the
                // container is emptied before it is added.
                final ActivityPTime pTime = (ActivityPTime) target;
                pTime.adView = new AdView(pTime);
                DisplayMetrics displayMetrics = pTime.getResources().getDisplayMetrics();
                // Screen width in dp, truncated; for example 1080 px at density 2.625 gives 411.
                int smallestScreenWidthInPixels = (int) (displayMetrics.widthPixels / displayMetrics.density);
                // Widths under 320 dp are raised to 320, so 600 px at density 2.0 gives 300 and
                // becomes 320.
                int smallerDPI = smallestScreenWidthInPixels < 320 ? 320 : smallestScreenWidthInPixels;
                // Only widths above 320 dp get a 60 dp maximum height; exactly 320, including
                // clamped screens, gets 50.
                int adHeight = smallerDPI > 320 ? 60 : 50;
                AdSize inlineAdaptiveBannerAdSize = AdSize.getInlineAdaptiveBannerAdSize(smallerDPI, adHeight);
                BannerAdRequest adRequest = new BannerAdRequest.Builder("YOUR_PTIME_BANNER_AD_UNIT_ID", inlineAdaptiveBannerAdSize).build();
                pTime.adContainer.removeAllViews();
                pTime.adContainer.setBackgroundColor(Color.WHITE);
                FrameLayout.LayoutParams paramsNew = new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                paramsNew.gravity = Gravity.CENTER_HORIZONTAL;
                pTime.adContainer.addView(pTime.adView, paramsNew);
                // The load result goes to an ActivityPTime callback built with this activity.
                pTime.adView.loadAd(adRequest, new ActivityPTime.NestedBannerAdLoadCallback(pTime));
                break;
            case 6: ActivityPremium.NestedLoadIAMRunnable.runDeferred((ActivityPremium.NestedLoadIAMRunnable) target); break;
            case 7: ActivityPremium.NestedPurchaseOneTimeIAPRunnable.runDeferred((ActivityPremium.NestedPurchaseOneTimeIAPRunnable) target); break;
            case 8: ActivityPremium.NestedPurchaseOneTimeIAPRunnable1.runDeferred((ActivityPremium.NestedPurchaseOneTimeIAPRunnable1) target); break;
            case 9: ActivityPremium.NestedPurchaseOneTimeIAPRunnable2.runDeferred((ActivityPremium.NestedPurchaseOneTimeIAPRunnable2) target); break;
            case 0:
                // Same banner steps as kind 5, differing only in the ad unit string and in sending
                // the load result to an ActivityHome callback.
                final ActivityHome home = (ActivityHome) target;
                home.adView = new AdView(home);
                DisplayMetrics displayMetrics_ = home.getResources().getDisplayMetrics();
                int smallestScreenWidthInPixels_ = (int) (displayMetrics_.widthPixels / displayMetrics_.density);
                int smallerDPI_ = smallestScreenWidthInPixels_ < 320 ? 320 : smallestScreenWidthInPixels_;
                int adHeight_ = smallerDPI_ > 320 ? 60 : 50;
                AdSize inlineAdaptiveBannerAdSize_ = AdSize.getInlineAdaptiveBannerAdSize(smallerDPI_, adHeight_);
                BannerAdRequest adRequest_ = new BannerAdRequest.Builder("YOUR_HOME_BANNER_AD_UNIT_ID", inlineAdaptiveBannerAdSize_).build();
                home.adContainer.removeAllViews(); home.adContainer.setBackgroundColor(Color.WHITE);
                FrameLayout.LayoutParams paramsNew_ = new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                paramsNew_.gravity = Gravity.CENTER_HORIZONTAL; home.adContainer.addView(home.adView, paramsNew_);
                home.adView.loadAd(adRequest_, new ActivityHome.NestedBannerAdLoadCallback(home));
                break;
            // Any kind not listed above, including negative values, lands here and needs an
            // AppCompatActivity target.
            default: MyInterstitialAd.NestedInterstitialAdLoadCallback.reloadInterstitialAd((AppCompatActivity) target); break;
        }
    }
}
