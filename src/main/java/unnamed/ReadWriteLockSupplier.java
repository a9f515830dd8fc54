/*
 * Supplies locks for Guava Striped. Kind 0 returns whatever Striped.b() gives, and any other kind
 * returns a new ReentrantReadWriteLock on each get.
 */
package unnamed;

import com.google.common.base.Supplier;
import com.google.common.util.concurrent.Striped;

import java.util.concurrent.locks.ReentrantReadWriteLock;

public final class ReadWriteLockSupplier implements Supplier {
    public final int kind;

    public ReadWriteLockSupplier(int i) {
        this.kind = i;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return Striped.b();
            default:
                // A fresh lock is built on every call, so callers must keep the instance to lock
                // on it again.
                return new ReentrantReadWriteLock();
        }
    }
}
