/*
 * Runs when an activity's context becomes available and hands the activity and that context to one
 * of two static hooks. Kind 0 calls the ComponentActivity hook. Any other kind calls the
 * FragmentActivity hook, which casts the stored activity.
 */
package unnamed;

import android.content.Context;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.fragment.app.FragmentActivity;

public final class ContextAvailableListener implements OnContextAvailableListener {
    public final int kind;
    public final ComponentActivity activity;

    public ContextAvailableListener(ComponentActivity componentActivity, int i) {
        this.kind = i;
        this.activity = componentActivity;
    }

    @Override // androidx.activity.contextaware.OnContextAvailableListener
    public final void onContextAvailable(Context context) {
        int i = this.kind;
        ComponentActivity componentActivity = this.activity;
        switch (i) {
            case 0:
                ComponentActivity.a(componentActivity, context);
                return;
            default:
                // A non-zero kind needs the stored activity to really be a FragmentActivity,
                // otherwise the cast throws ClassCastException when the context arrives.
                FragmentActivity.d((FragmentActivity) componentActivity, context);
                return;
        }
    }
}
