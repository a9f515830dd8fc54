/*
 * Reacts to Play Billing purchase acknowledgements for ActivityPremium. The stored action chooses
 * which plan is recorded as bought: 0 for one month, 1 for one year, anything else for lifetime.
 * It then shows the result screen with codes 1, 2 and 3.
 */
package unnamed;

import com.prirovio.alquran.ActivityPremium;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingResult;

public final class PremiumAckListener implements AcknowledgePurchaseResponseListener {
    public final int action;
    public final ActivityPremium premium;

    public PremiumAckListener(ActivityPremium activityPremium, int i) {
        this.action = i;
        this.premium = activityPremium;
    }

    @Override // com.android.billingclient.api.AcknowledgePurchaseResponseListener
    public final void onAcknowledgePurchaseResponse(BillingResult billingResult) {
        int i = this.action;
        ActivityPremium activityPremium = this.premium;
        switch (i) {
            case 0:
                int i2 = ActivityPremium.DEFAULT_FLAG;
                // The plan is recorded before showPurchaseResult, so the result screen already
                // sees the updated purchase state.
                activityPremium.setOneMonthPurchased(true);
                activityPremium.showPurchaseResult(1);
                return;
            case 1:
                int i3 = ActivityPremium.DEFAULT_FLAG;
                activityPremium.setOneYearPurchased(true);
                activityPremium.showPurchaseResult(2);
                return;
            // Every action above 1 lands here, so all of them mean a lifetime purchase.
            default:
                int i4 = ActivityPremium.DEFAULT_FLAG;
                activityPremium.setLifetimePurchased(true);
                activityPremium.showPurchaseResult(3);
                return;
        }
    }
}
