// Stand-in for the Google Mobile Ads next-gen SDK (com.google.android.libraries.ads.mobile.sdk): status after start-up.
package com.google.android.libraries.ads.mobile.sdk.initialization;

public interface InitializationStatus {
}
