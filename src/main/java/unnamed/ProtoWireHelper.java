/*
 * Static arithmetic and throw helpers for message size and parsing code, plus the wp2 method that
 * turns a binder into an nx0. The size helpers add their int arguments to a per-field value from
 * an external helper. The throw helpers build an exception from their arguments and throw it, so
 * no void method here returns normally.
 */
package unnamed;

import ads_mobile_sdk.lx0;
import ads_mobile_sdk.mx0;
import ads_mobile_sdk.nx0;
import ads_mobile_sdk.wp2;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;

import com.bytedance.sdk.component.adexpress.dynamic.gjv.aq;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.internal.consent_sdk.zzpv;
import com.google.android.gms.internal.measurement.zzada;
import com.google.android.gms.internal.measurement.zzaeg;
import com.google.android.gms.internal.measurement.zzaeh;
import com.google.android.gms.internal.measurement.zzbk;
import com.google.android.gms.internal.measurement.zzh;
import com.google.android.gms.internal.play_billing.zzfc;
import com.google.android.gms.internal.play_billing.zzgc;
import com.google.android.gms.maps.model.RuntimeRemoteException;
import com.google.android.recaptcha.internal.zzce;
import com.google.android.recaptcha.internal.zzln;
import com.google.android.recaptcha.internal.zznm;
import com.google.android.recaptcha.internal.zznn;

import java.io.FileNotFoundException;
import java.util.List;

public final class ProtoWireHelper implements wp2 {
    public static int computeTaggedSize(int fieldNumber, int value, int extra) {
        // Returns zzada.zzE(fieldNumber) plus value and extra; int addition wraps on overflow.
        return zzada.zzE(fieldNumber) + value + extra;
    }

    public static int computeTaggedSizeWithExtra(int fieldNumber, int extra, int value, int total) {
        return zzada.zzE(fieldNumber) + extra + value + total;
    }

    public static long mixLongs(long left, long right, long acc, long scale) {
        // Long arithmetic wraps silently on overflow; for example (2, 3, 4, 5) gives (2*3+4)*5 =
        // 50.
        return (left * right + acc) * scale;
    }

    public static IObjectWrapper readBinderWrapper(Parcel reply) {
        IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        // The parcel is recycled after the binder is read, so the caller must not touch reply
        // afterwards.
        reply.recycle();
        return wrapper;
    }

    public static Object getListElement(zzbk validator, int index, List list, int field) {
        // zzh.zza receives index and the list before list.get(field) fetches the element; get
        // throws IndexOutOfBoundsException when field lies outside the list.
        zzh.zza(validator.name(), index, list);
        return list.get(field);
    }

    public static void throwInvalidWireType() throws zzaeg {
        throw new zzaeg("Protocol message tag had invalid wire type.");
    }

    public static void throwNegativeSize(int baseSize, int size) {
        // baseSize only sets the builder's starting capacity, not the text; the message is the
        // fixed phrase followed by size, and a negative baseSize throws NegativeArraySizeException
        // instead.
        throw new IllegalStateException(new StringBuilder(baseSize).append((Object) "serialized size must be non-negative, was ").append(size).toString());
    }

    public static void throwIllegalArgument(int size, int requested, int remaining, Object l, Object r) {
        // The message is l, requested, r and remaining joined in that order; for example l "at ",
        // 3, r " of ", 5 gives "at 3 of 5". size only sets the capacity.
        throw new IllegalArgumentException(new StringBuilder(size).append(l).append(requested).append(r).append(remaining).toString());
    }

    public static void rethrowWrapped(int c_code_create_pool_failed, int c_app_package_not_bound, Throwable e) {
        try {
            // The zzce is caught at once and passed to rethrow, which throws it without a
            // declaration, so the caller receives the zzce itself; if its constructor throws, that
            // throwable propagates the same way.
            throw new zzce(c_code_create_pool_failed, c_app_package_not_bound, e);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static void throwNullSubfield(int field, Object sourceVal) {
        // A null sourceVal makes toString throw NullPointerException instead of the
        // IllegalStateException.
        throw new IllegalStateException("Source subfield " + field + " is present but null: " + sourceVal.toString());
    }

    public static void throwSubfieldError(int day, String instant) {
        // Here the String argument is the text and the int follows it: ("day ", 4) gives "day 4".
        throw new IllegalStateException(new StringBuilder(instant).append(day).toString());
    }

    public static void throwRuntimeRemote(RemoteException cause) {
        throw new RuntimeRemoteException(cause);
    }

    public static void throwIllegalState(Object msg) {
        throw new IllegalStateException(msg.toString());
    }

    public static void throwFileNotFound(String savedCoordinatePath) throws FileNotFoundException {
        throw new FileNotFoundException(savedCoordinatePath);
    }

    public static boolean hostEquals(aq calendar, String defaultHttpsPort) {
        // TextUtils.equals counts two nulls as equal and otherwise compares contents.
        return TextUtils.equals(calendar.ta().hn(), defaultHttpsPort);
    }

    public static int computeTaggedSizeFixed(int fieldNumber, int sizeLimit, int fixedCost) {
        return zzfc.zzy(fieldNumber) + sizeLimit + fixedCost;
    }

    public static int computeTaggedSizeFixedExtra(int fieldNumber, int count, int fixedSize, int marginSize) {
        return zzfc.zzy(fieldNumber) + count + fixedSize + marginSize;
    }

    public static void throwMalformedTag() throws zznm {
        throw new zznm("Protocol message tag had invalid wire type.");
    }

    public static void throwInvalidMessage(String mergeBaseVersion) throws zzgc {
        throw new zzgc(mergeBaseVersion);
    }

    public static int halveAndAdd(int timeMinutes, int clockTypeAmPm, int endHour24h) {
        // Integer division truncates toward zero and a zero divisor throws ArithmeticException;
        // for example (7, 2, 1) gives 3 + 3 + 1 = 7.
        int quotient = timeMinutes / clockTypeAmPm;
        return quotient + quotient + endHour24h;
    }

    public static void throwInvalidString(String format) throws zznn {
        throw new zznn(format);
    }

    public static int computeVarintSize(int fieldNumber, int value, int extra) {
        return zzln.zzA(fieldNumber) + value + extra;
    }

    public static void throwInvalidField(String originalError) throws zzaeh {
        throw new zzaeh(originalError);
    }

    public static int computeFixedSize(int fieldNumber, int value, int extra) {
        return zzpv.zzC(fieldNumber) + value + extra;
    }

    @Override // ads_mobile_sdk.wp2
    public nx0 a(IBinder binder) {
        int i = mx0.i;
        // A null binder yields null rather than a wrapper.
        if (binder == null) {
            return null;
        }
        IInterface iInterfaceQueryLocalInterface = binder.queryLocalInterface("com.google.android.play.core.prewarm.protocol.IPrewarmService");
        // An object registered locally under this descriptor is returned directly when it is an
        // nx0; otherwise the binder is wrapped in an lx0 with the same descriptor.
        if (iInterfaceQueryLocalInterface instanceof nx0) {
            return (nx0) iInterfaceQueryLocalInterface;
        }
        return new lx0(binder, "com.google.android.play.core.prewarm.protocol.IPrewarmService");
    }

    // Throws any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
