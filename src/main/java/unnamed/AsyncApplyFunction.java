/*
 * Guava async function that passes its input to one of two methods on the held l93 object and
 * returns that method's future as is.
 */
package unnamed;

import ads_mobile_sdk.l93;
import ads_mobile_sdk.vi0;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

public final class AsyncApplyFunction implements AsyncFunction {

    public final int mode;
    public final l93 target;

    public AsyncApplyFunction(l93 l93Var, int i) {
        this.mode = i;
        this.target = l93Var;
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        int i = this.mode;
        l93 l93Var = this.target;
        // Mode 0 expects a Boolean and calls a; any other mode expects a vi0 and calls b, and an
        // input of the wrong type fails with ClassCastException.
        switch (i) {
            case 0:
                return l93Var.a((Boolean) obj);
            default:
                return l93Var.b((vi0) obj);
        }
    }
}
