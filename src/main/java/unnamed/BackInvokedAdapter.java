/*
 * Adapts a platform back-invoked callback to one of three kinds of target chosen by kind. 0 calls
 * handleBackInvoked on a MaterialBackHandler, 1 passes a Function0 to the dispatcher's
 * Api33Impl.a, and any other value runs the target as a Runnable.
 */
package unnamed;

import android.window.OnBackInvokedCallback;

import androidx.activity.OnBackPressedDispatcher;

import com.google.android.material.motion.MaterialBackHandler;

import kotlin.jvm.functions.Function0;

public final class BackInvokedAdapter
implements OnBackInvokedCallback {
    public final int kind;
    /**
     * Cast only when onBackInvoked runs, so its runtime type must match what kind selects or the
     * call throws ClassCastException.
     */
    public final Object target;

    public final void onBackInvoked() {
        int n2 = this.kind;
        Object object = this.target;
        switch (n2) {
            default: {
                ((Runnable)object).run();
                return;
            }
            case 1: {
                OnBackPressedDispatcher.Api33Impl.a((Function0)object);
                return;
            }
            case 0: 
        }
        ((MaterialBackHandler)object).handleBackInvoked();
    }

    public BackInvokedAdapter(Object object, int n) {
        this.kind = n;
        this.target = object;
    }
}
