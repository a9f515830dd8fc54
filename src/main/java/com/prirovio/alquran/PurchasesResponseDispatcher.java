/*
 * Adapts a billing purchases query to the ActivityHome subscription runnable that issued it: kind
 * 0 routes the result and purchase list to its subscription handler, any other kind to its in-app
 * handler.
 */
package com.prirovio.alquran;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;

import java.util.List;

public final class PurchasesResponseDispatcher implements PurchasesResponseListener {
    public final int kind;
    public final ActivityHome.NestedSubsQueryRunnable owner;
    /**
     * The owner is kept as given and passed to whichever static handler the kind selects.
     */
    public PurchasesResponseDispatcher(ActivityHome.NestedSubsQueryRunnable owner, int kind) { this.kind = kind; this.owner = owner; }

    @Override
    public final void onQueryPurchasesResponse(@NonNull BillingResult billingResult, @NonNull List<Purchase> purchaseList) {
        switch (kind) {
            case 0: ActivityHome.NestedSubsQueryRunnable.handleSubsPurchases(owner, billingResult, purchaseList); break;
            default: ActivityHome.NestedSubsQueryRunnable.handleInAppPurchases(owner, billingResult, purchaseList); break;
        }
    }
}
