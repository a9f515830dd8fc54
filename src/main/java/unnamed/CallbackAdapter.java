/*
 * Adapts one target object to six callback interfaces, so a single instance can be handed to
 * activity-result, bookmark-import, shared-element, consent and task-failure APIs. Each callback
 * casts target to the type it expects and forwards to it, so target must match whichever callback
 * fires, or a ClassCastException results. kind is read only when consent gathering completes.
 */
package unnamed;

import androidx.activity.result.ActivityResultCallback;
import androidx.core.app.SharedElementCallback;

import com.prirovio.alquran.ActivityAudioManager;
import com.prirovio.alquran.ActivityBase;
import com.prirovio.alquran.ActivityImageShareGrid;
import com.prirovio.alquran.ActivitySearch;
import com.prirovio.alquran.GoogleMobileAdsConsentManager;
import com.prirovio.alquran.MyInterstitialAd;
import com.prirovio.alquran.R;
import com.prirovio.alquran.bookmarkonline.AuthImportInterface;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

import java.util.ArrayList;

public final class CallbackAdapter implements ActivityResultCallback, AuthImportInterface, SharedElementCallback.OnSharedElementsReadyListener, GoogleMobileAdsConsentManager.OnConsentGatheringCompleteListener, OnFailureListener, ConsentInformation.OnConsentInfoUpdateFailureListener {
    /**
     * Picks the branch in consentGatheringComplete: 3 means an image-share grid target, and any
     * other value means a search target.
     */
    public final int kind;
    public final Object target;

    public CallbackAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Expects a Boolean permission result: true starts the selected downloads, and false explains
     * in a dialog why the permission is needed. A null result fails on unboxing.
     */
    @Override
    public void onActivityResult(Object result) {
        ActivityAudioManager activity = (ActivityAudioManager) target;
        if (((Boolean) result)) {
            activity.downloadSelected();
        } else {
            activity.showPermissionDialog(activity.getString(R.string.dlg_notification_permission_desc_audiomanager));
        }
    }

    /**
     * The imported list is not read. The call only posts a DispatchRunnable of kind 0 to the
     * activity's UI thread, so it may arrive on any thread.
     */
    @Override
    public void onImportDone(ArrayList message) {
        ActivityBase activity = (ActivityBase) target;
        activity.runOnUiThread(new DispatchRunnable(activity, 0));
    }

    /**
     * Bridges the androidx listener to the platform listener held in target.
     */
    @Override
    public void onSharedElementsReady() {
        ((android.app.SharedElementCallback.OnSharedElementsReadyListener) target).onSharedElementsReady();
    }

    @Override
    public void consentGatheringComplete(FormError error) {
        switch (kind) {
            case 3:
                ActivityImageShareGrid grid = (ActivityImageShareGrid) target;
                // The flag is claimed only once ads may be requested, so a completion without
                // permission leaves it clear for a later try. getAndSet(true) lets just the first
                // allowed completion show the interstitial.
                if (grid.consentManager.consentInformation.canRequestAds() && !grid.interstitialStarted.getAndSet(true)) {
                    MyInterstitialAd.showInterstitialAd(grid);
                }
                break;
            default:
                ActivitySearch search = (ActivitySearch) target;
                // The same one-shot gate, here using the search screen's searchInProgress flag.
                if (search.consentManager.consentInformation.canRequestAds() && !search.searchInProgress.getAndSet(true)) {
                    MyInterstitialAd.showInterstitialAd(search);
                }
                break;
        }
    }

    /**
     * Every task failure is reported to the target as login result 15, whatever the exception.
     */
    @Override
    public void onFailure(Exception e) {
        ((BookmarkAuthListener) target).onLoginDone(15);
    }

    /**
     * Treats a failed consent-info update like a finished gathering that carries the error, so the
     * target runs one completion path for both.
     */
    @Override
    public void onConsentInfoUpdateFailure(FormError error) {
        ((GoogleMobileAdsConsentManager.OnConsentGatheringCompleteListener) target).consentGatheringComplete(error);
    }
}
