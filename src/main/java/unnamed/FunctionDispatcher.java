/*
 * Guava Function that applies one of eight operations to its input, chosen by the selector. Most
 * operations call a method on the stored target with the input cast to the type that operation
 * expects. Selector 0 reads from a value graph for an endpoint pair, selector 1 escapes a string
 * with an escaper, and the rest call into ads SDK objects; values above 6 take the default branch.
 * A mismatched input type throws ClassCastException.
 */
package unnamed;

import ads_mobile_sdk.eb2;
import ads_mobile_sdk.fz2;
import ads_mobile_sdk.l93;
import ads_mobile_sdk.sa2;
import ads_mobile_sdk.tw2;
import ads_mobile_sdk.vi0;
import ads_mobile_sdk.ww2;
import ads_mobile_sdk.zw2;

import com.google.common.base.Function;
import com.google.common.escape.Escaper;
import com.google.common.graph.AbstractValueGraph;
import com.google.common.graph.EndpointPair;
import com.google.common.graph.ValueGraph;

public final class FunctionDispatcher implements Function {
    public final int selector;
    public final Object target;

    public FunctionDispatcher(Object target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final Object apply(Object o) {
        switch (selector) {
            case 0:
                return AbstractValueGraph.h((ValueGraph) target, (EndpointPair) o);
            case 1:
                return ((Escaper) target).escape((String) o);
            case 2:
                return ((fz2) target).a((sa2) o);
            case 3:
                return ((eb2) target).a((sa2) o);
            case 4:
                return ((l93) target).a((vi0) o);
            case 5:
                return ((ads_mobile_sdk.re) target).a((String) o);
            case 6:
                // Here the target is an argument to a static helper rather than the receiver. The
                // input is cast to Void, so the only value that passes the cast is null.
                return ww2.a((tw2) target, (Void) o);
            default:
                return ((zw2) target).a((tw2) o);
        }
    }
}
