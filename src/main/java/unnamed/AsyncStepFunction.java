/*
 * Adapts one step of a Guava async chain to the zz2 owner. It feeds the previous stage's value and
 * the stored sa2 input into one of two overloads and returns the owner's future.
 */
package unnamed;

import ads_mobile_sdk.sa2;
import ads_mobile_sdk.zz2;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;

public final class AsyncStepFunction implements AsyncFunction {
    public final int kind;
    public final zz2 owner;
    public final sa2 input;

    public AsyncStepFunction(zz2 owner, sa2 input, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.input = input;
    }

    @Override
    public final ListenableFuture apply(Object object) {
        switch (kind) {
            // Kind 0 expects the list of collected results. Any other kind casts the value to
            // Void, which can only be null.
            case 0:
                List allResults = (List) object;
                return owner.a(input, allResults);
            default:
                return owner.a(input, (Void) object);
        }
    }
}
