/*
 * Routes a future's result into one of three methods on the same v92 owner, chosen by kind, as a
 * Guava AsyncFunction.
 */
package unnamed;

import ads_mobile_sdk.k93;
import ads_mobile_sdk.v92;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

public final class AsyncPrecheckFunction implements AsyncFunction {
    public final int kind;
    public final v92 owner;

    public AsyncPrecheckFunction(v92 owner, int i) {
        this.kind = i;
        this.owner = owner;
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        // Kind 0 expects a k93. Every other kind expects a Boolean: kind 1 sends it to a, and any
        // other kind sends it to b.
        switch (this.kind) {
            case 0:
                return this.owner.a((k93) obj);
            case 1:
                return this.owner.a((Boolean) obj);
            default:
                return this.owner.b((Boolean) obj);
        }
    }
}
