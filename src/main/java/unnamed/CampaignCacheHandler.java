/*
 * Adapts a CampaignCacheClient to RxJava's Consumer and Predicate interfaces, so one class can
 * serve as a stream's success consumer, error consumer or response filter, each forwarding to a
 * static client helper.
 */
package unnamed;

import com.google.firebase.inappmessaging.internal.CampaignCacheClient;
import com.google.internal.firebase.inappmessaging.v1.sdkserving.FetchEligibleCampaignsResponse;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;

final public class CampaignCacheHandler implements Consumer, Predicate {
    public final int kind;
    public final CampaignCacheClient client;

    public CampaignCacheHandler(CampaignCacheClient c, int k) {
        kind = k;
        client = c;
    }

    @Override
    public void accept(Object object) {
        // Kind 0 casts the item to a FetchEligibleCampaignsResponse, and every other kind casts it
        // to a Throwable, so a kind that does not match the item type throws ClassCastException.
        switch (kind) {
            case 0:
                CampaignCacheClient.b(client, (FetchEligibleCampaignsResponse) object);
                break;
            default:
                CampaignCacheClient.d(client, (Throwable) object);
        }
    }

    @Override
    public boolean test(Object object) {
        return CampaignCacheClient.c(client, (FetchEligibleCampaignsResponse) object);
    }
}
