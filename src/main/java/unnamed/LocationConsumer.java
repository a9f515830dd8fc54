/*
 * Consumer that forwards a value according to kind. Kinds 0 to 7 pass the stored Kotlin Function1
 * and the value to one of eight static vo0 members. Any other kind treats the target as an
 * androidx Consumer of Location and hands the value to it.
 */
package unnamed;

import ads_mobile_sdk.vo0;

import android.location.Location;

import java.util.function.Consumer;

import kotlin.jvm.functions.Function1;

public final class LocationConsumer implements Consumer {
    public final int kind;
    /**
     * Its type must match kind: Function1 for 0 to 7, androidx.core.util.Consumer otherwise. A
     * mismatch throws ClassCastException on the first accept.
     */
    public final Object target;

    public LocationConsumer(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object value) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                vo0.f((Function1) target, value);
                break;
            case 1:
                vo0.d((Function1) target, value);
                break;
            case 2:
                vo0.h((Function1) target, value);
                break;
            case 3:
                vo0.c((Function1) target, value);
                break;
            case 4:
                vo0.e((Function1) target, value);
                break;
            case 5:
                vo0.g((Function1) target, value);
                break;
            case 6:
                vo0.b((Function1) target, value);
                break;
            case 7:
                vo0.a((Function1) target, value);
                break;
            default:
                ((androidx.core.util.Consumer) target).accept((Location) value);
                break;
        }
    }
}
