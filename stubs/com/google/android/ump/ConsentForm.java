// Stand-in for Google UMP (com.google.android.ump:user-messaging-platform): consent form callbacks.
package com.google.android.ump;

public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
