/*
 * Gives each thread its own Utf8Old instance, created by Utf8Old.a() the first time that thread
 * calls get().
 */
package unnamed;

import androidx.emoji2.text.flatbuffer.Utf8Old;

public final class Utf8ThreadLocal extends ThreadLocal {
    public final Utf8OldSupplier supplier;

    public Utf8ThreadLocal(Utf8OldSupplier utf8OldSupplier) {
        this.supplier = utf8OldSupplier;
    }

    @Override // java.lang.ThreadLocal
    public final Object initialValue() {
        // The getClass() call throws NullPointerException if the supplier is null.
        this.supplier.getClass();
        return Utf8Old.a();
    }
}
