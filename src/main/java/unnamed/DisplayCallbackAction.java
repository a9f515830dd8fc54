/*
 * Adapts a DisplayCallbacksImpl into an RxJava Action, so one of two static callbacks on it runs
 * when the action is invoked.
 */
package unnamed;

import com.google.firebase.inappmessaging.internal.DisplayCallbacksImpl;

import io.reactivex.functions.Action;

public final class DisplayCallbackAction implements Action {
    public final int kind;
    public final DisplayCallbacksImpl callbacks;

    public DisplayCallbackAction(DisplayCallbacksImpl displayCallbacksImpl, int i) {
        this.kind = i;
        this.callbacks = displayCallbacksImpl;
    }

    @Override // io.reactivex.functions.Action
    public final void run() {
        // Only kind 0 selects i; every other value, not just 1, falls through to g.
        switch (this.kind) {
            case 0:
                DisplayCallbacksImpl.i(this.callbacks);
                return;
            default:
                DisplayCallbacksImpl.g(this.callbacks);
                return;
        }
    }
}
