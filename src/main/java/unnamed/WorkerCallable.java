/*
 * Callable that returns WorkerWrapper.c for kind 0 or WorkerWrapper.b for any other kind, each
 * applied to the stored wrapper.
 */
package unnamed;

import androidx.work.impl.WorkerWrapper;

import java.util.concurrent.Callable;

public final class WorkerCallable implements Callable {
    public final int kind;
    public final WorkerWrapper worker;

    public WorkerCallable(WorkerWrapper worker, int kind) {
        this.kind = kind;
        this.worker = worker;
    }

    @Override
    public final Object call() {
        switch (kind) {
            case 0:
                return WorkerWrapper.c(worker);
            default:
                return WorkerWrapper.b(worker);
        }
    }
}
