/*
 * Guava function that casts its input to a byte array and passes it to the held qs2 instance: kind
 * 0 calls b, and every other kind calls a.
 */
package unnamed;

import ads_mobile_sdk.qs2;

import com.google.common.base.Function;

public final class ByteArrayTransform implements Function {
    public final int kind;
    public final qs2 codec;

    public ByteArrayTransform(qs2 codec, int kind) {
        this.kind = kind;
        this.codec = codec;
    }

    @Override
    public final Object apply(Object object) {
        switch (this.kind) {
            default: {
                return this.codec.a((byte[])object);
            }
            case 0: 
        }
        return this.codec.b((byte[])object);
    }
}
