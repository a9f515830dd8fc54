package unnamed;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultCallerKt;

import kotlin.jvm.functions.Function1;

/**
 * Forwards the result and callback to a for case 0, to b for any other caseId.
 */
public final class ActivityResultCallbackAdapter implements ActivityResultCallback {
    public final int caseId;
    public final Function1 callback;

    public ActivityResultCallbackAdapter(int i, Function1 function1) {
        this.caseId = i;
        this.callback = function1;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        switch (this.caseId) {
            case 0:
                // The result object is passed uncast.
                ActivityResultCallerKt.a(obj, this.callback);
                return;
            default:
                ActivityResultCallerKt.b(obj, this.callback);
                return;
        }
    }
}
