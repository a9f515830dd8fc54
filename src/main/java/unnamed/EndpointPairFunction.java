/*
 * Turns each input into a Guava EndpointPair joined with one fixed value, as a Function.
 */
package unnamed;

import com.google.common.base.Function;
import com.google.common.graph.EndpointPair;

public final class EndpointPairFunction implements Function {
    public final int kind;
    public final Object value;

    public EndpointPairFunction(Object obj, int i) {
        this.kind = i;
        this.value = obj;
    }

    @Override
    public final Object apply(Object obj) {
        // Kind 0 makes the input the source and the value the target. Kind 1 reverses them, and
        // other kinds build an unordered pair. For example, value A with input B gives A to B for
        // kind 1.
        switch (this.kind) {
            case 0:
                return EndpointPair.ordered(obj, this.value);
            case 1:
                return EndpointPair.ordered(this.value, obj);
            default:
                return EndpointPair.unordered(this.value, obj);
        }
    }
}
