package com.prirovio.alquran;

import com.prirovio.alquran.helpers.GetAffiliate;
import com.prirovio.alquran.interfaces.AffiliateInterface;

/**
 * Runnable that shows an affiliate item on the home screen for kind 0, or on the prayer-time
 * screen otherwise. The listener must be that screen's NestedLoadAffiliateRunnable.
 */
public final class AffiliateRunnable implements Runnable {
    public final int kind; public final AffiliateInterface listener; public final String title; public final GetAffiliate affiliate; public final String tag; public final String url;
    public AffiliateRunnable(AffiliateInterface listener, String title, GetAffiliate affiliate, String tag, String url, int kind) {
    this.kind = kind; this.listener = listener; this.title = title; this.affiliate = affiliate; this.tag = tag; this.url = url; }
    @Override public final void run() {
        switch (kind) {
            case 0: ActivityHome.NestedLoadAffiliateRunnable.showAffiliate((ActivityHome.NestedLoadAffiliateRunnable) listener, title, affiliate, tag, url); break;
            default: ActivityPTime.NestedLoadAffiliateRunnable.showAffiliate((ActivityPTime.NestedLoadAffiliateRunnable) listener, title, affiliate, tag, url); break;
        }
    }
}
