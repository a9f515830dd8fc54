/*
 * Guava async step that hands its input to one of two SDK objects held in target and returns that
 * object's future, so a ListenableFuture chain can continue with it.
 */
package unnamed;

import ads_mobile_sdk.la2;
import ads_mobile_sdk.ms2;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

public final class AsyncRequestFunction implements AsyncFunction {
    public final int caseId;
    /**
     * Must be la2 when caseId is 0 and ms2 otherwise, or apply throws ClassCastException.
     */
    public final Object target;

    public AsyncRequestFunction(Object obj, int i) {
        this.caseId = i;
        this.target = obj;
    }

    @Override // com.google.common.util.concurrent.AsyncFunction
    public final ListenableFuture apply(Object obj) {
        switch (this.caseId) {
            case 0:
                // The input must be an Integer here and a Boolean on the other branch.
                return ((la2) this.target).a((Integer) obj);
            default:
                return ((ms2) this.target).a((Boolean) obj);
        }
    }
}
