/*
 * Defers a static call that takes a flag, using the stored target and boolean. Kinds 0 and 1 cast
 * the target to FirebaseInstallations and call one of two helpers, and any other kind casts it to
 * a View for ViewUtils.
 */
package unnamed;

import android.view.View;

import com.google.android.material.internal.ViewUtils;
import com.google.firebase.installations.FirebaseInstallations;

final public class FlagActionRunnable implements Runnable {

    public final int kind;
    public final Object target;
    public final boolean flag;

    public FlagActionRunnable(Object o, int k, boolean b) {
        kind = k;
        target = o;
        flag = b;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                FirebaseInstallations.c((FirebaseInstallations) target, flag);
                break;
            case 1:
                FirebaseInstallations.b((FirebaseInstallations) target, flag);
                break;
            default:
                ViewUtils.a((View) target, flag);
        }
    }
}
