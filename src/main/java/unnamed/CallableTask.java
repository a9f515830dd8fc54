/*
 * Packs one of two deferred calls as a Callable so it can be submitted to an executor. Opcode 0
 * calls the static Processor.a with a Processor, an ArrayList and a String; any other opcode calls
 * b on an xz2 with an sa2 and a byte array. The three stored objects are cast only inside call, so
 * their types must match the chosen opcode.
 */
package unnamed;

import ads_mobile_sdk.sa2;
import ads_mobile_sdk.xz2;

import androidx.work.impl.Processor;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class CallableTask implements Callable {
    public final int opcode;
    public final Object first, second;
    /**
     * Typed Serializable so that both the String of opcode 0 and the byte[] of the other branch
     * fit.
     */
    public final Serializable third;

    public CallableTask(Object obj, Object obj2, Serializable serializable, int opcode) {
        this.opcode = opcode;
        this.first = obj;
        this.second = obj2;
        this.third = serializable;
    }


    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (this.opcode) {
            case 0:
                return Processor.a((Processor) this.first, (ArrayList) this.second, (String) this.third);
            default:
                return ((xz2) this.first).b((sa2) this.second, (byte[]) this.third);
        }
    }
}
