/*
 * RxJava Action whose run() calls one of three static no-argument methods. Selectors 0 and 1 call
 * two helpers on the in-app messaging display callbacks; any other value calls the stream manager
 * helper. It holds no state besides the selector, so the same instance can run any number of
 * times.
 */
package unnamed;

import com.google.firebase.inappmessaging.internal.DisplayCallbacksImpl;
import com.google.firebase.inappmessaging.internal.InAppMessageStreamManager;

import io.reactivex.functions.Action;

public final class DisplayCallbackAction2 implements Action {
    public final int selector;

    public DisplayCallbackAction2(int selector) {
        this.selector = selector;
    }

    @Override
    public final void run() {
        switch (selector) {
            case 0:
                DisplayCallbacksImpl.a();
                return;
            case 1:
                DisplayCallbacksImpl.k();
                return;
            default:
                InAppMessageStreamManager.k();
                return;
        }
    }
}
