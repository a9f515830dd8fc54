// Stand-in for Google UMP (com.google.android.ump:user-messaging-platform): updates succeed, no form is ever shown.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class UserMessagingPlatform {
    private static ConsentInformation info;

    public static synchronized ConsentInformation getConsentInformation(Context context) {
        if (info == null) info = new ConsentInformation() {
            private volatile boolean updated;

            @Override
            public boolean canRequestAds() {
                return updated;
            }

            @Override
            public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
                    OnConsentInfoUpdateSuccessListener successListener, OnConsentInfoUpdateFailureListener failureListener) {
                // Always succeeds, on the main thread, with no server request; afterwards
                // canRequestAds is true.
                new Handler(Looper.getMainLooper()).post(() -> {
                    updated = true;
                    successListener.onConsentInfoUpdateSuccess();
                });
            }
        };
        return info;
    }

    public static void loadAndShowConsentFormIfRequired(Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
        // Never shows a form, unlike UMP.
        listener.onConsentFormDismissed(null);
    }
}
