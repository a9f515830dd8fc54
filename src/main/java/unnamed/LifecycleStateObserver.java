/*
 * Lifecycle observer that forwards each state change, with its source and event, to one of two
 * static handlers. The target and argument captured at construction go along with it. Id 0 pairs a
 * LifecycleController with a Job, and any other id pairs a MenuHostHelper with a MenuProvider.
 */
package unnamed;

import androidx.core.view.MenuHostHelper;
import androidx.core.view.MenuProvider;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleController;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlinx.coroutines.Job;

public final class LifecycleStateObserver implements LifecycleEventObserver {
    // Selects which wrapped observer this instance forwards to.
    public final int id;
    public final Object target;
    public final Object argument;

    public LifecycleStateObserver(int i, Object obj, Object obj2) {
        this.id = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override // androidx.lifecycle.LifecycleEventObserver
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        int i = this.id;
        Object obj = this.target;
        Object obj2 = this.argument;
        // The casts run on every event, so a mismatched target or argument only throws once the
        // observed lifecycle first changes state.
        switch (i) {
            case 0:
                LifecycleController.a((LifecycleController) obj, (Job) obj2, source, event);
                break;
            default:
                MenuHostHelper.b((MenuHostHelper) obj, (MenuProvider) obj2, source, event);
                break;
        }
    }
}
