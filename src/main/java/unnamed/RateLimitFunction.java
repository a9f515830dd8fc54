/*
 * One object serving as both an RxJava Function and an RxJava Predicate for the in-app messaging
 * rate limiter. Each call delegates to a static RateLimiterClient member with the client, the
 * RateLimit settings and the input. As a Function it takes a stored RateLimitProto.RateLimit and
 * picks h or i by kind; as a Predicate it takes a RateLimitProto.Counter and picks d or b.
 */
package unnamed;

import com.google.firebase.inappmessaging.internal.RateLimitProto;
import com.google.firebase.inappmessaging.internal.RateLimiterClient;
import com.google.firebase.inappmessaging.model.RateLimit;

import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

public final class RateLimitFunction implements Function, Predicate {
    /**
     * apply only singles out 0 and test only singles out 1, so other values take each method's
     * default. Kind 1 therefore reaches i in apply, and kind 0 reaches b in test.
     */
    public final int kind;
    public final RateLimiterClient client;
    public final RateLimit limitSettings;

    public RateLimitFunction(RateLimiterClient rateLimiterClient, RateLimit rateLimit, int kind) {
        this.kind = kind;
        this.client = rateLimiterClient;
        this.limitSettings = rateLimit;
    }

    @Override // io.reactivex.functions.Function
    public Object apply(Object value) {
        int kind = this.kind;
        RateLimit rateLimit = this.limitSettings;
        RateLimiterClient rateLimiterClient = this.client;
        // The stream must emit RateLimitProto.RateLimit values here, and RateLimitProto.Counter
        // values in test; other types throw ClassCastException.
        RateLimitProto.RateLimit storedLimit = (RateLimitProto.RateLimit) value;
        switch (kind) {
            case 0:
                return RateLimiterClient.h(rateLimiterClient, rateLimit, storedLimit);
            default:
                return RateLimiterClient.i(rateLimiterClient, rateLimit, storedLimit);
        }
    }

    @Override // io.reactivex.functions.Predicate
    public boolean test(Object value) {
        int kind = this.kind;
        RateLimit rateLimit = this.limitSettings;
        RateLimiterClient rateLimiterClient = this.client;
        RateLimitProto.Counter counter = (RateLimitProto.Counter) value;
        switch (kind) {
            case 1:
                return RateLimiterClient.d(rateLimiterClient, rateLimit, counter);
            default:
                return RateLimiterClient.b(rateLimiterClient, rateLimit, counter);
        }
    }
}
