/*
 * Turns a failure into a fallback value for a Guava Function. Each opcode casts the input to
 * Throwable and passes it, with a fixed numeric code and -1, to a method on the holder's field
 * cast to if1. Opcodes 0, 3 and 7 then return sa2.q(); every other value returns a zero-length
 * byte array. The chain therefore receives a value in place of the Throwable.
 */
package unnamed;

import ads_mobile_sdk.i53;
import ads_mobile_sdk.if1;
import ads_mobile_sdk.sa2;
import ads_mobile_sdk.vh0;

import com.google.common.base.Function;

public final class ThrowableFallbackFunction implements Function {
    public final int opcode;
    /**
     * Its a field is cast to if1 on every call, so it must hold that type.
     */
    public final i53 holder;

    public ThrowableFallbackFunction(i53 holder, int opcode) {
        this.opcode = opcode;
        this.holder = holder;
    }


    @Override // com.google.common.base.Function
    public final Object apply(Object obj) {
        switch (this.opcode) {
            case 0:
                // The input must be a Throwable; anything else fails this cast.
                Throwable th = (Throwable) obj;
                vh0 eventId = vh0.EVENT_ID_UNSPECIFIED;
                ((if1) this.holder.a).a(20307, -1L, th, null);

                // Same return as opcodes 3 and 7, which log 15307 instead.
                return sa2.q();

            case 1:
                Throwable th2 = (Throwable) obj;
                vh0 eventId2 = vh0.EVENT_ID_UNSPECIFIED;
                ((if1) this.holder.a).a(20309, -1L, th2, null);

                // An empty array, never null; opcode 2 returns the same after logging 20308.
                return new byte[0];

            case 2:
                Throwable th3 = (Throwable) obj;
                vh0 eventId3 = vh0.EVENT_ID_UNSPECIFIED;
                ((if1) this.holder.a).a(20308, -1L, th3, null);

                return new byte[0];

            case 3:
                Throwable th4 = (Throwable) obj;
                vh0 eventId4 = vh0.EVENT_ID_UNSPECIFIED;
                ((if1) this.holder.a).a(15307, -1L, th4, null);

                return sa2.q();

            case 4:
                Throwable th5 = (Throwable) obj;
                vh0 eventId5 = vh0.EVENT_ID_UNSPECIFIED;
                ((if1) this.holder.a).a(15308, -1L, th5, null);

                return new byte[0];

            case 5:
                Throwable th6 = (Throwable) obj;
                vh0 eventId6 = vh0.EVENT_ID_UNSPECIFIED;
                ((if1) this.holder.a).a(15309, -1L, th6, null);

                return new byte[0];

            case 6:
                Throwable th7 = (Throwable) obj;
                vh0 eventId7 = vh0.EVENT_ID_UNSPECIFIED;
                ((if1) this.holder.a).a(15309, -1L, th7, null);

                // Logs the same code, 15309, as opcode 5 and returns the same empty array.
                return new byte[0];

            case 7:
                Throwable th8 = (Throwable) obj;
                vh0 eventId8 = vh0.EVENT_ID_UNSPECIFIED;
                ((if1) this.holder.a).a(15307, -1L, th8, null);

                return sa2.q();

            default:
                Throwable th9 = (Throwable) obj;
                vh0 eventId9 = vh0.EVENT_ID_UNSPECIFIED;
                ((if1) this.holder.a).a(15308, -1L, th9, null);

                // Any opcode above 7, or negative, ends here and logs 15308, like opcode 4.
                return new byte[0];
        }
    }
}
