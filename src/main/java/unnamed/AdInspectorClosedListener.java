/*
 * Forwards the ad inspector's close callback, with its error argument, to one of two static
 * handlers chosen by the kind given at construction: kind 0 goes to c21.a, any other kind to
 * d21.a.
 */
package unnamed;

import ads_mobile_sdk.c21;
import ads_mobile_sdk.d21;

import com.google.android.libraries.ads.mobile.sdk.common.AdInspectorError;
import com.google.android.libraries.ads.mobile.sdk.common.OnAdInspectorClosedListener;

public final class AdInspectorClosedListener implements OnAdInspectorClosedListener {
    public final int kind;

    public AdInspectorClosedListener(int i) {
        this.kind = i;
    }

    @Override // com.google.android.libraries.ads.mobile.sdk.common.OnAdInspectorClosedListener
    public final void onAdInspectorClosed(AdInspectorError adInspectorError) {
        switch (this.kind) {
            case 0:
                c21.a(adInspectorError);
                return;
            default:
                d21.a(adInspectorError);
                return;
        }
    }
}
