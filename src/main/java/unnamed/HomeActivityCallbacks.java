/*
 * Single callback object for the home activity, covering ad consent, billing acknowledgement,
 * activity results, in-app update checks, review timing, export completion and remote config. The
 * selector given at construction decides which branch the shared interface methods take, so an
 * instance built for one purpose should only be registered for that purpose. Callbacks without a
 * switch ignore the selector. All work reads or changes state on the owning activity, and
 * follow-ups go to its UI thread or, for ad start-up, to a new background thread.
 */
package unnamed;

import android.app.Activity;
import android.content.SharedPreferences;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.prirovio.alquran.ActivityHome;
import com.prirovio.alquran.App;
import com.prirovio.alquran.GoogleMobileAdsConsentManager;
import com.prirovio.alquran.MyInterstitialAd;
import com.prirovio.alquran.R;
import com.prirovio.alquran.bookmarkonline.AuthExportInterface;
import com.prirovio.alquran.interfaces.RemoteConfigInterface;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingResult;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.ump.FormError;

public final class HomeActivityCallbacks implements
        RemoteConfigInterface, GoogleMobileAdsConsentManager.OnConsentGatheringCompleteListener,
        ActivityResultCallback, OnSuccessListener, AuthExportInterface, OnCompleteListener,
        AcknowledgePurchaseResponseListener {
    public final int selector;
    public final ActivityHome activity;

    public HomeActivityCallbacks(ActivityHome activity, int selector) {
        this.selector = selector;
        this.activity = activity;
    }

    @Override
    public void consentGatheringComplete(FormError e) {
        // Consent is checked before getAndSet, so a call without consent does not use up the flag.
        // The first call with consent finds false, sets true and starts ad set-up; every later
        // call sees true and returns, so set-up runs at most once.
        if (!activity.consentManager.consentInformation.canRequestAds() || activity.adsInitialized.getAndSet(true)) {
            return;
        }
        new Thread(new FollowUpRunnable(activity, 1)).start();
    }

    @Override
    public void onAcknowledgePurchaseResponse(BillingResult result) {
        // Selectors 9 and 10 confirm the second and third purchases. Any other selector, including
        // ones used for other callbacks, confirms the first.
        switch (selector) {
            case 9:
                {
                    activity.confirmSecondPurchase(true);
                    return;
                }
            case 10:
                {
                    activity.confirmThirdPurchase(true);
                    return;
                }
            default:
                {
                    activity.confirmFirstPurchase(true);
                    return;
                }
        }
    }

    @Override
    public void onActivityResult(Object objResult) {
        switch (selector) {
            case 2:
                {
                    ActivityResult result = (ActivityResult) objResult;
                    ActivityHome activity2 = this.activity;
                    // The interstitial is shown only to non-premium users whose consent allows
                    // ads; the returned result object is not used.
                    if (!App.isPremium(activity2) && activity2.consentManager.consentInformation.canRequestAds()) {
                        MyInterstitialAd.showInterstitialAd(activity2);
                    }
                    return;
                }
            case 3:
                {
                    ActivityResult result = (ActivityResult) objResult;
                    ActivityHome activity3 = this.activity;
                    if (App.isPremium(activity3)) {
                        // If the user is premium after returning from the launched screen,
                        // follow-up 3 runs on the UI thread.
                        activity3.runOnUiThread(new FollowUpRunnable(activity3, 3));
                    }
                    return;
                }
            default:
                {
                    ActivityResult result = (ActivityResult) objResult;
                    // Update flow result: any code other than RESULT_OK, a user cancel included,
                    // shows the update-canceled message.
                    if (result.getResultCode() != Activity.RESULT_OK) {
                        App.showMessage(activity.activity, activity.getString(R.string.update_canceled));
                    }
                    return;
                }
        }
    }

    @Override
    public void onComplete(Task task) {
        SharedPreferences.Editor editor = activity.prefs.edit();
        // The current time is stored under timeToShowReview whenever the task completes; the
        // task's outcome is not checked here.
        editor.putLong("timeToShowReview", System.currentTimeMillis());
        editor.apply();
    }

    @Override
    public void onExportDone(Integer integer) {
        // The export count is not used; the same tag-0 runnable runs for every export result.
        activity.runOnUiThread(new ActivityConstantRunnable(0));
    }

    @Override
    public void onRemoteConfigDone(boolean z) {
        // Returns when the activity is finishing or the config step reports false, so no runnable
        // is posted to a closing screen.
        if (activity.activity.isFinishing() || !z) {
            return;
        }
        activity.runOnUiThread(new FollowUpRunnable(activity, 2));
    }

    @Override
    public void onSuccess(Object objResult) {
        switch (selector) {
            case 4:
                {
                    AppUpdateInfo info = (AppUpdateInfo) objResult;
                    if (info.installStatus() == 11) {
                        activity.showUpdateDownloadedNotice();
                    }
                    return;
                }
            default:
                {
                    AppUpdateInfo info = (AppUpdateInfo) objResult;
                    if (info.updateAvailability() == 2) {
                        try {
                            // Staleness may be null when unknown. For example, 45 days calls
                            // startUpdate with mode 1, while 10 days or null uses mode 0. If
                            // either update call throws NullPointerException, the catch retries
                            // with mode 0.
                            Integer sdkLevel = info.clientVersionStalenessDays();
                            if (sdkLevel != null && sdkLevel >= 30) {
                                activity.startUpdate(info, 1);
                            } else {
                                activity.startUpdate(info, 0);
                            }
                        } catch (NullPointerException e) {
                            activity.startUpdate(info, 0);
                        }
                    }
                    return;
                }
        }
    }
}
