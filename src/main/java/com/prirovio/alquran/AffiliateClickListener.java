/*
 * Turns an affiliate banner click into a call on the owning screen's static handler, passing along
 * the listener, affiliate and both URLs captured at construction plus the clicked view.
 */
package com.prirovio.alquran;

import android.view.View;

import com.prirovio.alquran.helpers.GetAffiliate;
import com.bumptech.glide.request.RequestListener;

public final class AffiliateClickListener implements View.OnClickListener {
    public final int kind;
    public final RequestListener listener;
    public final GetAffiliate affiliate;
    public final String targetUrl, hitUrl;
    public AffiliateClickListener(RequestListener listener, GetAffiliate affiliate, String targetUrl, String hitUrl, int kind) {
        this.kind = kind; this.listener = listener; this.affiliate = affiliate; this.targetUrl = targetUrl; this.hitUrl = hitUrl; }
    @Override public final void onClick(View v) {
        // Kind 0 goes to the ActivityHome handler and every other value to ActivityPTime; the
        // listener must be that screen's nested listener type or the cast throws
        // ClassCastException.
        switch (kind) {
            case 0: ActivityHome.NestedLoadAffiliateRunnable.NestedImageRequestListener.onAffiliateClick((ActivityHome.NestedLoadAffiliateRunnable.NestedImageRequestListener) listener, affiliate, targetUrl, hitUrl, v); break;
            default: ActivityPTime.NestedLoadAffiliateRunnable.NestedImageRequestListener.onAffiliateClick((ActivityPTime.NestedLoadAffiliateRunnable.NestedImageRequestListener) listener, affiliate, targetUrl, hitUrl, v); break;
        } }
}
