package unnamed;

import android.content.Context;

import androidx.datastore.core.CorruptionException;

import com.google.firebase.datastorage.JavaDataStorage;

import kotlin.jvm.functions.Function1;

/**
 * Wraps two static JavaDataStorage operations as a Function1, chosen by the stored kind. Kind 0
 * handles a CorruptionException for the captured storage. Any other kind takes a Context and calls
 * the helper a.
 */
public final class DataStorageFunction implements Function1 {
    public final int kind;
    public final JavaDataStorage storage;

    public DataStorageFunction(JavaDataStorage javaDataStorage, int i) {
        this.kind = i;
        this.storage = javaDataStorage;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.kind;
        JavaDataStorage javaDataStorage = this.storage;
        switch (i) {
            // The argument type depends on kind: kind 0 expects a CorruptionException and other
            // kinds a Context, and a mismatch throws ClassCastException.
            case 0:
                return JavaDataStorage.b(javaDataStorage, (CorruptionException) obj);
            default:
                return JavaDataStorage.a(javaDataStorage, (Context) obj);
        }
    }
}
