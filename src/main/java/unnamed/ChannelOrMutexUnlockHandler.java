/*
 * Acts as a three-argument callback for two coroutine types, chosen by kind. Kind 0 forwards the
 * cause, element and context, together with the stored function and value, to BufferedChannel.c.
 * Any other kind treats target as a MutexImpl and unlocks it with value as the owner.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.channels.BufferedChannel;
import kotlinx.coroutines.sync.MutexImpl;

public final class ChannelOrMutexUnlockHandler implements Function3 {
    public final int kind;

    public final Object target;
    public final Object value;

    public ChannelOrMutexUnlockHandler(int kind, Object target, Object value) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public final Object invoke(Object cause, Object element, Object context) {
        int i = this.kind;
        Object value = this.value;
        Object target = this.target;
        switch (i) {
            case 0:
                // The casts assume target is a Function1, cause a Throwable and context a
                // CoroutineContext. A mismatched construction throws ClassCastException here.
                return BufferedChannel.c((Function1) target, value, (Throwable) cause, element, (CoroutineContext) context);
            default:
                MutexImpl mutexImpl = (MutexImpl) target;
                AtomicReferenceFieldUpdater atomicReferenceFieldUpdater = MutexImpl.k;
                // The three arguments are ignored in this branch, and the result is always Unit.
                mutexImpl.unlock(value);
                return Unit.INSTANCE;
        }
    }
}
