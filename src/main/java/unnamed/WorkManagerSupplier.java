/*
 * Defers one of two static calls on a WorkManagerImpl until invoke() runs, as a Kotlin Function0.
 * When which is 0 it calls CancelWorkRunnable.g, and any other value calls WorkManagerImpl.a. Each
 * call is given the stored instance, and its result is returned.
 */
package unnamed;

import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.CancelWorkRunnable;

import kotlin.jvm.functions.Function0;

public final class WorkManagerSupplier implements Function0 {
    public final int which;
    public final WorkManagerImpl workManager;

    public WorkManagerSupplier(WorkManagerImpl workManagerImpl, int i) {
        this.which = i;
        this.workManager = workManagerImpl;
    }

    @Override
    public final Object invoke() {
        int i = this.which;
        WorkManagerImpl workManagerImpl = this.workManager;
        switch (i) {
            case 0:
                return CancelWorkRunnable.g(workManagerImpl);
            default:
                return WorkManagerImpl.a(workManagerImpl);
        }
    }
}
