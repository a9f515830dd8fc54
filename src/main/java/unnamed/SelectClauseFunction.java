/*
 * Kotlin three-argument function used by coroutine internals, dispatched by mode. Mode 0 forwards
 * to a BufferedChannel helper, mode 1 to a CancellableContinuationImpl helper with the target as a
 * Function1, mode 2 builds a mutex unlock handler, and any other mode releases a semaphore permit.
 * Every argument is cast per mode with no checks.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.channels.BufferedChannel;
import kotlinx.coroutines.selects.SelectInstance;
import kotlinx.coroutines.sync.MutexImpl;
import kotlinx.coroutines.sync.SemaphoreAndMutexImpl;

public final class SelectClauseFunction implements Function3 {
    public final int mode;
    public final Object target;

    public SelectClauseFunction(Object obj, int i) {
        this.mode = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.mode;
        Object receiver = this.target;
        switch (i) {
            case 0:
                return BufferedChannel.b((BufferedChannel) receiver, (SelectInstance) obj, obj2, obj3);
            case 1:
                // The target here is itself a function, and the three arguments are read as cause,
                // value and coroutine context.
                return CancellableContinuationImpl.a((Function1) receiver, (Throwable) obj, obj2, (CoroutineContext) obj3);
            case 2:
                MutexImpl mutexImpl = (MutexImpl) receiver;
                SelectInstance selectInstance = (SelectInstance) obj;
                AtomicReferenceFieldUpdater mutexUpdater = MutexImpl.k;
                // Each call builds a new ChannelOrMutexUnlockHandler with tag 1 that captures the
                // mutex and the second argument.
                return new ChannelOrMutexUnlockHandler(1, mutexImpl, obj2);
            default:
                SemaphoreAndMutexImpl semaphoreAndMutexImpl = (SemaphoreAndMutexImpl) receiver;
                Throwable th = (Throwable) obj;
                Unit unit = (Unit) obj2;
                CoroutineContext coroutineContext = (CoroutineContext) obj3;
                AtomicReferenceFieldUpdater semaphoreUpdater = SemaphoreAndMutexImpl.c;
                // Whatever the cause, value or context passed in, exactly one permit is given back
                // and Unit is returned.
                semaphoreAndMutexImpl.release();
                return Unit.INSTANCE;
        }
    }
}
