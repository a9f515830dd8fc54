/*
 * Coroutine disposable handle that undoes a registration when disposed. Selector 0 removes a
 * pending runnable from the handler of a HandlerContext, so a delayed callback that has not fired
 * yet never runs. Any other selector passes a file path string and a callback to the companion
 * helper of the multicast file observer.
 */
package unnamed;

import androidx.datastore.core.MulticastFileObserver;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.android.HandlerContext;

public final class HandlerDisposable implements DisposableHandle {
    public final int selector;
    public final Object target;
    public final Object payload;

    public HandlerDisposable(int selector, Object target, Object payload) {
        this.selector = selector;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void dispose() {
        int selector = this.selector;
        Object payload = this.payload;
        Object target = this.target;
        switch (selector) {
            case 0:
                {
                    HandlerContext context = (HandlerContext) target;
                    Runnable runnable = (Runnable) payload;
                    // removeCallbacks removes pending posts of this exact runnable object, so the
                    // payload must be the same instance that was posted. If it has already run,
                    // the call does nothing.
                    context.b.removeCallbacks(runnable);
                    return;
                }
            default:
                MulticastFileObserver.Companion.a((String) target, (Function1) payload);
                return;
        }
    }
}
