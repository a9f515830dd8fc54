/*
 * Adapts one of three calls into a Guava AsyncFunction, so that one future's result can be chained
 * into another future. The kind set at construction picks the target method. The source and
 * argument are cast on every apply, so a kind paired with objects of the wrong type throws
 * ClassCastException.
 */
package unnamed;

import ads_mobile_sdk.fz2;
import ads_mobile_sdk.sa2;

import android.content.Context;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;

public final class AsyncChainFunction implements AsyncFunction {
    public final int kind;
    public final Object argument;
    public final Object source;

    public AsyncChainFunction(int i, Object source, Object argument) {
        this.kind = i;
        this.source = source;
        this.argument = argument;
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        switch (this.kind) {
            case 0:
                return ((fz2) this.source).a((sa2) this.argument, (Void) obj);
            case 1:
                return ((fz2) this.source).a((sa2) this.argument, (List) obj);
            // Any kind other than 0 or 1 lands here, reading source as an l5 and argument as a
            // Context.
            default:
                return ((ads_mobile_sdk.l5) this.source).a((Context) this.argument, (Void) obj);
        }
    }
}
