/*
 * Defers showing an affiliate image: when run, it hands the stored image URL, affiliate and target
 * and hit URLs to the owning screen's static showAffiliate method.
 */
package com.prirovio.alquran;

import com.prirovio.alquran.helpers.GetAffiliate;
import com.prirovio.alquran.interfaces.AffiliateInterface;

public final class AffiliateRunnable implements Runnable {
    public final int kind; public final AffiliateInterface listener; public final String imageUrl; public final GetAffiliate affiliate; public final String targetUrl; public final String hitUrl;
    public AffiliateRunnable(AffiliateInterface listener, String imageUrl, GetAffiliate affiliate, String targetUrl, String hitUrl, int kind) {
    this.kind = kind; this.listener = listener; this.imageUrl = imageUrl; this.affiliate = affiliate; this.targetUrl = targetUrl; this.hitUrl = hitUrl; }
    @Override public final void run() {
        // Kind 0 casts the listener to ActivityHome's loader and any other kind to
        // ActivityPTime's, so a listener of the wrong type throws ClassCastException here rather
        // than at construction.
        switch (kind) {
            case 0: ActivityHome.NestedLoadAffiliateRunnable.showAffiliate((ActivityHome.NestedLoadAffiliateRunnable) listener, imageUrl, affiliate, targetUrl, hitUrl); break;
            default: ActivityPTime.NestedLoadAffiliateRunnable.showAffiliate((ActivityPTime.NestedLoadAffiliateRunnable) listener, imageUrl, affiliate, targetUrl, hitUrl); break;
        }
    }
}
