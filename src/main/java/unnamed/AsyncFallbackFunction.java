/*
 * Adapts a qs2 to Guava's AsyncFunction and returns its future: opcode 0 passes the input as an
 * sa2 to a, and any other opcode passes it as a Throwable to b.
 */
package unnamed;

import ads_mobile_sdk.qs2;
import ads_mobile_sdk.sa2;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

public final class AsyncFallbackFunction implements AsyncFunction {
    public final int opcode;
    public final qs2 service;

    public AsyncFallbackFunction(qs2 service, int opcode) {
        this.opcode = opcode;
        this.service = service;
    }


    @Override
    public final ListenableFuture apply(Object obj) {
        switch (this.opcode) {
            case 0:
                // An input of any other type fails this cast with ClassCastException.
                return this.service.a((sa2) obj);
            default:
                return this.service.b((Throwable) obj);
        }
    }
}
