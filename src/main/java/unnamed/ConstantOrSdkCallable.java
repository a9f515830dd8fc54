/*
 * Callable that returns null for caseId 0 and otherwise the result of a static SDK call, evaluated
 * afresh on every call.
 */
package unnamed;

import ads_mobile_sdk.zz2;

import java.util.concurrent.Callable;

public final class ConstantOrSdkCallable implements Callable {
    public final int caseId;

    public ConstantOrSdkCallable(int i) {
        this.caseId = i;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (this.caseId) {
            case 0:
                // Gives a callable that completes with no value.
                return null;
            default:
                return zz2.e();
        }
    }
}
