/*
 * Guava function that passes its input to the stored la2 through one of two overloads chosen by
 * caseId: 0 casts the input to fi, and anything else casts it to sa2. It returns that call's
 * result.
 */
package unnamed;

import ads_mobile_sdk.fi;
import ads_mobile_sdk.la2;
import ads_mobile_sdk.sa2;

import com.google.common.base.Function;

public final class SdkFunction implements Function {
    public final int caseId;
    public final la2 source;

    public SdkFunction(la2 source, int i) {
        this.caseId = i;
        this.source = source;
    }

    @Override // com.google.common.base.Function
    public final Object apply(Object obj) {
        switch (this.caseId) {
            case 0:
                return this.source.a((fi) obj);
            default:
                return this.source.a((sa2) obj);
        }
    }
}
