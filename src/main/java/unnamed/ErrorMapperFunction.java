/*
 * Adapts one mapper to a Guava Function. The kind chosen at construction decides which mapper.a
 * overload the input is cast for: 0 for qv0, 1 for UnknownHostException, and any other value for
 * SocketException.
 */
package unnamed;

import ads_mobile_sdk.na2;
import ads_mobile_sdk.qv0;

import java.net.SocketException;
import java.net.UnknownHostException;

public final class ErrorMapperFunction implements com.google.common.base.Function {
    public final int kind;
    public final na2 mapper;

    public ErrorMapperFunction(na2 mapper, int kind) {
        this.kind = kind;
        this.mapper = mapper;
    }

    @Override // com.google.common.base.Function
    public final Object apply(Object input) {
        int kind = this.kind;
        na2 mapper = this.mapper;
        // An input that does not match the type its kind expects throws ClassCastException; for
        // example, kind 1 given a SocketException fails.
        switch (kind) {
            case 0:
                return mapper.a((qv0) input);
            case 1:
                return mapper.a((UnknownHostException) input);
            default:
                return mapper.a((SocketException) input);
        }
    }
}
