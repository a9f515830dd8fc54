/*
 * Runnable for deferred view work. Kind 0 passes the stored view to BottomAppBar.a and any other
 * kind passes it to DateSelector.e, so one class can be queued for either step.
 */
package unnamed;

import android.view.View;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.datepicker.DateSelector;

public final class ViewPostRunnable implements Runnable {
    public final int kind;
    public final View view;

    public ViewPostRunnable(View targetView, int i) {
        kind = i;
        view = targetView;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (kind) {
            case 0:
                BottomAppBar.a(view);
                return;
            default:
                DateSelector.e(view);
                return;
        }
    }
}
