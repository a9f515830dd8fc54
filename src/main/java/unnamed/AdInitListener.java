/*
 * Callback run when the mobile ads SDK finishes initializing its adapters. The kind field picks
 * which screen it serves and what happens next. Kind 0 treats the activity as the home screen: it
 * mutes app audio for ads, posts dispatch step 0 to the UI thread and reloads the interstitial ad.
 * Any other kind treats it as the prayer-time screen: it mutes audio and posts dispatch step 5.
 */
package unnamed;

import androidx.appcompat.app.AppCompatActivity;

import com.prirovio.alquran.ActivityHome;
import com.prirovio.alquran.ActivityPTime;
import com.prirovio.alquran.DispatchRunnable;
import com.prirovio.alquran.MyInterstitialAd;
import com.google.android.libraries.ads.mobile.sdk.MobileAds;
import com.google.android.libraries.ads.mobile.sdk.initialization.InitializationStatus;
import com.google.android.libraries.ads.mobile.sdk.initialization.OnAdapterInitializationCompleteListener;

public final class AdInitListener implements OnAdapterInitializationCompleteListener {
    /**
     * Chooses the branch in onAdapterInitializationComplete and must match the activity's concrete
     * type, otherwise the cast there throws ClassCastException.
     */
    public final int kind;
    public final AppCompatActivity activity;

    public AdInitListener(AppCompatActivity appCompatActivity, int i) {
        kind = i;
        activity = appCompatActivity;
    }

    @Override
    public final void onAdapterInitializationComplete(InitializationStatus initializationStatus) {
        // The initialization status is never inspected, so both branches run whatever each adapter
        // reported.
        switch (kind) {
            case 0:
                {
                    ActivityHome home = (ActivityHome) activity;
                    int i = ActivityHome.DEFAULT_FLAG;
                    MobileAds.setUserMutedApp(true);
                    home.prefs.getBoolean("isFullAffiliate", false);
                    // Going through runOnUiThread puts dispatch step 0 on the main thread,
                    // whichever thread delivers this callback.
                    home.runOnUiThread(new DispatchRunnable(home, 0));
                    // Unlike the dispatch step, the interstitial reload is called directly on the
                    // thread that delivered the callback.
                    MyInterstitialAd.NestedInterstitialAdLoadCallback.reloadInterstitialAd(home);
                    return;
                }
            default:
                {
                    ActivityPTime prayerTime = (ActivityPTime) activity;
                    int i2 = ActivityPTime.classInit;
                    MobileAds.setUserMutedApp(true);
                    prayerTime.prefs.getBoolean("isFullAffiliate", false);
                    // The prayer-time screen posts step 5 and does not reload an interstitial.
                    prayerTime.runOnUiThread(new DispatchRunnable(prayerTime, 5));
                    return;
                }
        }
    }
}
