/*
 * Implements ac1 by passing the stored fz1 source with true to xy1.a each time a() is called.
 */
package unnamed;

import ads_mobile_sdk.ac1;
import ads_mobile_sdk.fz1;
import ads_mobile_sdk.xy1;

public final class SourceCallback implements ac1 {
    public final fz1 source;

    public SourceCallback(fz1 source) {
        this.source = source;
    }

    @Override
    public final void a() {
        xy1.a(this.source, true);
    }
}
