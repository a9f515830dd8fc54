/*
 * A single object serves as RxJava Consumer, Function and Predicate for InAppMessageStreamManager,
 * and each call forwards to a static method of the manager with the stored manager and the cast
 * input. Kind picks the method in accept and apply, while test ignores kind. An input of the wrong
 * type throws ClassCastException.
 */
package unnamed;

import com.google.firebase.inappmessaging.internal.InAppMessageStreamManager;
import com.google.internal.firebase.inappmessaging.v1.CampaignProto;
import com.google.internal.firebase.inappmessaging.v1.sdkserving.FetchEligibleCampaignsResponse;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

public final class CampaignStreamHandler implements Consumer, Function, Predicate {
    public final int kind;
    public final InAppMessageStreamManager manager;

    public CampaignStreamHandler(InAppMessageStreamManager manager2, int kind) {
        this.kind = kind;
        this.manager = manager2;
    }

    @Override
    public void accept(Object object) {
        switch (this.kind) {
            default: {
                InAppMessageStreamManager.v(this.manager, (FetchEligibleCampaignsResponse)object);
                return;
            }
            case 0: 
        }
        InAppMessageStreamManager.B(this.manager, (FetchEligibleCampaignsResponse)object);
    }

    @Override
    public Object apply(Object object) {
        // apply treats kind 1 as a String input and every other kind as ThickContent, whereas
        // accept splits at 0, so one kind value can land on different sides in the two methods.
        switch (this.kind) {
            default: {
                return InAppMessageStreamManager.c(this.manager, (CampaignProto.ThickContent)object);
            }
            case 1: 
        }
        return InAppMessageStreamManager.e(this.manager, (String)object);
    }

    @Override
    public boolean test(Object object) {
        return InAppMessageStreamManager.r(this.manager, (CampaignProto.ThickContent)object);
    }
}
