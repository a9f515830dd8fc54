/*
 * Wraps one of five Firebase In-App Messaging internal callbacks as an RxJava Action, so it can
 * run when a stream completes. The kind chosen at construction picks the static method. On each
 * run, target and argument are cast to that method's parameter types. A wrong pairing therefore
 * shows up as a ClassCastException only when run is called, not when the object is built.
 */
package unnamed;

import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplayCallbacks;
import com.google.firebase.inappmessaging.internal.CampaignCacheClient;
import com.google.firebase.inappmessaging.internal.DisplayCallbacksImpl;
import com.google.firebase.inappmessaging.internal.RateLimitProto;
import com.google.firebase.inappmessaging.internal.RateLimiterClient;
import com.google.internal.firebase.inappmessaging.v1.sdkserving.FetchEligibleCampaignsResponse;

import io.reactivex.functions.Action;

public final class CallbackAction implements Action {
    public final int kind;
    public final Object target;
    public final Object argument;

    public CallbackAction(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        // Kinds 1 to 3 all go to DisplayCallbacksImpl, with a dismiss type, an Action model or an
        // error reason as the argument. Kind 0 goes to the campaign cache client, and any other
        // value goes to the rate limiter client.
        switch (kind) {
            case 0:
                CampaignCacheClient.e((CampaignCacheClient) target, (FetchEligibleCampaignsResponse) argument);
                break;
            case 1:
                DisplayCallbacksImpl.d((DisplayCallbacksImpl) target, (FirebaseInAppMessagingDisplayCallbacks.InAppMessagingDismissType) argument);
                break;
            case 2:
                DisplayCallbacksImpl.f((DisplayCallbacksImpl) target, (com.google.firebase.inappmessaging.model.Action) argument);
                break;
            case 3:
                DisplayCallbacksImpl.j((DisplayCallbacksImpl) target, (FirebaseInAppMessagingDisplayCallbacks.InAppMessagingErrorReason) argument);
                break;
            default:
                RateLimiterClient.e((RateLimiterClient) target, (RateLimitProto.RateLimit) argument);
                break;
        }
    }
}
