/*
 * Serves as both an RxJava Consumer and an RxJava Function, bound to one RateLimiterClient. As a
 * Consumer, kind 0 passes a RateLimit to static a and other kinds pass a Throwable to c. apply
 * ignores kind and always passes a RateLimit to g.
 */
package unnamed;

import com.google.firebase.inappmessaging.internal.RateLimitProto;
import com.google.firebase.inappmessaging.internal.RateLimiterClient;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

public final class RateLimiterCallbacks implements Consumer, Function {
    public final RateLimiterClient client;
    public final int kind;

    public RateLimiterCallbacks(RateLimiterClient rateLimiterClient, int i) {
        this.kind = i;
        this.client = rateLimiterClient;
    }

    @Override
    public final void accept(Object obj) {
        // The value is cast according to kind, so success and error handling each need their own
        // instance.
        switch (this.kind) {
            case 0:
                RateLimiterClient.a(this.client, (RateLimitProto.RateLimit) obj);
                return;
            default:
                RateLimiterClient.c(this.client, (Throwable) obj);
                return;
        }
    }

    @Override
    public final Object apply(Object obj) {
        return RateLimiterClient.g(this.client, (RateLimitProto.RateLimit) obj);
    }
}
