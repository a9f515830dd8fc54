/*
 * Adapts a Kotlin one-argument function into an activity result callback, handing it the raw
 * result object unchanged.
 */
package unnamed;

import androidx.activity.result.ActivityResultCallback;

import kotlin.jvm.functions.Function1;

/**
 * Passes the result to the callback; case 0 and every other caseId do the same.
 */
public final class ActivityResultCallbackAdapter implements ActivityResultCallback {
    public final int caseId;
    /**
     * Invoked once per result, and its return value is dropped.
     */
    public final Function1 callback;

    public ActivityResultCallbackAdapter(int i, Function1 function1) {
        this.caseId = i;
        this.callback = function1;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        switch (this.caseId) {
            case 0:
                this.callback.invoke(obj);
                return;
            default:
                this.callback.invoke(obj);
                return;
        }
    }
}
