/*
 * Keeps one process-wide ConsentInformation and starts consent updates for an activity.
 * getInstance creates it lazily under a lock from the application context. requestConsent hands
 * the success path to MultiPurposeListener and the failure path to CallbackAdapter, and both carry
 * the caller's listener.
 */
package com.prirovio.alquran;

import android.app.Activity;
import android.content.Context;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

import unnamed.CallbackAdapter;
import unnamed.MultiPurposeListener;

/**
 * Gathers the user's ad consent (UMP) once per process; ads are requested only when
 * consentInformation.canRequestAds() says so.
 */
public final class GoogleMobileAdsConsentManager {
    private static GoogleMobileAdsConsentManager instance;
    public final ConsentInformation consentInformation;

    private GoogleMobileAdsConsentManager(Context context) {
        consentInformation = UserMessagingPlatform.getConsentInformation(context);
    }

    public static synchronized GoogleMobileAdsConsentManager getInstance(Context context) {
        // Using the application context keeps the singleton from holding on to the first caller's
        // activity.
        if (instance == null) instance = new GoogleMobileAdsConsentManager(context.getApplicationContext());
        return instance;
    }

    /** Updates the consent state, shows the form when one is required, then calls the listener. */
    public void requestConsent(Activity activity, OnConsentGatheringCompleteListener listener) {
        consentInformation.requestConsentInfoUpdate(activity, new ConsentRequestParameters.Builder().build(),
                new MultiPurposeListener(6, activity, listener), new CallbackAdapter(listener, 6));
    }

    public interface OnConsentGatheringCompleteListener {
        void consentGatheringComplete(FormError error);
    }
}
