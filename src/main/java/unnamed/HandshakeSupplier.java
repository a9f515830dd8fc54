package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function0;

/**
 * Supplies a captured list through Function0. Both kinds return the same list instance, not a
 * copy, so the kind has no effect on the result.
 */
public final class HandshakeSupplier implements Function0 {
    public final int kind;
    public final List list;

    public HandshakeSupplier(List list, int i) {
        this.kind = i;
        this.list = list;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return list;
            default:
                return list;
        }
    }
}
