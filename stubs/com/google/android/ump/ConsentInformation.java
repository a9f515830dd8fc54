// Stand-in for Google UMP (com.google.android.ump:user-messaging-platform): consent state of this app.
package com.google.android.ump;

import android.app.Activity;

/**
 * Declares only two of UMP's methods; getConsentStatus and reset are absent here.
 */
public interface ConsentInformation {
    boolean canRequestAds();

    void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
            OnConsentInfoUpdateSuccessListener successListener, OnConsentInfoUpdateFailureListener failureListener);

    interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError formError);
    }
}
