/*
 * Returns Striped.a(stripeCount) for kind 0 and Striped.c(stripeCount) for any other kind, on each
 * call to get.
 */
package unnamed;

import com.google.common.base.Supplier;
import com.google.common.util.concurrent.Striped;

public final class StripedSupplier implements Supplier {
    public final int kind;
    public final int stripeCount;

    /**
     * Takes the stripe count first and the kind second.
     */
    public StripedSupplier(int stripes, int kind) {
        this.kind = kind;
        this.stripeCount = stripes;
    }

    @Override // com.google.common.base.Supplier
    public final Object get() {
        int i = this.kind;
        int stripes = this.stripeCount;
        switch (i) {
            case 0:
                return Striped.a(stripes);
            default:
                return Striped.c(stripes);
        }
    }
}
